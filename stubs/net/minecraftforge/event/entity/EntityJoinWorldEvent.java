// Stand-in for Forge.
package net.minecraftforge.event.entity;

public record EntityJoinWorldEvent(net.minecraft.world.entity.Entity getEntity) { }
