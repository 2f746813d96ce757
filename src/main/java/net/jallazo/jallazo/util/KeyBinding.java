/*
 * Defines the drink-water key mapping, bound by default to GLFW's O key and listed under a
 * tutorial category. Both names are translation keys.
 */
package net.jallazo.jallazo.util;

import net.minecraft.client.KeyMapping;

import org.lwjgl.glfw.GLFW;

/**
 * The mod's key mappings, registered in ClientEvents.
 */
public class KeyBinding {
    public static final String KEY_CATEGORY_TUTORIAL = "key.category.jallazo.tutorial";
    public static final String KEY_DRINK_WATER = "key.jallazo.drink_water";

    public static final KeyMapping DRINKING_KEY = new KeyMapping(KEY_DRINK_WATER, GLFW.GLFW_KEY_O, KEY_CATEGORY_TUTORIAL);
}
