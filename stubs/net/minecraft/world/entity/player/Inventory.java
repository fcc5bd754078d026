// Stand-in for Minecraft 1.21.1's Inventory: a player's 36 slots, the first of them selected in the hotbar.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
    public int selected;
    private final Player player;

    public Inventory(Player player) {
        this.player = player;
    }

    public ItemStack getItem(int slot) {
        return items.get(slot);
    }

    public void setItem(int slot, ItemStack stack) {
        items.set(slot, stack);
    }

    public ItemStack getSelected() {
        return items.get(selected);
    }

    // Puts the stack into the first empty slot
    public boolean add(ItemStack stack) {
        for (int slot = 0; slot < items.size(); slot++)
            if (items.get(slot).isEmpty()) {
                items.set(slot, stack);
                return true;
            }
        return false;
    }

    public void placeItemBackInInventory(ItemStack stack) {
        if (!add(stack))
            player.drop(stack, false);
    }
}
