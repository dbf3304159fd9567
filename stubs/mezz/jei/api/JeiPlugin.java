// Stands in for JEI's annotation that marks a mod's plugin.
package mezz.jei.api;

public @interface JeiPlugin {
}
