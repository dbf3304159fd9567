// Stands in for the loader's annotation that marks the classes it constructs for a mod.
package net.neoforged.fml.common;

public @interface Mod {
    String value();
}
