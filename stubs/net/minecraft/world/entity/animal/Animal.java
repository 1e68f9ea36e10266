// Stand-in for Minecraft: every animal here eats wheat.
package net.minecraft.world.entity.animal;

public class Animal extends net.minecraft.world.entity.Mob {
    public boolean m_6898_(net.minecraft.world.item.ItemStack stack) { return stack.m_41720_() == "minecraft:wheat"; }
}
