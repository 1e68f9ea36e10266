// Stand-in for Minecraft: every one here is tamed.
package net.minecraft.world.entity;

public class TamableAnimal extends net.minecraft.world.entity.animal.Animal {
    public boolean m_21824_() { return true; }
}
