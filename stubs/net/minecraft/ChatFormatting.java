// Stand-in for Minecraft's chat formatting codes.
package net.minecraft;

public enum ChatFormatting {
    UNDERLINE, GOLD, BLUE, RED
}
