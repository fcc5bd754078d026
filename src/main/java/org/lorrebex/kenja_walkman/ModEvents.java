package org.lorrebex.kenja_walkman;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Hands a new player a walkman and one random cassette, once per player.
 */
public class ModEvents {

    private static final String STARTER_TAG = "kenja_walkman_received";

    protected static void giveStarterItems(Player player) {
        // If the compound is missing, this returns a new empty tag, so a first-time player reads
        // the flag as false.
        CompoundTag data = player.getPersistentData().getCompound("PlayerPersisted");

        // Check if the player has already received the items
        if (data.getBoolean(STARTER_TAG)) {
            return; // Player already received items
        }

        // Set the flag so they don't receive items again
        data.putBoolean(STARTER_TAG, true);
        // Needed because a newly created tag is not attached to the player; without this put, the
        // flag would be lost and the items given again. The flag is set before giving, so the
        // grant runs at most once.
        player.getPersistentData().put("PlayerPersisted", data);

        // Give the Walkman
        ItemStack walkman = new ItemStack(ModItems.WALKMAN.get());
        player.addItem(walkman);

        // Cassettes a new player can receive
        List<Item> cassettes = List.of(
                ModItems.CASSETTE_CAT.get(),
                ModItems.CASSETTE_BLOCKS.get(),
                ModItems.CASSETTE_CHIRP.get(),
                ModItems.CASSETTE_FAR.get(),
                ModItems.CASSETTE_MALL.get(),
                ModItems.CASSETTE_MELLOHI.get(),
                ModItems.CASSETTE_STAL.get(),
                ModItems.CASSETTE_STRAD.get(),
                ModItems.CASSETTE_WARD.get(),
                ModItems.CASSETTE_WAIT.get()
        );

        // Pick a random cassette
        Item randomCassette = cassettes.get((int) (Math.random() * cassettes.size()));
        // Math.random() is in [0,1), so the index is 0 to 9 for these ten cassettes; 0.97 * 10 =
        // 9.7 truncates to 9.
        player.addItem(new ItemStack(randomCassette));
    }
}
