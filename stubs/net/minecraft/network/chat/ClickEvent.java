// Stand-in for Minecraft's chat click events.
package net.minecraft.network.chat;

import java.io.File;

public interface ClickEvent {
    record OpenFile(File file) implements ClickEvent {
    }

    record CopyToClipboard(String value) implements ClickEvent {
    }
}
