// Stand-in for Minecraft: a mob is its own goal selector, sensing (sees all), navigation and look control.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.world.entity.ai.goal.Goal;

public class Mob extends Entity {
    public final Mob f_21345_ = this;
    private final Map<Goal, Boolean> goals = new LinkedHashMap<>();
    private final Random random = new Random();
    public double[] walkTo;
    private double speed;
    public Entity lookAt;

    /**
     * The priority is ignored: every goal whose start check passes runs each tick, in insertion
     * order, with no flag conflicts, unlike Minecraft's goal selector.
     */
    public void m_25352_(int priority, Goal goal) { goals.put(goal, false); }
    public boolean m_21523_() { return false; }
    public Random m_21187_() { return random; }
    public Mob m_21574_() { return this; }
    public boolean m_148306_(Entity entity) { return true; }
    public Mob m_21573_() { return this; }
    public void m_5624_(Entity entity, double speed) { walkTo = entity.pos.clone(); this.speed = speed; }
    public void m_26573_() { walkTo = null; }
    public Mob m_21563_() { return this; }
    public void m_24960_(Entity entity, float yaw, float pitch) { lookAt = entity; }

    public void tick() {
        lookAt = null;
        goals.replaceAll((goal, running) -> running ? goal.m_8045_() : goal.m_8036_());
        goals.forEach((goal, running) -> { if (running) goal.m_8037_(); });
        if (walkTo == null) return;
        double step = Math.min(1, speed / Math.sqrt(distanceSq(pos, walkTo)));
        for (int i = 0; i < 3; i++) pos[i] += (walkTo[i] - pos[i]) * step;
        if (step == 1) walkTo = null;
    }
}
