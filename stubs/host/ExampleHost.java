// Example host, not part of the mod: does NeoForge's part for kenja_walkman as FML and the game would, then acts for one player.
// Arguments: the player's name, then the ids of other mods to treat as loaded.
package host;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.User;
import net.minecraft.client.resources.sounds.AbstractSoundInstance;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

import org.lorrebex.kenja_walkman.Kenja_walkman;
import org.lorrebex.kenja_walkman.WalkmanSound;

public class ExampleHost {
    private static IEventBus modBus;
    // The walkman track that last started playing
    public static AbstractSoundInstance track;

    public static void main(String[] args) throws Exception {
        load(args[0], Arrays.copyOfRange(args, 1, args.length));
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
            tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
            System.out.println("TAB " + tab.getDisplayName().getString() + " (" + tab.getIconItem() + ") >> " + tab.getDisplayItems());
        }
        System.out.println("TAB tools_and_utilities >> " + tabContents(CreativeModeTabs.TOOLS_AND_UTILITIES));
        System.out.println("TAB ingredients >> " + tabContents(CreativeModeTabs.INGREDIENTS));

        NeoForge.EVENT_BUS.post(new ServerStartingEvent());
        Player server = new Player(new Level(false));
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(server));
        System.out.println("INVENTORY >> " + server.getInventory().items.stream().filter(stack -> !stack.isEmpty()).toList());

        // The game sends the inventory to the player's client; each action then runs on the client, and on the server
        Player client = new Player(new Level(true));
        // The client's inventory is copied from the server's once, whereas in the game the server
        // keeps it in sync after every change.
        server.getInventory().items.forEach(stack -> client.addItem(stack.copyWithCount(stack.getCount())));
        List<Player> sides = List.of(client, server);

        for (Player player : sides) { // pick up the cassette and right-click it onto the walkman
            Inventory inventory = player.getInventory();
            ItemStack carried = inventory.getItem(1);
            inventory.setItem(1, ItemStack.EMPTY);
            ItemStack walkman = inventory.getItem(0);
            walkman.getItem().overrideOtherStackedOnMe(walkman, carried, new Slot(inventory, 0), ClickAction.SECONDARY, player, stack -> true);
        }
        System.out.println("WALKMAN >> " + tooltip(client.getInventory().getItem(0)));
        use(sides);
        System.out.println("ACTION BAR >> " + client.getLastMessage().getString());
        use(sides);
        sides.forEach(player -> player.setShiftKeyDown(true));
        use(sides);
        System.out.println("WALKMAN >> " + tooltip(client.getInventory().getItem(0)));
        System.out.println("DROPPED >> " + server.level().getDroppedItems());
    }

    // Loads the mod as FML does: the mod list, the client's user, the mod's constructor, its subscribers, its config and setup
    public static void load(String playerName, String... otherMods) throws Exception {
        Set<String> mods = new HashSet<>(List.of(otherMods));
        mods.addAll(List.of("minecraft", "neoforge", Kenja_walkman.MODID));
        ModList.of(mods);
        new Minecraft(new User(playerName)).getSoundManager().addListener(sound -> {
            if (sound instanceof WalkmanSound)
                track = sound;
        });
        modBus = BusBuilder.builder().build();
        ModContainer container = new ModContainer(modBus);
        // The mod is constructed directly from its class with this bus and container, whereas FML
        // would find and construct it through its mod discovery.
        new Kenja_walkman(modBus, container);

        // Each @EventBusSubscriber class of the mod that runs on the client joins the bus that its annotation names
        Path classes = Path.of(Kenja_walkman.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        // Subscribers are found by walking the compiled class files under the mod's package, and
        // the annotation's modid is never compared, whereas FML finds subscriber classes through
        // its annotation scan and matches them to their mod id.
        try (Stream<Path> files = Files.walk(classes.resolve(Kenja_walkman.class.getPackageName().replace('.', File.separatorChar)))) {
            for (Path file : files.filter(file -> file.toString().endsWith(".class")).toList()) {
                String name = classes.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
                Class<?> type = Class.forName(name, false, ExampleHost.class.getClassLoader());
                EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT))
                    (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
            }
        }
        container.loadConfigs();
        modBus.post(new FMLCommonSetupEvent());
        // Both setup events are posted at once on this thread, and client setup is always posted,
        // whereas FML posts client setup only on a physical client.
        modBus.post(new FMLClientSetupEvent());
    }

    public static List<Item> tabContents(ResourceKey<CreativeModeTab> tabKey) {
        return modBus.post(new BuildCreativeModeTabContentsEvent(tabKey)).getParentEntries();
    }

    private static void use(List<Player> sides) {
        for (Player player : sides)
            player.getItemInHand(InteractionHand.MAIN_HAND).getItem().use(player.level(), player, InteractionHand.MAIN_HAND);
        System.out.println("TRACK >> " + track.getLocation() + (Minecraft.getInstance().getSoundManager().isActive(track) ? " playing" : " stopped"));
    }

    private static List<String> tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>(List.of(stack.getItem().getName(stack)));
        stack.getItem().appendHoverText(stack, Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
        return lines.stream().map(Component::getString).toList();
    }
}
