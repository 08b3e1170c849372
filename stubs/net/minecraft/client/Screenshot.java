// Stand-in for Minecraft's screenshot taker: saves a blank PNG of the render target's size.
package net.minecraft.client;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.function.Consumer;
import javax.imageio.ImageIO;

import com.mojang.blaze3d.pipeline.RenderTarget;
import net.fabricmc.loader.Knot;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class Screenshot {
    private static final String GRAB = "grab(Lnet/minecraft/client/Minecraft;Z)V";

    public static void grab(Minecraft minecraft, boolean hideHud) {
        CallbackInfo callbackInfo = new CallbackInfo("grab", true);
        Knot.weave(GRAB, null, 0, minecraft, hideHud, callbackInfo);
        if (!callbackInfo.isCancelled()) {
            Consumer<Component> chat = message -> minecraft.execute(() -> minecraft.showDebugChat(message));
            // Uses a fixed 320 by 240 target, where Minecraft passes its main render target.
            grab(minecraft.gameDirectory, new RenderTarget(320, 240), Knot.weave(GRAB, "Lnet/minecraft/client/Screenshot;grab("
                    + "Ljava/io/File;Lcom/mojang/blaze3d/pipeline/RenderTarget;Ljava/util/function/Consumer;)V", 2, chat));
        }
    }

    public static void grab(File gameDirectory, RenderTarget target, Consumer<Component> messageConsumer) {
        try {
            File directory = new File(gameDirectory, "screenshots");
            directory.mkdirs();
            // Gives the file a random temp-file name, where Minecraft names it by date and time.
            File file = File.createTempFile("screenshot-", ".png", directory);
            ImageIO.write(new BufferedImage(target.width(), target.height(), BufferedImage.TYPE_INT_RGB), "png", file);
            messageConsumer.accept(Component.translatable("screenshot.success",
                    Component.literal(file.getName()).withStyle(style -> style.withClickEvent(new ClickEvent.OpenFile(file)))));
        } catch (IOException e) {
            messageConsumer.accept(Component.translatable("screenshot.failure", e.getMessage()));
        }
    }
}
