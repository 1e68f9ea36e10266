// Stand-in for Minecraft: an id without ':' is in minecraft.
package net.minecraft.resources;

public record ResourceLocation(String id) {
    public ResourceLocation { id = id.contains(":") ? id : "minecraft:" + id; }
    public String m_135827_() { return id.split(":")[0]; }
    public String toString() { return id; }
}
