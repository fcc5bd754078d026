// Stand-in for Minecraft 1.21.1's BuiltInRegistries: the game's registries, each listed in REGISTRY under its key.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BuiltInRegistries {
    public static final Registry<Registry<?>> REGISTRY = new Registry<>();
    public static final Registry<Item> ITEM = registerSimple(Registries.ITEM);
    public static final Registry<Block> BLOCK = registerSimple(Registries.BLOCK);
    public static final Registry<SoundEvent> SOUND_EVENT = registerSimple(Registries.SOUND_EVENT);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = registerSimple(Registries.CREATIVE_MODE_TAB);

    static {
        // Bootstrap: the game's own blocks and sounds join their registries before anyone looks them up
        Object bootstrap = Blocks.DIRT;
        bootstrap = SoundEvents.ITEM_FRAME_ADD_ITEM;
    }

    private static <T> Registry<T> registerSimple(ResourceKey<? extends Registry<T>> key) {
        return REGISTRY.register(key.location(), new Registry<>());
    }
}
