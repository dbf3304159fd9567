package Telretia.inventorysaver;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

/**
 * Receives the key-mapping registration event. KeyHandler.register must already have built the
 * mappings, or null mappings would be registered here.
 */
@Mod(InventorySaver.MODID)
public class ClientEvents {

    public ClientEvents(IEventBus modBus) {
        modBus.register(ClientEvents.class);
    }

    @SubscribeEvent
    public static void registerKeys(RegisterKeyMappingsEvent event) {
        KeyHandler.registerKeyBindings(event);
    }
}
