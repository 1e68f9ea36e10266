// Stand-in for Minecraft: selects with @e or @e[type=ID].
package net.minecraft.commands.arguments;

import java.util.*;

import com.mojang.brigadier.context.CommandContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class EntityArgument {
    public static EntityArgument m_91460_() { return new EntityArgument(); }

    /**
     * No match throws IllegalArgumentException here, not Minecraft's CommandSyntaxException.
     */
    public static Collection<? extends Entity> m_91461_(CommandContext<CommandSourceStack> context, String name) {
        String type = context.arguments().get(name).replaceAll("^@e\\[type=(.*)]$", "$1");
        List<Entity> found = context.getSource().level().entities.stream()
                .filter(entity -> type.equals("@e") || new ResourceLocation(type).equals(entity.m_6095_().getRegistryName())).toList();
        if (found.isEmpty()) throw new IllegalArgumentException("No entity was found");
        return found;
    }
}
