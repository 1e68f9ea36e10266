// Stand-in for Forge.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.Mob;

/**
 * The child is fixed here, while Forge's event lets handlers replace it.
 */
public record BabyEntitySpawnEvent(Mob getParentA, Mob getParentB, Mob getChild) { }
