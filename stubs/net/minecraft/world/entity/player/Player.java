// Stand-in for Minecraft 1.21.1's Player (with NeoForge's persistent data): a player in a level, its inventory, hand, position and health.
package net.minecraft.world.entity.player;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Player {
    private final Level level;
    private final Inventory inventory = new Inventory(this);
    private final CompoundTag persistentData = new CompoundTag();
    private Vec3 position = new Vec3(0, 0, 0);
    private float health = 20.0F;
    private boolean removed;
    private boolean shiftKeyDown;
    private Component lastMessage;

    public Player(Level level) {
        this.level = level;
    }

    public Level level() {
        return level;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public CompoundTag getPersistentData() {
        return persistentData;
    }

    public boolean addItem(ItemStack stack) {
        return inventory.add(stack);
    }

    // The stand-in holds nothing in the off hand
    public ItemStack getItemInHand(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.getSelected() : ItemStack.EMPTY;
    }

    public boolean isShiftKeyDown() {
        return shiftKeyDown;
    }

    public void setShiftKeyDown(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    public Vec3 position() {
        return position;
    }

    public void setPos(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    public double getX() {
        return position.x;
    }

    public double getY() {
        return position.y;
    }

    public double getZ() {
        return position.z;
    }

    public void setHealth(float health) {
        this.health = health;
    }

    public boolean isDeadOrDying() {
        return health <= 0.0F;
    }

    /**
     * Discarding only sets the flag, whereas Minecraft also takes the entity out of its level.
     */
    public void discard() {
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }

    /**
     * Dropping only appends the stack to the level's list and ignores the thrower flag, whereas
     * Minecraft spawns an item entity in the world.
     */
    public void drop(ItemStack stack, boolean includeThrowerName) {
        level.getDroppedItems().add(stack);
    }

    /**
     * Chat and action-bar messages both just replace the stored one on either side, whereas
     * Minecraft shows them on the client.
     */
    public void displayClientMessage(Component message, boolean actionBar) {
        lastMessage = message;
    }

    public Component getLastMessage() {
        return lastMessage;
    }
}
