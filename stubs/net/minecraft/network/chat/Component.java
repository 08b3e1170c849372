// Stand-in for Minecraft's chat component: contents, a style and appended parts.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.contents.TranslatableContents;

public record Component(Object getContents, Style getStyle, List<Component> getSiblings) {
    public static Component empty() {
        return literal("");
    }

    public static Component literal(String text) {
        return new Component(text, new Style(null), new ArrayList<>());
    }

    public static Component translatable(String key, Object... args) {
        return new Component(new TranslatableContents(key, args), new Style(null), new ArrayList<>());
    }

    public Component append(Component part) {
        getSiblings.add(part);
        return this;
    }

    /**
     * Ignores the format, which Minecraft applies.
     */
    public Component withStyle(ChatFormatting format) {
        return this;
    }

    public Component withStyle(UnaryOperator<Style> change) {
        return new Component(getContents, change.apply(getStyle), getSiblings);
    }

    /**
     * Translatable parts print as their key plus the argument list, not as translated text as in
     * Minecraft.
     */
    public String getString() {
        String text = getContents.toString();
        for (Component part : getSiblings) {
            text += part.getString();
        }
        return text;
    }
}
