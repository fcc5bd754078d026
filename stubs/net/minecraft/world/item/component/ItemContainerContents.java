// Stand-in for Minecraft 1.21.1's ItemContainerContents: the item stacks that an item holds.
package net.minecraft.world.item.component;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public final class ItemContainerContents {
    private final List<ItemStack> items;

    /**
     * Accepts lists of any length, unlike Minecraft, whose ItemContainerContents throws for more
     * than 256 stacks.
     */
    private ItemContainerContents(List<ItemStack> items) {
        this.items = items;
    }

    public static ItemContainerContents fromItems(List<ItemStack> items) {
        return new ItemContainerContents(items.stream().map(stack -> stack.copyWithCount(stack.getCount())).toList());
    }

    public Iterable<ItemStack> nonEmptyItems() {
        return items.stream().filter(stack -> !stack.isEmpty()).toList();
    }
}
