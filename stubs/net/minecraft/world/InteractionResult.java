// Stand-in for Minecraft 1.21.1's InteractionResult: how a use went.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, CONSUME, PASS
}
