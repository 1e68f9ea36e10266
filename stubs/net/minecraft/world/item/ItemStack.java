// Stand-in for Minecraft.
package net.minecraft.world.item;

public record ItemStack(String m_41720_) {
    /**
     * Holds no count, unlike Minecraft's stacks.
     */
    public ItemStack { m_41720_ = new net.minecraft.resources.ResourceLocation(m_41720_).id().intern(); }
}
