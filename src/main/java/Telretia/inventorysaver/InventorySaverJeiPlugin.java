/*
 * Registers with JEI under a uid in the mod's namespace and passes JEI's runtime to KeyHandler
 * when JEI reports it available.
 */
package Telretia.inventorysaver;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.runtime.IJeiRuntime;
import net.minecraft.resources.ResourceLocation;

@JeiPlugin
public class InventorySaverJeiPlugin implements IModPlugin {
    public ResourceLocation getPluginUid() {
        return ResourceLocation.fromNamespaceAndPath(InventorySaver.MODID, "jei_plugin");
    }

    public void onRuntimeAvailable(IJeiRuntime runtime) {
        KeyHandler.setJeiRuntime(runtime);
    }
}
