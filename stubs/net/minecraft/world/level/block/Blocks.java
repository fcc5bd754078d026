// Stand-in for Minecraft 1.21.1's Blocks: the block the mod logs, in the block registry.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Blocks {
    public static final Block DIRT = BuiltInRegistries.BLOCK.register(ResourceLocation.fromNamespaceAndPath("minecraft", "dirt"), new Block());
}
