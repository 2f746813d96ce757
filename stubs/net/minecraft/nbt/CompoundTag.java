// Stand-in for Minecraft's CompoundTag (the game is not available here): named values, kept and read back.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    /** putInt */
    public void m_128405_(String key, int value) {
        values.put(key, value);
    }

    /** getInt: 0 when absent */
    public int m_128451_(String key) {
        return values.get(key) instanceof Integer i ? i : 0;
    }

    /** putBoolean */
    public void m_128379_(String key, boolean value) {
        values.put(key, value);
    }

    /** getBoolean: false when absent */
    public boolean m_128471_(String key) {
        return values.get(key) instanceof Boolean b && b;
    }

    /** put */
    public Tag m_128365_(String key, Tag value) {
        values.put(key, value);
        return value;
    }

    /** getCompound: an empty one when absent */
    public CompoundTag m_128469_(String key) {
        return values.get(key) instanceof CompoundTag c ? c : new CompoundTag();
    }

    /** contains */
    public boolean m_128441_(String key) {
        return values.containsKey(key);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
