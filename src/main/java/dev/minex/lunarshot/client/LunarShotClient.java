/*
 * Client entry point; its initialization hook performs no work.
 */
package dev.minex.lunarshot.client;

import net.fabricmc.api.ClientModInitializer;

public class LunarShotClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
