// Stand-in for Minecraft 1.21.1's ClickAction: a left (primary) or right (secondary) click in a menu.
package net.minecraft.world.inventory;

public enum ClickAction {
    PRIMARY, SECONDARY
}
