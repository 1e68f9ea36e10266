// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

/**
 * m_7500_ only returns the creative field here.
 */
public class Player extends net.minecraft.world.entity.Entity {
    public String name;
    public boolean creative;

    public boolean m_7500_() { return creative; }
}
