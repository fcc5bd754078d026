// Stand-in for Minecraft 1.21.1's SlotAccess: where a menu keeps a stack, such as the one the cursor carries.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;

public interface SlotAccess {
    boolean set(ItemStack stack);
}
