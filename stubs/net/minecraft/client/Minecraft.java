// Stand-in for Minecraft 1.21.1's client: its user and its sound manager; the host creates it.
package net.minecraft.client;

import net.minecraft.client.sounds.SoundManager;

public class Minecraft {
    private static Minecraft instance;
    private final User user;
    private final SoundManager soundManager = new SoundManager();

    public Minecraft(User user) {
        this.user = user;
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public User getUser() {
        return user;
    }

    public SoundManager getSoundManager() {
        return soundManager;
    }
}
