/*
 * Non-looping sound in the records category that follows its player while playing. Each tick it
 * copies the player's position, and it stops for good once that player is removed or dying.
 */
package org.lorrebex.kenja_walkman;

import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;

public class WalkmanSound extends AbstractTickableSoundInstance {
    protected final Player player;

    public WalkmanSound(Player player, SoundEvent trackSound) {
        super(trackSound, SoundSource.RECORDS, RandomSource.create());
        this.player = player;
        this.looping = false;
        this.volume = 1.0F;
        this.pitch = 1.0F;
    }

    public void tick() {
        // Stopping here ends the sound instance itself, but the static handle in WalkmanItem is
        // not cleared by this.
        if (player.isRemoved() || player.isDeadOrDying()) {
            this.stop();
        } else {
            this.x = player.getX();
            this.y = player.getY();
            this.z = player.getZ();
        }
    }
}
