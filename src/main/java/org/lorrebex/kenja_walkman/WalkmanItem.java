/*
 * Lets a single-stack item hold at most one cassette in its container component and play that
 * cassette's track on the client. Cassettes go in or out by right-clicking between the walkman and
 * another stack in either direction, and shift-use ejects one as a drop. Plain use toggles
 * playback. The static currentSound is one handle for the whole client, not one per stack, so
 * stopping or ejecting from any walkman ends whatever track is playing. Each removal path on the
 * client clears that handle, so an ejected tape stops sounding.
 */
package org.lorrebex.kenja_walkman;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WalkmanItem extends Item {
    private static final Logger log = LoggerFactory.getLogger(WalkmanItem.class);
    /**
     * Client-side handle to the track being played; null means nothing is playing, and use()
     * relies on that to decide between stop and start.
     */
    private static WalkmanSound currentSound;

    public WalkmanItem(Properties properties) {
        // Stack size is forced to 1 so the cassette stored in a stack's component belongs to
        // exactly one walkman.
        super(properties.stacksTo(1));
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext ctx, List<Component> tooltip, TooltipFlag flag) {
        final ItemStack cassette = getCassette(stack);
        super.appendHoverText(stack, ctx, tooltip, flag);
        // With an empty walkman, a line from this item's key with ".empty" appended is shown;
        // contents that are not a CassetteItem add no line at all.
        if (cassette.isEmpty()) {
            tooltip.add(Component.translatable(getDescriptionId() + ".empty").withStyle(ChatFormatting.GRAY));
        } else {
            if (cassette.getItem() instanceof CassetteItem cassetteItem) {
                Component description = Component.literal(cassetteItem.getTrackAuthor() + " - " + cassetteItem.getTrackName()).withStyle(ChatFormatting.GRAY);
                tooltip.add(description);
            }
        }
    }

    @SuppressWarnings("DataFlowIssue")
    private ItemStack getCassette(@NotNull ItemStack walkman) {
        final ItemContainerContents data = walkman.get(DataComponents.CONTAINER);
        if (data == null) {
            return ItemStack.EMPTY;
        }
        for (final ItemStack item : data.nonEmptyItems()) {
            if (item.isEmpty()) {
                continue;
            }
            return item;
        }
        return ItemStack.EMPTY;
    }

    private void setCassette(@NotNull ItemStack walkman, @NotNull ItemStack cassette) {
        // Overwrites the whole container with a one-element list, so earlier contents are dropped
        // and the stored count is always 1, even if a stack of 3 is passed.
        walkman.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(List.of(cassette.copyWithCount(1))));
    }

    /**
     * The component is removed only when it actually holds a non-empty item; with no component or
     * an empty one it is left untouched and EMPTY is returned.
     */
    private ItemStack removeCassette(@NotNull ItemStack walkman) {
        final ItemContainerContents data = walkman.get(DataComponents.CONTAINER);
        if (data == null) {
            return ItemStack.EMPTY;
        }
        for (final ItemStack item : data.nonEmptyItems()) {
            if (item.isEmpty()) {
                continue;
            }
            walkman.remove(DataComponents.CONTAINER);
            return item;
        }
        return ItemStack.EMPTY;
    }

    @Override
    public boolean overrideStackedOnOther(@NotNull ItemStack walkman, @NotNull Slot slot, @NotNull ClickAction action, @NotNull Player player) {
        if (action != ClickAction.SECONDARY) {
            return false;
        }
        final ItemStack slotStack = slot.getItem();
        final ItemStack cassette = getCassette(walkman);

        // Insert case: exactly one cassette is taken from the slot, so a slot of 3 tapes is left
        // with 2.
        if (cassette.isEmpty() && !slotStack.isEmpty() && slotStack.getItem() instanceof CassetteItem) {
            // The UI click sound is played only client-side, because Minecraft.getInstance()
            // exists only on the client.
            if (player.level().isClientSide()) Minecraft.getInstance().getSoundManager().play(SimpleSoundInstance.forUI(SoundEvents.ITEM_FRAME_ADD_ITEM, 1.0F));
            setCassette(walkman, slotStack.copyWithCount(1));
            slotStack.shrink(1);
            return true;
        }
        // Eject case: this runs whatever the slot holds, so a slot holding another cassette gets
        // no swap; the ejected tape goes to an empty slot or else back into the inventory.
        if (!cassette.isEmpty()) {
            if (player.level().isClientSide()) Minecraft.getInstance().getSoundManager().play(SimpleSoundInstance.forUI(SoundEvents.ITEM_FRAME_REMOVE_ITEM, 1.0F));
            if (!slot.hasItem()) {
                slot.set(cassette);
            } else {
                player.getInventory().placeItemBackInInventory(cassette);
            }
            removeCassette(walkman);
            if (player.level().isClientSide()) nullCurrentSound();
            return true;
        }

        return false;
    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> use(@NotNull Level level, @NotNull Player player,
                                                           @NotNull InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);

        // Shift-use only ejects when a tape is inside; with an empty walkman it falls through to
        // the normal playback toggle.
        if (player.isShiftKeyDown()) {
            ItemStack cassette = getCassette(stack);
            if (!cassette.isEmpty()) {
                level.playSound(null, player.position().x, player.position().y, player.position().z,
                        SoundEvents.ITEM_FRAME_REMOVE_ITEM, SoundSource.PLAYERS, 1F, 1F);
                removeCassette(stack);
                if (level.isClientSide()) nullCurrentSound();
                // Only the server drops the cassette, so the dropped item entity is created once
                // and not duplicated by the client.
                if (!level.isClientSide()) {
                    player.drop(cassette, true);
                }
                return InteractionResultHolder.success(stack);
            }
        }

        // Any playing track, even one started from another walkman stack, is stopped first; a new
        // track starts only when nothing was playing.
        if (level.isClientSide()) {
            Minecraft mc = Minecraft.getInstance();
            if (currentSound != null) {
                mc.getSoundManager().stop(currentSound);
                currentSound = null;
            } else {
                ItemStack cassette = getCassette(stack);
                if (!cassette.isEmpty()) {
                    if (cassette.getItem() instanceof CassetteItem cassetteItem) {
                        SoundEvent sound = cassetteItem.getSound();
                        currentSound = new WalkmanSound(player, sound);
                        mc.getSoundManager().play(currentSound);

                        Component trackName = Component.translatable(cassette.getDescriptionId() + ".track");
                        // Action-bar text is this item's ".play" translation followed by the
                        // cassette item's own ".track" translation.
                        Component message = Component.translatable(getDescriptionId() + ".play").append(trackName);
                        player.displayClientMessage(message, true);
                    }
                }
            }

        }

        // sidedSuccess makes the client report SUCCESS, which swings the arm, while the server
        // reports CONSUME.
        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide());
    }

    private boolean hasCassette(@NotNull ItemStack stack) {
        CustomData data = stack.get(DataComponents.CUSTOM_DATA);
        if (data == null) {
            return false;
        }
        CompoundTag tag = data.copyTag();
        return tag.contains("cassette");
    }

    @Override
    public boolean overrideOtherStackedOnMe(@NotNull ItemStack walkman, @NotNull ItemStack otherStack, @NotNull Slot slot, @NotNull ClickAction action, @NotNull Player player, @NotNull SlotAccess access) {
        if(action != ClickAction.SECONDARY) return false;
        ItemStack cassetteInside = getCassette(walkman);

        // Insert takes one cassette from the cursor stack, so a cursor of 2 tapes keeps 1.
        if(cassetteInside.isEmpty() && otherStack.getItem() instanceof CassetteItem) {
            if(player.level().isClientSide()) Minecraft.getInstance().getSoundManager().play(SimpleSoundInstance.forUI(SoundEvents.ITEM_FRAME_ADD_ITEM, 1.0F));
            setCassette(walkman, otherStack.copyWithCount(1));
            otherStack.shrink(1);
            return true;
        } else if(!cassetteInside.isEmpty() && otherStack.isEmpty()) {
            if(player.level().isClientSide()) Minecraft.getInstance().getSoundManager().play(SimpleSoundInstance.forUI(SoundEvents.ITEM_FRAME_REMOVE_ITEM, 1.0F));
            ItemStack removed = removeCassette(walkman);
            access.set(removed);
            if(player.level().isClientSide()) nullCurrentSound();
            return true;
        }

        return false;
    }

    /**
     * Stops and forgets the shared track, and does nothing when none is playing; it touches the
     * client singleton, so callers guard it with an isClientSide check.
     */
    private void nullCurrentSound() {
        Minecraft mc = Minecraft.getInstance();
        if (currentSound != null) {
            mc.getSoundManager().stop(currentSound);
            currentSound = null;
        }
    }
}
