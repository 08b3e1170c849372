// Stand-in for Minecraft's translatable chat text: a key and its arguments.
package net.minecraft.network.chat.contents;

import java.util.Arrays;

public record TranslatableContents(String getKey, Object[] getArgs) {
    @Override
    public String toString() {
        return getKey + Arrays.toString(getArgs);
    }
}
