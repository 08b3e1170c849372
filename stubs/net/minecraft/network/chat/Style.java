// Stand-in for Minecraft's chat style: only the click event is kept.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Style(ClickEvent getClickEvent) {
    public Style withClickEvent(ClickEvent event) {
        return new Style(event);
    }

    public Style withColor(ChatFormatting color) {
        return this;
    }

    public Style withBold(Boolean bold) {
        return this;
    }

    public Style withHoverEvent(HoverEvent event) {
        return this;
    }
}
