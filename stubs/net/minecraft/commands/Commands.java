// Stand-in for Minecraft.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;

/**
 * Both helpers return a dispatcher that only keeps the name and type, unlike Minecraft's static
 * helpers, which return argument builders.
 */
public class Commands {
    public static CommandDispatcher<CommandSourceStack> m_82127_(String name) { return new CommandDispatcher<>(name, null); }
    public static CommandDispatcher<CommandSourceStack> m_82129_(String name, Object type) { return new CommandDispatcher<>(name, type); }
}
