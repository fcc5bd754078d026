/*
 * Mod entry point: the constructor wires the item and creative-tab registries, a tab-contents
 * listener and the COMMON config spec onto the mod event bus, and registers the instance on the
 * game event bus so its @SubscribeEvent methods receive server and player events. Items are read
 * from ModItems holders, whose registries are registered on the mod bus here before those holders
 * are read in addCreative or at login. On a server-side login the player is handed off to
 * ModEvents.giveStarterItems. Which cassettes the tools tab lists depends on which other mod ids
 * are loaded.
 */
package org.lorrebex.kenja_walkman;

import com.mojang.logging.LogUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

import org.slf4j.Logger;

@Mod(Kenja_walkman.MODID)
public class Kenja_walkman
{
    public static final String MODID = "kenja_walkman";
    private static final Logger LOGGER = LogUtils.getLogger();



    public Kenja_walkman(IEventBus modEventBus, ModContainer modContainer){
        modEventBus.addListener(this::commonSetup);

        // Register DeferredRegister to the mod event bus
        ModItems.ITEMS.register(modEventBus);

        // Register the creative mode tabs
        ModItems.CREATIVE_MODE_TABS.register(modEventBus);

        // Register ourselves for server and other game events we are interested in.
        NeoForge.EVENT_BUS.register(this);

        // Register the item to a creative tab
        modEventBus.addListener(this::addCreative);

        // Register our mod's ModConfigSpec so that FML can create and load the config file for us
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    /**
     * Only logs; it reads static Config fields, so it relies on the COMMON config registered in
     * the constructor being loaded by the time this event fires.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {
        // Some common setup code
        LOGGER.info("HELLO FROM COMMON SETUP");

        if (Config.logDirtBlock)
            LOGGER.info("DIRT BLOCK >> {}", BuiltInRegistries.BLOCK.getKey(Blocks.DIRT));

        // Joined by string concatenation rather than a {} placeholder, so the message is built
        // even when info logging is disabled.
        LOGGER.info(Config.magicNumberIntroduction + Config.magicNumber);

        // Only logs the detection; nothing else here changes when the mod is present.
        if (ModList.get().isLoaded("twilightforest"))
            LOGGER.info("Twilight Forest detected");

        // Logs one line per entry in Config.items; an empty collection logs nothing.
        Config.items.forEach((item) -> LOGGER.info("ITEM >> {}", item.toString()));
    }

    /**
     * Called once for each creative tab as its contents are built; only the tools and ingredients
     * tabs get entries, every other tab key falls through both checks.
     */
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
            // Keys are compared with ==, which holds because ResourceKey instances are interned,
            // so equal keys are the same object.
            if (event.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
                // Entries appear in the tab in the order they are accepted, so reordering these
                // lines reorders the tab.
                event.accept(ModItems.WALKMAN.get());
                event.accept(ModItems.BLANK_CASSETTE.get());
                event.accept(ModItems.CASSETTE_13.get());
                event.accept(ModItems.CASSETTE_CAT.get());
                event.accept(ModItems.CASSETTE_BLOCKS.get());
                event.accept(ModItems.CASSETTE_CHIRP.get());
                event.accept(ModItems.CASSETTE_FAR.get());
                event.accept(ModItems.CASSETTE_MALL.get());
                event.accept(ModItems.CASSETTE_MELLOHI.get());
                event.accept(ModItems.CASSETTE_STAL.get());
                event.accept(ModItems.CASSETTE_STRAD.get());
                event.accept(ModItems.CASSETTE_WARD.get());
                event.accept(ModItems.CASSETTE_11.get());
                event.accept(ModItems.CASSETTE_CREATOR_MUSICBOX.get());
                event.accept(ModItems.CASSETTE_WAIT.get());
                event.accept(ModItems.CASSETTE_CREATOR.get());
                event.accept(ModItems.CASSETTE_PRECIPICE.get());
                event.accept(ModItems.CASSETTE_OTHERSIDE.get());
                event.accept(ModItems.CASSETTE_RELIC.get());
                event.accept(ModItems.CASSETTE_5.get());
                event.accept(ModItems.CASSETTE_PIGSTEP.get());

                // Each optional cassette is listed only when the named mod id is loaded; without
                // that mod it does not appear in this tab.
                if (ModList.get().isLoaded("biomesoplenty"))
                    event.accept(ModItems.CASSETTE_WANDERER.get());

                if (ModList.get().isLoaded("mowziesmobs"))
                    event.accept(ModItems.CASSETTE_PETIOLE.get());

                if (ModList.get().isLoaded("quark"))
                    event.accept(ModItems.CASSETTE_ENDERMOSH.get());

                if (ModList.get().isLoaded("supplementaries"))
                    event.accept(ModItems.CASSETTE_HEAVE_HO.get());

                // One check guards several cassettes, so a new cassette for a mod already checked
                // belongs inside the matching block.
                if (ModList.get().isLoaded("twilightforest")) {
                    event.accept(ModItems.CASSETTE_THREAD.get());
                    event.accept(ModItems.CASSETTE_FINDINGS.get());
                    event.accept(ModItems.CASSETTE_RADIANCE.get());
                    event.accept(ModItems.CASSETTE_STEPS.get());
                    event.accept(ModItems.CASSETTE_MOTION.get());
                    event.accept(ModItems.CASSETTE_WAYFARER.get());
                    event.accept(ModItems.CASSETTE_HOME.get());
                    event.accept(ModItems.CASSETTE_MAKER.get());
                    event.accept(ModItems.CASSETTE_SUPERSTITIOUS.get());
                }

                if (ModList.get().isLoaded("upgrade_aquatic"))
                    event.accept(ModItems.CASSETTE_ATLANTIS.get());

                if (ModList.get().isLoaded("environmental")) {
                    event.accept(ModItems.CASSETTE_LEAVING_HOME.get());
                    event.accept(ModItems.CASSETTE_SLABRAVE.get());
                }

                if (ModList.get().isLoaded("ars_nouveau")) {
                    event.accept(ModItems.CASSETTE_ARIA_BIBLIO.get());
                    event.accept(ModItems.CASSETTE_THE_SOUND_OF_GLASS.get());
                    event.accept(ModItems.CASSETTE_THE_WILD_HUNT.get());
                }
            }

        // Separate from the tools check, so the tape goes to the ingredients tab whatever mods are
        // loaded.
        if (event.getTabKey() == CreativeModeTabs.INGREDIENTS) {
            event.accept(ModItems.CASSETTE_TAPE.get());
        }


    }

