// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
    /**
     * Flags are dropped here, unlike Minecraft.
     */
    public void m_7021_(java.util.EnumSet<Flag> flags) { }
    public abstract boolean m_8036_();
    public abstract boolean m_8045_();
    public abstract void m_8037_();

    public enum Flag { MOVE }
}
