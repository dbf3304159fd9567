/*
 * Client-only mod entry point; loads Config before KeyHandler.register(), which reads those key
 * codes when building its mappings.
 */
package Telretia.inventorysaver;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.common.Mod;

@Mod(value = InventorySaver.MODID, dist = Dist.CLIENT)
public class InventorySaver {
    public static final String MODID = "inventorysaver";

    public InventorySaver() {
        Config.load();
        KeyHandler.register();
    }

}
