// Stand-in for Minecraft's render target: only its size.
package com.mojang.blaze3d.pipeline;

public record RenderTarget(int width, int height) {
}
