// Stands in for the game's crosshair target; this plain one is not a block.
package net.minecraft.world.phys;

public class HitResult {
}
