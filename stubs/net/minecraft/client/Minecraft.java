// Stands in for the game client: the player, the world and what the crosshair is on.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.phys.HitResult;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public LocalPlayer player;
    public ClientLevel level;
    public HitResult hitResult;

    public static Minecraft getInstance() {
        return INSTANCE;
    }
}
