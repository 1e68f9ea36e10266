// Stand-in for Minecraft: booleans only.
package net.minecraft.nbt;

/**
 * Prints as {Key=true}, not Minecraft's {Key:1b}.
 */
public class CompoundTag extends java.util.TreeMap<String, Boolean> {
    public boolean m_128471_(String key) { return getOrDefault(key, false); }
    public boolean m_128441_(String key) { return containsKey(key); }
    public void m_128473_(String key) { remove(key); }
    public void m_128379_(String key, boolean value) { put(key, value); }
}
