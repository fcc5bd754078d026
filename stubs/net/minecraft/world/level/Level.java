// Stand-in for Minecraft 1.21.1's Level: a client- or server-side world, keeping the items dropped into it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Level {
    public final boolean isClientSide;
    private final List<ItemStack> droppedItems = new ArrayList<>();

    public Level(boolean isClientSide) {
        this.isClientSide = isClientSide;
    }

    public boolean isClientSide() {
        return isClientSide;
    }

    public List<ItemStack> getDroppedItems() {
        return droppedItems;
    }

    // The server sends the sound to the client, which plays it; a client plays nothing here for no player
    public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        if (!isClientSide)
            Minecraft.getInstance().getSoundManager().play(new SimpleSoundInstance(sound, source, volume, pitch));
    }
}
