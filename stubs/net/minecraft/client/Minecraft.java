// Stand-in for the Minecraft client: a game directory, a world or none, and chat, run from actions.
package net.minecraft.client;

import java.io.File;

import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;

public class Minecraft {
    private static Minecraft instance;
    public final File gameDirectory;
    public Object level;
    private Component newest;

    private Minecraft(File gameDirectory) {
        this.gameDirectory = gameDirectory;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    /**
     * Runs the task at once on the calling thread, whereas Minecraft queues it when it is called
     * from another thread.
     */
    public void execute(Runnable task) {
        task.run();
    }

    public void showDebugChat(Component message) {
        System.out.println(message.getString());
        newest = message;
    }

    public static void main(String[] args) {
        instance = new Minecraft(new File(args[0]));
        for (int i = 1; i < args.length; i++) {
            switch (args[i]) {
                case "join" -> instance.level = new Object();
                case "screenshot" -> Screenshot.grab(instance, false);
                case "click" -> {
                    Component part = instance.newest.getSiblings().get(Integer.parseInt(args[++i]));
                    if (part.getStyle().getClickEvent() instanceof ClickEvent.OpenFile open) {
                        System.out.println("Opening " + open.file());
                    }
                }
            }
        }
    }
}
