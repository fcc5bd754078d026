// Stand-in for Minecraft 1.21.1's SoundSource: the volume sliders a sound plays under.
package net.minecraft.sounds;

public enum SoundSource {
    MASTER, RECORDS, PLAYERS
}
