/*
 * Binds three client keys, and each press writes a text snapshot into an inventorysaver folder
 * under the config directory: the player's main inventory item ids, the item ids JEI currently
 * shows, or the id of the block under the crosshair. register() builds the key mappings from
 * Config values and hooks a client tick listener. registerKeyBindings() then hands those same
 * mappings to the game, so it needs register() to have run first. Each tick compares key state
 * with the previous tick's state and fires a save only on the press. Every save overwrites its
 * file.
 */
package Telretia.inventorysaver;

import com.mojang.blaze3d.platform.InputConstants;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.runtime.IIngredientListOverlay;
import mezz.jei.api.runtime.IJeiRuntime;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.common.NeoForge;

public class KeyHandler {
    private static final Logger LOGGER = Logger.getLogger("InventorySaver");

    private static KeyMapping saveInventoryKey;
    private static KeyMapping saveJEIKey;
    private static KeyMapping saveLookedAtBlockKey;
    /**
     * Stays null until setJeiRuntime is called; until then the JEI save only logs a warning.
     */
    private static IJeiRuntime jeiRuntime;

    /**
     * Key state seen on the previous tick, used to detect the moment a key goes down.
     */
    private static boolean lastInvKey = false;
    private static boolean lastJeiKey = false;
    private static boolean lastBlockKey = false;

    public static void setJeiRuntime(IJeiRuntime runtime) {
        KeyHandler.jeiRuntime = runtime;
    }

    // 在构造函数中调用，创建按键绑定并注册tick监听器
    public static void register() {
        // 初始化按键绑定
        saveInventoryKey = new KeyMapping("key.inventorysaver.save_inventory",
                InputConstants.Type.KEYSYM,
                Config.inventorySaveKey,
                "key.categories.inventorysaver");
        // All three mappings share one category, so they are grouped together in the controls
        // screen.
        saveJEIKey = new KeyMapping("key.inventorysaver.save_jei",
                InputConstants.Type.KEYSYM,
                Config.jeiSaveKey,
                "key.categories.inventorysaver");
        saveLookedAtBlockKey = new KeyMapping("key.inventorysaver.save_looked_block",
                InputConstants.Type.KEYSYM,
                Config.lookedBlockSaveKey,
                "key.categories.inventorysaver");

        // 订阅客户端tick事件
        NeoForge.EVENT_BUS.addListener(KeyHandler::onClientTick);
    }

    // 单独的注册方法，在MOD总线上调用
    public static void registerKeyBindings(RegisterKeyMappingsEvent event) {
        // These fields are set only by register(), so register() must run before this event fires.
        event.register(saveInventoryKey);
        event.register(saveJEIKey);
        event.register(saveLookedAtBlockKey);
    }

    /**
     * The parameter type ClientTickEvent.Post is what makes the listener run after each client
     * tick.
     */
    private static void onClientTick(ClientTickEvent.Post event) {
        // Nothing is read while no player exists, for example on the title screen.
        if (Minecraft.getInstance().player == null) return;

        boolean invNow = saveInventoryKey.isDown();
        boolean jeiNow = saveJEIKey.isDown();
        boolean blockNow = saveLookedAtBlockKey.isDown();

        // Rising-edge check: a key held for three ticks gives now/last as true/false and then
        // true/true twice, so the save runs once per press, not once per tick.
        if (invNow && !lastInvKey) saveInventory();
        if (jeiNow && !lastJeiKey) saveVisibleJeiItems();
        if (blockNow && !lastBlockKey) saveLookedAtBlock();

        // Stored after the checks so that the next tick compares against this one.
        lastInvKey = invNow;
        lastJeiKey = jeiNow;
        lastBlockKey = blockNow;
    }

