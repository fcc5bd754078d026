// Stand-in for Minecraft 1.21.1's TooltipFlag: whether advanced tooltips show.
package net.minecraft.world.item;

public interface TooltipFlag {
    TooltipFlag NORMAL = new TooltipFlag() {
    };
}
