// Stand-in for Fabric Loader and Mixin's weaving, and the start: loads the mod, then runs the game.
package net.fabricmc.loader;

import java.lang.reflect.Method;
import java.util.List;

import dev.minex.lunarshot.LunarShot;
import dev.minex.lunarshot.client.LunarShotClient;
import dev.minex.lunarshot.client.mixin.ScreenshotMixin;
import net.minecraft.client.Minecraft;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;

public class Knot {
    private static final Method[] HANDLERS = ScreenshotMixin.class.getDeclaredMethods();

    public static void main(String[] args) {
        new LunarShot().onInitialize();
        new LunarShotClient().onInitializeClient();
        Minecraft.main(args);
    }

    // Runs the @Inject handlers of a method (target null), or the @ModifyArg handlers of a call in it
    // for the given target and index; returns the first argument as the handlers left it.
    @SuppressWarnings("unchecked")
    public static <T> T weave(String method, String target, int index, Object... args) {
        try {
            for (Method handler : HANDLERS) {
                Inject inject = handler.getAnnotation(Inject.class);
                ModifyArg modifyArg = handler.getAnnotation(ModifyArg.class);
                handler.setAccessible(true);
                if (inject != null && target == null && List.of(inject.method()).contains(method)) {
                    handler.invoke(null, args);
                } else if (modifyArg != null && List.of(modifyArg.method()).contains(method)
                        && modifyArg.at().target().equals(target) && modifyArg.index() == index) {
                    args[0] = handler.invoke(null, args[0]);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return (T) args[0];
    }
}
