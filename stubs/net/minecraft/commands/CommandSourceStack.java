// Stand-in for Minecraft.
package net.minecraft.commands;

/**
 * Holds only a server and a permission level, unlike Minecraft's command source, which carries
 * much more.
 */
public record CommandSourceStack(net.minecraft.server.StandInServer level, int permission) {
    public boolean m_6761_(int level) { return permission >= level; }
}
