// Stand-in for Minecraft 1.21.1's SoundEvents: the item-frame sounds and the music-disc tracks, in the sound registry.
package net.minecraft.sounds;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent ITEM_FRAME_ADD_ITEM = register("entity.item_frame.add_item");
    public static final SoundEvent ITEM_FRAME_REMOVE_ITEM = register("entity.item_frame.remove_item");

    static {
        // The disc tracks are only registered, not kept in fields, whereas Minecraft exposes each
        // of them as a registry holder.
        for (String disc : List.of("13", "cat", "blocks", "chirp", "far", "mall", "mellohi", "stal", "strad", "ward", "11", "wait",
                "creator", "creator_music_box", "precipice", "otherside", "relic", "5", "pigstep"))
            register("music_disc." + disc);
    }

    private static SoundEvent register(String name) {
        ResourceLocation location = ResourceLocation.fromNamespaceAndPath("minecraft", name);
        return BuiltInRegistries.SOUND_EVENT.register(location, SoundEvent.createVariableRangeEvent(location));
    }
}
