// Stands in for the loader's annotation of the classes it constructs for a mod on the sides given.
package net.neoforged.fml.common;

import net.neoforged.api.distmarker.Dist;

public @interface Mod {
    String value();
    Dist[] dist();
}
