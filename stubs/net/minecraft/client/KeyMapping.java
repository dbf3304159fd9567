// Stands in for the game's key mapping: down while its key is held, once the game's options hold it.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.ArrayList;
import java.util.List;

public class KeyMapping {
    public static final List<KeyMapping> OPTIONS = new ArrayList<>();
    private static int heldKey = -1;

    private final int key;

    public KeyMapping(String name, InputConstants.Type type, int key, String category) {
        this.key = key;
    }

    public static void set(int key, boolean down) {
        heldKey = down ? key : -1;
    }

    public boolean isDown() {
        return key == heldKey && OPTIONS.contains(this);
    }
}
