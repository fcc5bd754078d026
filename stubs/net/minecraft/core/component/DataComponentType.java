// Stand-in for Minecraft 1.21.1's DataComponentType: the type of a value that an item stack keeps.
package net.minecraft.core.component;

public final class DataComponentType<T> {
}
