/*
 * Drives the mod through the example host and checks what a player gets: the setup log, the
 * registered items and creative tabs, the starter kit on login, cassettes moved in and out of the
 * walkman by menu clicks, and the track that use plays. Loading runs once for the class, so
 * registries, the host's last track and the client sound manager are shared by every test. JUnit
 * gives each test a fresh client-side player with 36 empty slots. Tests put the walkman in
 * inventory slot 0, the selected slot, before using it, and read its cassette from the container
 * component.
 */
package org.lorrebex.kenja_walkman;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import host.ExampleHost;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.AbstractSoundInstance;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// The mod as the example host loads it, with twilightforest loaded and quark not; each test leaves no track playing
class KenjaWalkmanTest
{
    // What the mod logged while it loaded
    private static String log;
    /**
     * Level(true) gives a client-side player: it gets no kit on login and drops nothing on
     * shift-use, while the Level(false) players in the tests act as the server.
     */
    private final Player player = new Player(new Level(true));
    private final Inventory inventory = player.getInventory();
    /**
     * carried stands for the stack on the menu cursor, and carriedAccess is how the walkman writes
     * it back, so after a click carried holds what the cursor ends with, such as EMPTY once a
     * cassette went in.
     */
    private ItemStack carried = ItemStack.EMPTY;
    private final SlotAccess carriedAccess = stack -> {
        carried = stack;
        return true;
    };

    @BeforeAll
    static void load() throws Exception {
        // System.err is swapped for a buffer only while the host loads and is restored in finally,
        // so a failed load still leaves later output on the real stream; the captured text is
        // echoed afterwards so it still shows.
        PrintStream err = System.err;
        ByteArrayOutputStream logged = new ByteArrayOutputStream();
        System.setErr(new PrintStream(logged, true));
        try {
            // Dev becomes the Minecraft user name that setup logs, and twilightforest is the extra
            // mod reported as loaded.
            ExampleHost.load("Dev", "twilightforest");
        } finally {
            System.setErr(err);
        }
        log = logged.toString();
        err.print(log);
    }