    // You can use SubscribeEvent and let the Event Bus discover methods to call
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        // Do something when the server starts
        LOGGER.info("HELLO from server starting");
    }

    /**
     * Receives events only because the constructor calls NeoForge.EVENT_BUS.register(this);
     * without that call neither instance subscriber here would fire.
     */
    @SubscribeEvent
    public void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
        Player player = event.getEntity();

        // Inventory and persistent-data changes belong on the server, so the starter-kit logic
        // runs only past this guard.
        if (player.level().isClientSide) {
            return; // Ensure it only runs on the server
        }

        // giveStarterItems sets a flag in the player's persistent data before adding items, so a
        // player gets the Walkman and one random cassette only while that flag is unset; with ten
        // candidates, a random value of 0.37 gives index 3, the FAR cassette.
        ModEvents.giveStarterItems(player);
    }

    // You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
    @EventBusSubscriber(modid = MODID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents
    {
        /**
         * Runs only on the physical client because of the Dist.CLIENT filter on the enclosing
         * subscriber, which is why Minecraft.getInstance() can be used here.
         */
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // Some client setup code
            LOGGER.info("HELLO FROM CLIENT SETUP");
            LOGGER.info("MINECRAFT NAME >> {}", Minecraft.getInstance().getUser().getName());

        }
    }
}
