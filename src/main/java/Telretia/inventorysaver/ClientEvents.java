/*
 * Registers the three save key mappings with the game when the client's mod bus fires the
 * key-mapping registration event, delegating to KeyHandler.
 */
package Telretia.inventorysaver;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

@EventBusSubscriber(modid = InventorySaver.MODID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEvents {

    @SubscribeEvent
    public static void registerKeys(RegisterKeyMappingsEvent event) {
        KeyHandler.registerKeyBindings(event);
    }
}