    private static void saveInventory() {
        var mc = Minecraft.getInstance();
        var player = mc.player;
        if (player == null) return;

        // If mkdirs fails, the FileWriter below throws an IOException and the catch logs it.
        File configDir = new File(FMLPaths.CONFIGDIR.get().toFile(), "inventorysaver");
        if (!configDir.exists()) configDir.mkdirs();

        File inventoryFile = new File(configDir, "inventory.txt");
        // FileWriter without append truncates the file, so each press replaces the previous
        // snapshot.
        try (FileWriter writer = new FileWriter(inventoryFile)) {
            // Only the main item list is read; armor and offhand slots are kept in separate lists
            // and are not written.
            for (ItemStack stack : player.getInventory().items) {
                // Empty slots are skipped, and every other slot gives one line with no count, so
                // two stacks of stone give minecraft:stone twice.
                if (!stack.isEmpty()) {
                    String modid = BuiltInRegistries.ITEM.getKey(stack.getItem()).getNamespace();
                    String itemName = BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath();
                    writer.write(modid + ":" + itemName + "\n");
                }
            }
            LOGGER.info("Inventory successfully saved to inventory.txt");
        } catch (IOException e) {
            LOGGER.severe("Failed to save inventory: " + e.getMessage());
            e.printStackTrace();
        }
    }

    private static void saveVisibleJeiItems() {
        if (jeiRuntime == null) {
            LOGGER.warning("JEI Runtime not initialized. Cannot save JEI items.");
            return;
        }

        IIngredientListOverlay overlay = jeiRuntime.getIngredientListOverlay();
        if (overlay == null) {
            LOGGER.warning("IngredientListOverlay not available.");
            return;
        }

        File configDir = new File(FMLPaths.CONFIGDIR.get().toFile(), "inventorysaver");
        if (!configDir.exists()) configDir.mkdirs();

        File jeiPageFile = new File(configDir, "jei_page.txt");
        try (FileWriter writer = new FileWriter(jeiPageFile)) {
            writer.write("Visible JEI Items:\n");
            // Reads the item-stack ingredients the overlay currently shows; other ingredient
            // types, such as fluids, are not included.
            List<ItemStack> stacks = overlay.getVisibleIngredients(VanillaTypes.ITEM_STACK);

            // Each stack is reduced to its registry id and duplicates are dropped, so variants
            // sharing one id appear once.
            String content = stacks.stream()
                    .filter(stack -> !stack.isEmpty())
                    .map(stack -> {
                        String modid = BuiltInRegistries.ITEM.getKey(stack.getItem()).getNamespace();
                        String itemName = BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath();
                        return modid + ":" + itemName;
                    })
                    .distinct()
                    .collect(Collectors.joining("\n"));

            // Lines are joined with no trailing newline, and an empty list leaves only the header
            // in the file.
            writer.write(content);
            LOGGER.info("JEI visible items saved to jei_page.txt");
        } catch (IOException e) {
            LOGGER.severe("Failed to save JEI items: " + e.getMessage());
            e.printStackTrace();
        }
    }

    private static void saveLookedAtBlock() {
        var mc = Minecraft.getInstance();
        if (mc.level == null || mc.player == null) return;

        var hit = mc.hitResult;
        // A null hit result or an entity hit fails this check, and no file is written.
        if (hit instanceof BlockHitResult blockHit) {
            BlockPos pos = blockHit.getBlockPos();
            BlockState state = mc.level.getBlockState(pos);
            Block block = state.getBlock();
            // The id comes from the block of the state at the hit position, so properties such as
            // facing are not saved.
            ResourceLocation key = BuiltInRegistries.BLOCK.getKey(block);

            File configDir = new File(FMLPaths.CONFIGDIR.get().toFile(), "inventorysaver");
            if (!configDir.exists()) configDir.mkdirs();
            File outFile = new File(configDir, "looked_block.txt");

            try (FileWriter writer = new FileWriter(outFile)) {
                // For example, looking at stone writes "Looking at block: minecraft:stone".
                writer.write("Looking at block: " + key.getNamespace() + ":" + key.getPath() + "\n");
                LOGGER.info("Saved looked-at block to looked_block.txt");
            } catch (IOException e) {
                LOGGER.severe("Failed to save looked-at block: " + e.getMessage());
                e.printStackTrace();
            }
        }
    }
}
