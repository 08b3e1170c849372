/*
 * Common entry point whose initialization only logs a load message; it also holds the shared
 * logger and mod id.
 */
package dev.minex.lunarshot;

import net.fabricmc.api.ModInitializer;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LunarShot implements ModInitializer {
    public static final String MOD_ID = "lunarshot";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Lunarshot mod loaded");
    }

    /**
     * For example, id("icon") yields the identifier lunarshot:icon.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }
}