    private static Item item(String name) {
        // Names are looked up under the mod's own namespace: "walkman" becomes MODID:walkman.
        return BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath(Kenja_walkman.MODID, name));
    }

    @Test
    void loadRunsTheSetupsWithTheConfig() {
        assertTrue(log.contains("HELLO FROM COMMON SETUP"));
        // iron_ingot is the default of the items config entry, so this line shows setup saw the
        // loaded config.
        assertTrue(log.contains("ITEM >> minecraft:iron_ingot"));
        assertTrue(log.contains("MINECRAFT NAME >> Dev"));
    }

    @Test
    void loadRegistersTheItemsOfTheLoadedModsAndFillsTheTabs() {
        for (String name : List.of("walkman", "cassette_tape", "blank_cassette", "cassette_cat", "cassette_thread"))
            assertNotNull(item(name), name);
        // This cassette field stays null with this set of loaded mods, unlike the items found
        // above.
        assertNull(ModItems.CASSETTE_ENDERMOSH);

        CreativeModeTab tab = ModItems.KENJA_WALKMAN_TAB.get();
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        assertTrue(tab.getDisplayItems().containsAll(List.of(item("walkman"), item("cassette_tape"), item("blank_cassette"), item("cassette_thread"))));

        // Every registered CassetteItem must be in the tools tab, not only the ones named above,
        // while the ingredients tab must hold exactly the cassette tape.
        List<Item> tools = ExampleHost.tabContents(CreativeModeTabs.TOOLS_AND_UTILITIES);
        assertTrue(tools.contains(item("walkman")));
        for (Item item : BuiltInRegistries.ITEM)
            if (item instanceof CassetteItem)
                assertTrue(tools.contains(item), item.toString());
        assertEquals(List.of(item("cassette_tape")), ExampleHost.tabContents(CreativeModeTabs.INGREDIENTS));
    }

    @Test
    void onlyTheFirstServerSideLoginGivesAWalkmanAndARandomCassette() {
        // The ten cassettes a first login may hand out; the pick is random, so only membership is
        // checked.
        List<Item> starters = Stream.of("cat", "blocks", "chirp", "far", "mall", "mellohi", "stal", "strad", "ward", "wait")
                .map(name -> item("cassette_" + name)).toList();
        Player server = new Player(new Level(false));
        // held lists non-empty slots in slot order, so the walkman must land in a lower slot than
        // the cassette.
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(server));
        List<ItemStack> given = held(server);
        assertEquals(2, given.size());
        assertEquals(item("walkman"), given.get(0).getItem());
        assertTrue(starters.contains(given.get(1).getItem()));

        // A second login of the same player must leave the inventory unchanged, so the kit comes
        // once per player.
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(server));
        assertEquals(given, held(server));

        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        assertEquals(List.of(), held(player));
    }

    @Test
    void rightClickingACarriedCassetteOntoTheWalkmanPutsItInAndTakesItOut() {
        ItemStack walkman = stack("walkman");
        carried = stack("cassette_cat");
        // A left click moves nothing; only the right click is handled and hands the emptied cursor
        // back through carriedAccess.
        assertFalse(clickOnto(walkman, ClickAction.PRIMARY));
        assertTrue(clickOnto(walkman, ClickAction.SECONDARY));
        assertTrue(carried.isEmpty());
        assertEquals(List.of(item("cassette_cat")), inside(walkman));

        // The walkman holds one cassette: with cat inside, far is refused and stays whole on the
        // cursor.
        carried = stack("cassette_far");
        assertFalse(clickOnto(walkman, ClickAction.SECONDARY));
        assertEquals(1, carried.getCount());

        // use finds the walkman because clickOnto left it in slot 0; taking the cassette out must
        // then stop the running track.
        use(player);
        AbstractSoundInstance track = ExampleHost.track;
        carried = ItemStack.EMPTY;
        assertTrue(clickOnto(walkman, ClickAction.SECONDARY));
        assertEquals(item("cassette_cat"), carried.getItem());
        assertEquals(List.of(), inside(walkman));
        assertFalse(sounds().isActive(track));

        // A blank cassette is refused even by an empty walkman.
        carried = stack("blank_cassette");
        assertFalse(clickOnto(walkman, ClickAction.SECONDARY));
    }

    @Test
    void rightClickingTheCarriedWalkmanOntoASlotPutsACassetteInAndTakesItOut() {
        ItemStack walkman = stack("walkman");
        Slot slot = new Slot(inventory, 5);
        slot.set(stack("blank_cassette"));
        // With the walkman empty and a blank in the slot, nothing happens; a cassette goes in only
        // on a right click.
        assertFalse(walkman.getItem().overrideStackedOnOther(walkman, slot, ClickAction.SECONDARY, player));
        slot.set(stack("cassette_cat"));
        assertFalse(walkman.getItem().overrideStackedOnOther(walkman, slot, ClickAction.PRIMARY, player));
        assertTrue(walkman.getItem().overrideStackedOnOther(walkman, slot, ClickAction.SECONDARY, player));
        assertTrue(slot.getItem().isEmpty());
        assertEquals(List.of(item("cassette_cat")), inside(walkman));

        // With a cassette inside, the same right click takes it out into the empty slot.
        assertTrue(walkman.getItem().overrideStackedOnOther(walkman, slot, ClickAction.SECONDARY, player));
        assertEquals(item("cassette_cat"), slot.getItem().getItem());
        assertEquals(List.of(), inside(walkman));

        // With the slot full, the cassette goes back into the inventory
        assertTrue(walkman.getItem().overrideStackedOnOther(walkman, slot, ClickAction.SECONDARY, player));
        slot.set(stack("blank_cassette"));
        assertTrue(walkman.getItem().overrideStackedOnOther(walkman, slot, ClickAction.SECONDARY, player));
        assertEquals(item("blank_cassette"), slot.getItem().getItem());
        // Slot 0 is the first empty one, since the walkman is held outside the inventory in this
        // test.
        assertEquals(item("cassette_cat"), inventory.getItem(0).getItem());
    }

    @Test
    void usePlaysAndStopsTheTrackAndShiftUseDropsTheCassetteOnTheServer() {
        Player server = new Player(new Level(false));
        // Each side gets its own loaded walkman, so client play and server drop are checked in one
        // run.
        inventory.setItem(0, walkmanWith("cassette_cat"));
        server.getInventory().setItem(0, walkmanWith("cassette_cat"));
        use(player);
        AbstractSoundInstance track = ExampleHost.track;
        assertEquals("minecraft:music_disc.cat", track.getLocation().toString());
        assertTrue(sounds().isActive(track));
        assertEquals("Now playing: C418 - Cat", player.getLastMessage().getString());
        use(player);
        assertFalse(sounds().isActive(track));

        // A fresh track starts, then shift-use on each side: the client stops the track and drops
        // nothing, the server drops the cassette into its level and empties its walkman.
        use(player);
        track = ExampleHost.track;
        player.setShiftKeyDown(true);
        server.setShiftKeyDown(true);
        use(player);
        use(server);
        assertFalse(sounds().isActive(track));
        assertEquals(List.of(), player.level().getDroppedItems());
        assertEquals(item("cassette_cat"), server.level().getDroppedItems().get(0).getItem());
        assertEquals(List.of(), inside(server.getInventory().getItem(0)));
    }

    @Test
    void serverSideClicksAndShiftUseTouchNoClientSound() {
        // Records each sound the client starts; cleared after the client's own use so only later
        // plays count.
        List<AbstractSoundInstance> played = new ArrayList<>();
        sounds().addListener(played::add);
        inventory.setItem(0, walkmanWith("cassette_cat"));
        use(player);
        played.clear();
        Player server = new Player(new Level(false));
        ItemStack walkman = stack("walkman");
        server.getInventory().setItem(0, walkman);
        Slot slot = new Slot(server.getInventory(), 5);
        slot.set(stack("cassette_cat"));
        // Two right clicks on the server: the first puts the cat in, the second takes it back into
        // slot 5.
        for (int i = 0; i < 2; i++)
            walkman.getItem().overrideStackedOnOther(walkman, slot, ClickAction.SECONDARY, server);
        // Three cursor stacks follow, a cassette, an empty cursor and a fresh cassette, moving a
        // cat in, out and in again.
        for (ItemStack carried : List.of(slot.getItem(), ItemStack.EMPTY, stack("cassette_cat")))
            walkman.getItem().overrideOtherStackedOnMe(walkman, carried, slot, ClickAction.SECONDARY, server, carriedAccess);
        assertEquals(List.of(), played);
        // Shift-use on the server must not stop the client's track; the last use stops it so the
        // next test starts silent.
        server.setShiftKeyDown(true);
        use(server);
        assertTrue(sounds().isActive(ExampleHost.track));
        use(player);
    }

    @Test
    void theTrackFollowsItsPlayerAndStopsWhenThePlayerDiesOrIsRemoved() {
        inventory.setItem(0, walkmanWith("cassette_cat"));
        use(player);
        AbstractSoundInstance track = ExampleHost.track;
        player.setPos(1, 2, 3);
        // A tick moves the track to its player's position, (1, 2, 3) here; a tick after health
        // reaches zero stops it.
        sounds().tick();
        assertEquals(List.of(1.0, 2.0, 3.0), List.of(track.getX(), track.getY(), track.getZ()));
        player.setHealth(0);
        sounds().tick();
        assertFalse(sounds().isActive(track));
        use(player); // the walkman lets go of the stopped track

        Player other = new Player(new Level(true));
        other.getInventory().setItem(0, walkmanWith("cassette_cat"));
        use(other);
        // Removing the player stops its track on the next tick, as death does.
        other.discard();
        sounds().tick();
        assertFalse(sounds().isActive(ExampleHost.track));
        // Same step as the use after the death, for the second walkman.
        use(other);
    }

    @Test
    void everyCassetteOfAGameDiscFindsItsSound() {
        for (Item item : BuiltInRegistries.ITEM)
            if (item instanceof CassetteItem cassette && cassette.getTrackId().startsWith("minecraft:"))
                // the disc's item id is its sound's id with an underscore for the dot
                assertEquals(cassette.getTrackId(), cassette.getSound().getLocation().toString().replace('.', '_'));
    }

    @Test
    void tooltipsAndNamesReadFromTheLangFile() {
        assertEquals(List.of("No cassette"), tooltip(stack("walkman")));
        assertEquals(List.of("C418 - Cat"), tooltip(walkmanWith("cassette_cat")));
        ItemStack cat = stack("cassette_cat");
        assertEquals("Cassette", cat.getItem().getName(cat).getString());
        assertEquals(List.of("C418 - Cat"), tooltip(cat));
        // The chat stub returns the bare key when no lang file has it, so this catches any
        // cassette without a track line.
        for (Item item : BuiltInRegistries.ITEM)
            if (item instanceof CassetteItem)
                assertNotEquals(List.of(item.getDescriptionId() + ".track"), tooltip(new ItemStack(item)));
    }

    private static List<ItemStack> held(Player player) {
        // Only non-empty slots, in slot order, so a fresh player gives an empty list.
        return player.getInventory().items.stream().filter(stack -> !stack.isEmpty()).toList();
    }

    private static ItemStack stack(String name) {
        return new ItemStack(item(name));
    }

    // Right-clicks the carried stack onto the walkman in the first slot
    private boolean clickOnto(ItemStack walkman, ClickAction action) {
        // Overwrites slot 0 on each call; the result says whether the click was handled.
        inventory.setItem(0, walkman);
        return walkman.getItem().overrideOtherStackedOnMe(walkman, carried, new Slot(inventory, 0), action, player, carriedAccess);
    }

    private ItemStack walkmanWith(String cassette) {
        ItemStack walkman = stack("walkman");
        // A right click with a fresh cassette fills the walkman; carriedAccess then stores the
        // leftover cursor in carried, which tests set again before reading.
        walkman.getItem().overrideOtherStackedOnMe(walkman, stack(cassette), new Slot(inventory, 0), ClickAction.SECONDARY, player, carriedAccess);
        return walkman;
    }

    private static List<Item> inside(ItemStack walkman) {
        List<Item> items = new ArrayList<>();
        // A missing CONTAINER component counts as empty, as does one holding only empty stacks.
        ItemContainerContents contents = walkman.get(DataComponents.CONTAINER);
        if (contents != null)
            contents.nonEmptyItems().forEach(stack -> items.add(stack.getItem()));
        return items;
    }

    private static void use(Player player) {
        // Item.use is called directly with the player's own level, so the player decides the side;
        // the result is ignored.
        player.getItemInHand(InteractionHand.MAIN_HAND).getItem().use(player.level(), player, InteractionHand.MAIN_HAND);
    }

    private static SoundManager sounds() {
        return Minecraft.getInstance().getSoundManager();
    }

    private static List<String> tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        // With the EMPTY context and NORMAL flag, only the item's own hover text is collected,
        // flattened to strings.
        stack.getItem().appendHoverText(stack, Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
        return lines.stream().map(Component::getString).toList();
    }
}
