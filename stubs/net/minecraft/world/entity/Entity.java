// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;

/**
 * Position, type and life are plain public fields here, and m_20159_ always gives false.
 */
public class Entity {
    public net.minecraft.server.StandInServer f_19853_;
    public EntityType type;
    public double[] pos;
    public boolean alive = true;
    private final CompoundTag data = new CompoundTag();

    public EntityType m_6095_() { return type; }
    public CompoundTag getPersistentData() { return data; }
    public boolean m_6084_() { return alive; }
    public boolean m_20159_() { return false; }
    public double m_20280_(Entity other) { return distanceSq(pos, other.pos); }

    static double distanceSq(double[] a, double[] b) { return Math.pow(a[0] - b[0], 2) + Math.pow(a[1] - b[1], 2) + Math.pow(a[2] - b[2], 2); }
}
