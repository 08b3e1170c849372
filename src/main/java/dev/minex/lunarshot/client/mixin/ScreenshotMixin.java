/*
 * Hooks into the screenshot routine to skip it when no world is loaded and to reroute its result
 * message. The message consumer passed to the inner grab call is swapped for one that posts work
 * to the client thread and checks for the success translation key. On success it pulls the saved
 * file from that message's first argument and, when one is found, shows a chat line with Open,
 * Copy and Delete buttons instead. Any other message is shown unchanged.
 */
package dev.minex.lunarshot.client.mixin;

import java.io.File;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Screenshot;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.contents.TranslatableContents;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Screenshot.class)
public class ScreenshotMixin {

    // Screenshots are skipped while no world is loaded.
    @Inject(method = "grab(Lnet/minecraft/client/Minecraft;Z)V", at = @At("HEAD"), cancellable = true)
    private static void lunarshot$cancelScreenshot(Minecraft minecraft, boolean hideHud, CallbackInfo callbackInfo) {
        // Cancelling at the method head skips the inner grab call too, so no file is written and
        // no message is sent.
        if (minecraft.level == null) {
            callbackInfo.cancel();
        }
    }

    // Replaces the result-message consumer so a successful screenshot gets Open/Copy/Delete buttons.
    @ModifyArg(
            method = "grab(Lnet/minecraft/client/Minecraft;Z)V",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/Screenshot;grab(Ljava/io/File;Lcom/mojang/blaze3d/pipeline/RenderTarget;Ljava/util/function/Consumer;)V"
            ),
            index = 2
    )
    private static Consumer<Component> lunarshot$wrapMessageConsumer(Consumer<Component> original) {
        // The original consumer is never called; each branch below shows its own chat message
        // through showDebugChat.
        return message -> {
            Minecraft minecraft = Minecraft.getInstance();
            // execute queues the work on the client thread, so chat is updated there whichever
            // thread delivers the message.
            minecraft.execute(() -> {
                if (isScreenshotSuccess(message)) {
                    File file = extractFile(message);
                    // A success message without a recoverable file falls through to showing the
                    // original text.
                    if (file != null) {
                        // Copy and Delete are encoded as clipboard actions with a "lunarshot_" prefix.
                        Component customMessage = Component.empty()
                                .append(Component.literal("Saved screenshot").withStyle(ChatFormatting.UNDERLINE))
                                .append(Component.literal(" "))
                                .append(Component.literal("[Open]").withStyle(style -> style.withColor(ChatFormatting.GOLD)
                                        .withBold(true)
                                        .withClickEvent(new ClickEvent.OpenFile(file))
                                        .withHoverEvent(new HoverEvent.ShowText(Component.literal("Click to open screenshot")))))
                                .append(Component.literal(" "))
                                .append(Component.literal("[Copy]").withStyle(style -> style.withColor(ChatFormatting.BLUE)
                                        .withBold(true)
                                        .withClickEvent(new ClickEvent.CopyToClipboard("lunarshot_copy:" + file.getAbsolutePath()))
                                        .withHoverEvent(new HoverEvent.ShowText(Component.literal("Click to copy image to clipboard")))))
                                .append(Component.literal(" "))
                                .append(Component.literal("[Delete]").withStyle(style -> style.withColor(ChatFormatting.RED)
                                        .withBold(true)
                                        .withClickEvent(new ClickEvent.CopyToClipboard("lunarshot_delete:" + file.getAbsolutePath()))
                                        .withHoverEvent(new HoverEvent.ShowText(Component.literal("Click to delete screenshot")))));
                        // The finished line reads "Saved screenshot [Open] [Copy] [Delete]", and
                        // each button's payload is built from the file's absolute path, such as
                        // lunarshot_copy: followed by that path.
                        minecraft.showDebugChat(customMessage);
                    } else {
                        minecraft.showDebugChat(message);
                    }
                } else {
                    // Failure messages and anything else not keyed screenshot.success land here
                    // untouched.
                    minecraft.showDebugChat(message);
                }
            });
        };
    }

    /**
     * Only a translatable message whose key is exactly screenshot.success counts; literal or other
     * component types return false.
     */
    private static boolean isScreenshotSuccess(Component message) {
        if (message.getContents() instanceof TranslatableContents translatable) {
            // Calling equals on the constant keeps a null key from throwing.
            return "screenshot.success".equals(translatable.getKey());
        }
        return false;
    }

    // The first argument of the success message carries an OpenFile click event pointing at the screenshot.
    private static File extractFile(Component message) {
        if (message.getContents() instanceof TranslatableContents translatable) {
            Object[] args = translatable.getArgs();
            // Guards against a message with no arguments or whose first argument is not a
            // component.
            if (args.length > 0 && args[0] instanceof Component fileComponent) {
                ClickEvent clickEvent = fileComponent.getStyle().getClickEvent();
                if (clickEvent instanceof ClickEvent.OpenFile openFile) {
                    return openFile.file();
                }
            }
        }
        // Null tells the caller to fall back to the unchanged message.
        return null;
    }
}
