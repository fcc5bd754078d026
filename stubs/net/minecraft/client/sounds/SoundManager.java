// Stand-in for Minecraft 1.21.1's SoundManager: knows which sounds play, and ticks the tickable ones; there is no audio device.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.sounds.AbstractSoundInstance;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;

public class SoundManager {
    private final List<AbstractSoundInstance> playing = new ArrayList<>();
    private final List<SoundEventListener> listeners = new ArrayList<>();

    public void play(AbstractSoundInstance sound) {
        playing.add(sound);
        listeners.forEach(listener -> listener.onPlaySound(sound));
    }

    public void stop(AbstractSoundInstance sound) {
        playing.remove(sound);
    }

    public boolean isActive(AbstractSoundInstance sound) {
        return playing.contains(sound);
    }

    // A sound played once is over after a tick; a tickable sound goes on until it stops
    public void tick() {
        for (AbstractSoundInstance sound : List.copyOf(playing))
            if (sound instanceof AbstractTickableSoundInstance tickable)
                tickable.tick();
        playing.removeIf(sound -> !(sound instanceof AbstractTickableSoundInstance tickable) || tickable.isStopped());
    }

    public void addListener(SoundEventListener listener) {
        listeners.add(listener);
    }
}
