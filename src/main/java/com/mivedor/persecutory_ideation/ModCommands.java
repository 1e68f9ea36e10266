package com.mivedor.persecutory_ideation;

import com.mojang.brigadier.CommandDispatcher;

import java.util.Collection;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class ModCommands {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Both subcommands take the same entity selector. follow writes true and unfollow writes
        // false to ForceFollow.
        dispatcher.register(Commands.m_82127_("persecutory_ideation")
                // Operators only
                .requires(source -> source.m_6761_(2))
                // Команда follow
                .then(Commands.m_82127_("follow")
                        .then(Commands.m_82129_("targets", EntityArgument.m_91460_())
                                .executes(context -> setFollowState(EntityArgument.m_91461_(context, "targets"), true))))
                // Команда unfollow
                .then(Commands.m_82127_("unfollow")
                        .then(Commands.m_82129_("targets", EntityArgument.m_91460_())
                                .executes(context -> setFollowState(EntityArgument.m_91461_(context, "targets"), false)))));
    }

    /**
     * Returns how many mobs were changed, which becomes the command result. Selected entities that
     * are not mobs are skipped and not counted.
     */
    private static int setFollowState(Collection<? extends Entity> targets, boolean state) {
        int count = 0;
        for (Entity entity : targets) {
            // The tag is stored per mob, so it persists with the mob's data until another command
            // overwrites it, or a chance start drops it if false.
            if (entity instanceof Mob mob) {
                // Записываем в PersistentData для связи с Goal
                mob.getPersistentData().m_128379_("ForceFollow", state);

                if (!state) {
                    // При отмене сразу тормозим моба
                    mob.m_21573_().m_26573_();
                }
                count++;
            }
        }
        return count;
    }
}
