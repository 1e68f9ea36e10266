// Stand-in for Forge.
package net.minecraftforge.event.entity.player;

public class PlayerInteractEvent {
    /**
     * Carries no player or hand, unlike Forge's event.
     */
    public record EntityInteract(net.minecraft.world.item.ItemStack getItemStack, net.minecraft.world.entity.Entity getTarget) { }
}
