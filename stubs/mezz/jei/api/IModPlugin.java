// Stands in for JEI's plugin interface.
package mezz.jei.api;

import mezz.jei.api.runtime.IJeiRuntime;
import net.minecraft.resources.ResourceLocation;

public interface IModPlugin {
    ResourceLocation getPluginUid();

    void onRuntimeAvailable(IJeiRuntime runtime);
}
