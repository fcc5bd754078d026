/*
 * Defines a cassette item that carries one track: each instance stores a track id, name, author
 * and sound location and is forced to stack to one. The sound is resolved from the built-in
 * registry on each call, every cassette shares one aqua display name, and the track line in the
 * tooltip comes from a translation key built from the item's own description id.
 */
package org.lorrebex.kenja_walkman;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public class CassetteItem extends Item {
    private final String trackId;
    private final String trackName;
    private final String trackAuthor;
    private final ResourceLocation trackSoundLocation;

    public CassetteItem(Properties properties, String trackId, String trackName, String trackAuthor, ResourceLocation trackSoundLocation) {
        // stacksTo(1) is applied on top of whatever properties the caller built, so every cassette
        // is limited to one per stack.
        super(properties.stacksTo(1));
        this.trackId = trackId;
        this.trackName = trackName;
        this.trackAuthor = trackAuthor;
        this.trackSoundLocation = trackSoundLocation;
    }

    public String getTrackId() {
        return trackId;
    }

    public String getTrackName() {
        return trackName;
    }

    public String getTrackAuthor() {
        return trackAuthor;
    }

    /**
     * Looked up on every call instead of cached, so it reflects the registry's contents at the
     * moment of the call.
     */
    public SoundEvent getSound() {
        return BuiltInRegistries.SOUND_EVENT.get(trackSoundLocation);
    }

    @Override
    public Component getName(ItemStack itemStack) {
        // The stack is ignored, so all cassettes show the same name and only the tooltip tells
        // tracks apart.
        return Component.translatable("item.kenja_walkman.cassette").withStyle(ChatFormatting.AQUA);
    }

    // Add the track line to the cassette tooltip
    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
        // For an item registered as kenja_walkman:cassette_cat the key read here would be
        // item.kenja_walkman.cassette_cat.track.
        tooltipComponents.add(Component.translatable(this.getDescriptionId() + ".track").withStyle(ChatFormatting.GRAY));
    }
}
