// Stand-in for Minecraft 1.21.1's SoundEventListener: told of each sound that starts playing.
package net.minecraft.client.sounds;

import net.minecraft.client.resources.sounds.AbstractSoundInstance;

public interface SoundEventListener {
    void onPlaySound(AbstractSoundInstance sound);
}
