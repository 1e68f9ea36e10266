// Stand-in for Minecraft: an item is its interned id here.
package net.minecraft.world.item;

public class Items {
    public static final String f_42655_ = "minecraft:lead", f_42656_ = "minecraft:name_tag";
}
