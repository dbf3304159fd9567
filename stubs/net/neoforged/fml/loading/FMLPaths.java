// Stands in for the loader's paths: the config folder under the game folder that the start sets.
package net.neoforged.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR;

    public static Path gameDir;

    public Path get() {
        return gameDir.resolve("config");
    }
}
