/*
 * Registers the walkman, the plain and blank cassettes, and one cassette per music disc, then
 * builds a creative tab that lists them. Two deferred registers collect suppliers under the
 * kenja_walkman namespace. The objects those suppliers create exist only after the registers fire,
 * so each DeferredItem here is a handle to be resolved later with get(). Static initialization
 * runs top to bottom: the vanilla cassette fields first, then a block that adds cassettes for
 * other mods' discs only when ModList reports that mod loaded, then the tab. The tab's item list
 * repeats the same loaded checks, so it never reads a cassette field left null.
 */
package org.lorrebex.kenja_walkman;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds only static state, and every member is filled during class initialization. The first
 * access to any field, such as ITEMS, therefore runs all the registration calls below in one pass.
 */
public class ModItems
{
    // Create a Deferred Register to hold Items which will all be registered under the "kenja_walkman" namespace
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("kenja_walkman");

    // Create a Deferred Register to hold CreativeModeTabs which will all be registered under the "kenja_walkman" namespace
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "kenja_walkman");

    // Basic items: cassette tape, blank cassette and the walkman player
    public static final DeferredItem<Item> CASSETTE_TAPE = ITEMS.register("cassette_tape", () -> new Item(new Item.Properties()));
    /**
     * Blank cassettes stack to 16. The other plain items keep the default stack size of 64 from
     * Item.Properties.
     */
    public static final DeferredItem<Item> BLANK_CASSETTE = ITEMS.register("blank_cassette", () -> new Item(new Item.Properties().stacksTo(16)));
    /**
     * The handle is typed as Item even though the supplier builds a WalkmanItem, so code that
     * needs WalkmanItem members must cast the result of get().
     */
    public static final DeferredItem<Item> WALKMAN = ITEMS.register("walkman", () -> new WalkmanItem(new Item.Properties()));

    /**
     * Each cassette gets its own registry name, here kenja_walkman:cassette_13, plus four values
     * for CassetteItem: a namespaced id string for the matching disc item, the display title, the
     * artist and a resource location. For vanilla discs the location is minecraft plus
     * music_disc.<name>, for example minecraft:music_disc.13. Each name passed to register must be
     * unique, because DeferredRegister rejects a duplicate.
     */
    public static final DeferredItem<Item> CASSETTE_13 = ITEMS.register("cassette_13", () -> new CassetteItem(new Item.Properties(), "minecraft:music_disc_13","13","C418", ResourceLocation.fromNamespaceAndPath("minecraft", "music_disc.13")));
    public static final DeferredItem<Item> CASSETTE_CAT = ITEMS.register("cassette_cat", () -> new CassetteItem(new Item.Properties(), "minecraft:music_disc_cat","Cat","C418", ResourceLocation.fromNamespaceAndPath("minecraft", "music_disc.cat")));
    public static final DeferredItem<Item> CASSETTE_BLOCKS = ITEMS.register("cassette_blocks", () -> new CassetteItem(new Item.Properties(), "minecraft:music_disc_blocks","Blocks","C418", ResourceLocation.fromNamespaceAndPath("minecraft", "music_disc.blocks")));
    public static final DeferredItem<Item> CASSETTE_CHIRP = ITEMS.register("cassette_chirp", () -> new CassetteItem(new Item.Properties(), "minecraft:music_disc_chirp","Chirp","C418", ResourceLocation.fromNamespaceAndPath("minecraft", "music_disc.chirp")));
    public static final DeferredItem<Item> CASSETTE_FAR = ITEMS.register("cassette_far", () -> new CassetteItem(new Item.Properties(), "minecraft:music_disc_far","Far","C418", ResourceLocation.fromNamespaceAndPath("minecraft", "music_disc.far")));
    public static final DeferredItem<Item> CASSETTE_MALL = ITEMS.register("cassette_mall", () -> new CassetteItem(new Item.Properties(), "minecraft:music_disc_mall","Mall","C418", ResourceLocation.fromNamespaceAndPath("minecraft", "music_disc.mall")));
    public static final DeferredItem<Item> CASSETTE_MELLOHI = ITEMS.register("cassette_mellohi", () -> new CassetteItem(new Item.Properties(), "minecraft:music_disc_mellohi","Mellohi","C418", ResourceLocation.fromNamespaceAndPath("minecraft", "music_disc.mellohi")));
    public static final DeferredItem<Item> CASSETTE_STAL = ITEMS.register("cassette_stal", () -> new CassetteItem(new Item.Properties(), "minecraft:music_disc_stal","Stal","C418", ResourceLocation.fromNamespaceAndPath("minecraft", "music_disc.stal")));
    public static final DeferredItem<Item> CASSETTE_STRAD = ITEMS.register("cassette_strad", () -> new CassetteItem(new Item.Properties(), "minecraft:music_disc_strad","Strad","C418", ResourceLocation.fromNamespaceAndPath("minecraft", "music_disc.strad")));
    public static final DeferredItem<Item> CASSETTE_WARD = ITEMS.register("cassette_ward", () -> new CassetteItem(new Item.Properties(), "minecraft:music_disc_ward","Ward","C418", ResourceLocation.fromNamespaceAndPath("minecraft", "music_disc.ward")));
    public static final DeferredItem<Item> CASSETTE_11 = ITEMS.register("cassette_11", () -> new CassetteItem(new Item.Properties(), "minecraft:music_disc_11","11","C418", ResourceLocation.fromNamespaceAndPath("minecraft", "music_disc.11")));
    /**
     * The registry name joins the words as cassette_creator_musicbox. The disc id string and the
     * location use the vanilla spelling creator_music_box with an underscore, so the two spellings
     * differ on purpose.
     */
    public static final DeferredItem<Item> CASSETTE_CREATOR_MUSICBOX = ITEMS.register("cassette_creator_musicbox", () -> new CassetteItem(new Item.Properties(), "minecraft:music_disc_creator_music_box","Creator (Music Box)","Lena Raine", ResourceLocation.fromNamespaceAndPath("minecraft", "music_disc.creator_music_box")));
    public static final DeferredItem<Item> CASSETTE_WAIT = ITEMS.register("cassette_wait", () -> new CassetteItem(new Item.Properties(), "minecraft:music_disc_wait","Wait","C418", ResourceLocation.fromNamespaceAndPath("minecraft", "music_disc.wait")));
    public static final DeferredItem<Item> CASSETTE_CREATOR = ITEMS.register("cassette_creator", () -> new CassetteItem(new Item.Properties(), "minecraft:music_disc_creator","Creator","Lena Raine", ResourceLocation.fromNamespaceAndPath("minecraft", "music_disc.creator")));
    public static final DeferredItem<Item> CASSETTE_PRECIPICE = ITEMS.register("cassette_precipice", () -> new CassetteItem(new Item.Properties(), "minecraft:music_disc_precipice","Precipice","Aaron Cherof", ResourceLocation.fromNamespaceAndPath("minecraft", "music_disc.precipice")));
    public static final DeferredItem<Item> CASSETTE_OTHERSIDE = ITEMS.register("cassette_otherside", () -> new CassetteItem(new Item.Properties(), "minecraft:music_disc_otherside","Otherside","Lena Raine", ResourceLocation.fromNamespaceAndPath("minecraft", "music_disc.otherside")));
    public static final DeferredItem<Item> CASSETTE_RELIC = ITEMS.register("cassette_relic", () -> new CassetteItem(new Item.Properties(), "minecraft:music_disc_relic","Relic","Aaron Cherof", ResourceLocation.fromNamespaceAndPath("minecraft", "music_disc.relic")));
    /**
     * The artist string contains a non-ASCII letter, so the source must be compiled as UTF-8 for
     * it to display correctly.
     */
    public static final DeferredItem<Item> CASSETTE_5 = ITEMS.register("cassette_5", () -> new CassetteItem(new Item.Properties(), "minecraft:music_disc_5","5","Samuel Åberg", ResourceLocation.fromNamespaceAndPath("minecraft", "music_disc.5")));
    public static final DeferredItem<Item> CASSETTE_PIGSTEP = ITEMS.register("cassette_pigstep", () -> new CassetteItem(new Item.Properties(), "minecraft:music_disc_pigstep","Pigstep","Lena Raine", ResourceLocation.fromNamespaceAndPath("minecraft", "music_disc.pigstep")));

    // Cassettes for discs from other mods; registered below only when the mod is loaded
    public static DeferredItem<Item> CASSETTE_WANDERER;
    /**
     * These stay null when the owning mod is absent. Any code that reads them must first repeat
     * the matching isLoaded check, as the tab's displayItems lambda below does.
     */
    public static DeferredItem<Item> CASSETTE_PETIOLE;
    public static DeferredItem<Item> CASSETTE_ENDERMOSH;
    public static DeferredItem<Item> CASSETTE_HEAVE_HO;

    public static DeferredItem<Item> CASSETTE_THREAD;
    public static DeferredItem<Item> CASSETTE_FINDINGS;
    public static DeferredItem<Item> CASSETTE_RADIANCE;
    public static DeferredItem<Item> CASSETTE_STEPS;
    public static DeferredItem<Item> CASSETTE_MOTION;
    public static DeferredItem<Item> CASSETTE_WAYFARER;
    public static DeferredItem<Item> CASSETTE_HOME;
    public static DeferredItem<Item> CASSETTE_MAKER;
    public static DeferredItem<Item> CASSETTE_SUPERSTITIOUS;

    public static DeferredItem<Item> CASSETTE_ATLANTIS;

    public static DeferredItem<Item> CASSETTE_LEAVING_HOME;
    public static DeferredItem<Item> CASSETTE_SLABRAVE;

    public static DeferredItem<Item> CASSETTE_ARIA_BIBLIO;
    public static DeferredItem<Item> CASSETTE_THE_SOUND_OF_GLASS;
    public static DeferredItem<Item> CASSETTE_THE_WILD_HUNT;


    /**
     * Runs after every field initializer above, so ITEMS already exists here. DeferredRegister
     * accepts entries only before it fires, and registering during class initialization puts these
     * entries into the same pass as the vanilla cassettes.
     */
    static
    {
        // When the mod id is absent, register is never called. The supplier is not stored, no
        // kenja_walkman:cassette_wanderer entry exists, and the field stays null.
        if(ModList.get().isLoaded("biomesoplenty"))
        {
            CASSETTE_WANDERER = ITEMS.register("cassette_wanderer", () -> new CassetteItem(new Item.Properties(), "biomesoplenty:music_disc_wanderer","Wanderer","Tim Rurkowski", ResourceLocation.fromNamespaceAndPath("biomesoplenty", "music_disc.wanderer")));
        }

        if(ModList.get().isLoaded("mowziesmobs"))
        {
            // This location uses a music.<name> path, giving mowziesmobs:music.petiole, rather
            // than music_disc.<name>. The quark entry below follows the same pattern.
            CASSETTE_PETIOLE = ITEMS.register("cassette_petiole", () -> new CassetteItem(new Item.Properties(), "mowziesmobs:music_disc_petiole","Petiole","LudoCrypt", ResourceLocation.fromNamespaceAndPath("mowziesmobs", "music.petiole")));
        }
        
        if(ModList.get().isLoaded("quark"))
        {
            CASSETTE_ENDERMOSH = ITEMS.register("cassette_endermosh", () -> new CassetteItem(new Item.Properties(), "quark:music_disc_endermosh","Endermosh","Kain Vinosec", ResourceLocation.fromNamespaceAndPath("quark", "music.endermosh")));
        }

        if(ModList.get().isLoaded("supplementaries"))
        {
            CASSETTE_HEAVE_HO = ITEMS.register("cassette_heave_ho", () -> new CassetteItem(new Item.Properties(), "supplementaries:music_disc_heave_ho","Heave Ho!","Hlzfss", ResourceLocation.fromNamespaceAndPath("supplementaries", "music_disc.heave_ho")));
        }

        if(ModList.get().isLoaded("twilightforest"))
        {
            // Paths under this namespace repeat the mod id as a middle segment, so this one
            // resolves to twilightforest:music_disc.twilightforest.thread. A plain
            // music_disc.thread path would not match.
            CASSETTE_THREAD = ITEMS.register("cassette_thread", () -> new CassetteItem(new Item.Properties(), "twilightforest:music_disc_thread","Thread","MrCompost", ResourceLocation.fromNamespaceAndPath("twilightforest", "music_disc.twilightforest.thread")));
            CASSETTE_FINDINGS = ITEMS.register("cassette_findings", () -> new CassetteItem(new Item.Properties(), "twilightforest:music_disc_findings","Findings","MrCompost", ResourceLocation.fromNamespaceAndPath("twilightforest", "music_disc.twilightforest.findings")));
            CASSETTE_RADIANCE = ITEMS.register("cassette_radiance", () -> new CassetteItem(new Item.Properties(), "twilightforest:music_disc_radiance","Radiance","Rotch Gwylt", ResourceLocation.fromNamespaceAndPath("twilightforest", "music_disc.twilightforest.radiance")));
            CASSETTE_STEPS = ITEMS.register("cassette_steps", () -> new CassetteItem(new Item.Properties(), "twilightforest:music_disc_steps","Steps","Rotch Gwylt", ResourceLocation.fromNamespaceAndPath("twilightforest", "music_disc.twilightforest.steps")));
            CASSETTE_MOTION = ITEMS.register("cassette_motion", () -> new CassetteItem(new Item.Properties(), "twilightforest:music_disc_motion","Motion","MrCompost", ResourceLocation.fromNamespaceAndPath("twilightforest", "music_disc.twilightforest.motion")));
            CASSETTE_WAYFARER = ITEMS.register("cassette_wayfarer", () -> new CassetteItem(new Item.Properties(), "twilightforest:music_disc_wayfarer","Wayfarer","MrCompost", ResourceLocation.fromNamespaceAndPath("twilightforest", "music_disc.twilightforest.wayfarer")));
            CASSETTE_HOME = ITEMS.register("cassette_home", () -> new CassetteItem(new Item.Properties(), "twilightforest:music_disc_home","Home","MrCompost", ResourceLocation.fromNamespaceAndPath("twilightforest", "music_disc.twilightforest.home")));
            CASSETTE_MAKER = ITEMS.register("cassette_maker", () -> new CassetteItem(new Item.Properties(), "twilightforest:music_disc_maker","Maker","MrCompost", ResourceLocation.fromNamespaceAndPath("twilightforest", "music_disc.twilightforest.maker")));
            CASSETTE_SUPERSTITIOUS = ITEMS.register("cassette_superstitious", () -> new CassetteItem(new Item.Properties(), "twilightforest:music_disc_superstitious","Superstitious","Rotch Gwylt", ResourceLocation.fromNamespaceAndPath("twilightforest", "music_disc.twilightforest.superstitious")));
        }

        if(ModList.get().isLoaded("upgrade_aquatic"))
        {
            // In every guarded block, the mod id passed to isLoaded is also the namespace of both
            // the disc id string and the location. If one of the three changes, all of them have
            // to change together.
            CASSETTE_ATLANTIS = ITEMS.register("cassette_atlantis", () -> new CassetteItem(new Item.Properties(), "upgrade_aquatic:music_disc_atlantis","Atlantis","hatsondogs", ResourceLocation.fromNamespaceAndPath("upgrade_aquatic", "music_disc.atlantis")));
        }

        if(ModList.get().isLoaded("environmental"))
        {
            CASSETTE_LEAVING_HOME = ITEMS.register("cassette_leaving_home", () -> new CassetteItem(new Item.Properties(), "environmental:music_disc_leaving_home","Leaving Home","hatsondogs", ResourceLocation.fromNamespaceAndPath("environmental", "music_disc.leaving_home")));
            // This mod contributes two cassettes, and both are registered under the same isLoaded
            // check. The tab later adds them in the same order.
            CASSETTE_SLABRAVE = ITEMS.register("cassette_slabrave", () -> new CassetteItem(new Item.Properties(), "environmental:music_disc_slabrave","Slabrave","RENREN", ResourceLocation.fromNamespaceAndPath("environmental", "music_disc.slabrave")));
        }

        if(ModList.get().isLoaded("ars_nouveau"))
        {
            // These three locations have no music_disc or music prefix. Two of them also put
            // another word before the track name, so the path cannot be derived from the registry
            // name.
            CASSETTE_ARIA_BIBLIO = ITEMS.register("cassette_aria_biblio", () -> new CassetteItem(new Item.Properties(), "ars_nouveau:music_disc_aria_biblio","Aria Biblio","Firel", ResourceLocation.fromNamespaceAndPath("ars_nouveau", "aria_biblio")));
            CASSETTE_THE_SOUND_OF_GLASS = ITEMS.register("cassette_the_sound_of_glass", () -> new CassetteItem(new Item.Properties(), "ars_nouveau:music_disc_the_sound_of_glass","The Sound of Glass","Thistle", ResourceLocation.fromNamespaceAndPath("ars_nouveau", "thistle_the_sound_of_glass")));
            CASSETTE_THE_WILD_HUNT = ITEMS.register("cassette_the_wild_hunt", () -> new CassetteItem(new Item.Properties(), "ars_nouveau:music_disc_the_wild_hunt","The Wild Hunt","Firel", ResourceLocation.fromNamespaceAndPath("ars_nouveau", "firel_the_wild_hunt")));
        }
    }

    // Creates a creative tab with the id "kenja_walkman:kenja_walkman_tab" for the ModItems, that is placed after the combat tab
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> KENJA_WALKMAN_TAB;

    /**
     * Kept separate and placed after the conditional block. KENJA_WALKMAN_TAB is a blank final, so
     * it has to be assigned exactly once inside a static initializer.
     */
    static
    {
        // The builder supplier runs only when the tab register fires. Because icon and
        // displayItems take lambdas, the item handles are resolved with get() when the tab is
        // built or shown, after the items exist, and not during class initialization.
        KENJA_WALKMAN_TAB = CREATIVE_MODE_TABS.register("kenja_walkman_tab", () -> CreativeModeTab.builder()
                .title(Component.translatable("itemGroup.kenja_walkman")) //The language key for the title of your CreativeModeTab
                .withTabsBefore(CreativeModeTabs.COMBAT)
                .icon(() -> ModItems.BLANK_CASSETTE.get().getDefaultInstance())
                .displayItems((parameters, output) -> {
                    // The order of accept calls is the order items appear in the tab: the player,
                    // then the two plain cassettes, then the vanilla discs, then other mods'
                    // cassettes grouped by mod id.
                    output.accept(WALKMAN.get());
                    output.accept(CASSETTE_TAPE.get());
                    output.accept(BLANK_CASSETTE.get());

                    // The vanilla cassettes are registered unconditionally, so they are accepted
                    // here without any loaded check.
                    output.accept(CASSETTE_13.get());
                    output.accept(CASSETTE_CAT.get());
                    output.accept(CASSETTE_BLOCKS.get());
                    output.accept(CASSETTE_CHIRP.get());
                    output.accept(CASSETTE_FAR.get());
                    output.accept(CASSETTE_MALL.get());
                    output.accept(CASSETTE_MELLOHI.get());
                    output.accept(CASSETTE_STAL.get());
                    output.accept(CASSETTE_STRAD.get());
                    output.accept(CASSETTE_WARD.get());
                    output.accept(CASSETTE_11.get());
                    output.accept(CASSETTE_CREATOR_MUSICBOX.get());
                    output.accept(CASSETTE_WAIT.get());
                    output.accept(CASSETTE_CREATOR.get());
                    output.accept(CASSETTE_PRECIPICE.get());
                    output.accept(CASSETTE_OTHERSIDE.get());
                    output.accept(CASSETTE_RELIC.get());
                    output.accept(CASSETTE_5.get());
                    output.accept(CASSETTE_PIGSTEP.get());

                    // Each condition here must mirror the one in the static block above. If one
                    // side changes without the other, get() is called on a null field and throws
                    // NullPointerException.
                    if(ModList.get().isLoaded("biomesoplenty"))
                    {
                        output.accept(CASSETTE_WANDERER.get());
                    }
                    if(ModList.get().isLoaded("mowziesmobs"))
                    {
                        output.accept(CASSETTE_PETIOLE.get());
                    }
                    if(ModList.get().isLoaded("quark"))
                    {
                        output.accept(CASSETTE_ENDERMOSH.get());
                    }
                    if(ModList.get().isLoaded("supplementaries"))
                    {
                        output.accept(CASSETTE_HEAVE_HO.get());
                    }
                    // The mod list stays fixed for the session, so this check gives the same
                    // answer it gave at registration, and all nine fields in this branch are set.
                    if(ModList.get().isLoaded("twilightforest"))
                    {
                        output.accept(CASSETTE_THREAD.get());
                        output.accept(CASSETTE_FINDINGS.get());
                        output.accept(CASSETTE_RADIANCE.get());
                        output.accept(CASSETTE_STEPS.get());
                        output.accept(CASSETTE_MOTION.get());
                        output.accept(CASSETTE_WAYFARER.get());
                        output.accept(CASSETTE_HOME.get());
                        output.accept(CASSETTE_MAKER.get());
                        output.accept(CASSETTE_SUPERSTITIOUS.get());
                    }
                    if(ModList.get().isLoaded("upgrade_aquatic"))
                    {
                        output.accept(CASSETTE_ATLANTIS.get());
                    }
                    if(ModList.get().isLoaded("environmental"))
                    {
                        output.accept(CASSETTE_LEAVING_HOME.get());
                        output.accept(CASSETTE_SLABRAVE.get());
                    }
                    // Adding a cassette for another mod takes three edits that agree with each
                    // other: a field, a guarded register call in the static block and a guarded
                    // accept call here.
                    if(ModList.get().isLoaded("ars_nouveau"))
                    {
                        output.accept(CASSETTE_ARIA_BIBLIO.get());
                        output.accept(CASSETTE_THE_SOUND_OF_GLASS.get());
                        output.accept(CASSETTE_THE_WILD_HUNT.get());
                    }
                }).build());
    }
}
