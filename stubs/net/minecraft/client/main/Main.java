// Stands in for the game client's start: loads the mod in the game folder given, then runs the input lines in README.md.
package net.minecraft.client.main;

import java.nio.file.Path;
import java.util.List;
import java.util.Scanner;

import Telretia.inventorysaver.ClientEvents;
import Telretia.inventorysaver.InventorySaver;
import Telretia.inventorysaver.InventorySaverJeiPlugin;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.runtime.IIngredientListOverlay;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Main {
    public static void main(String[] args) {
        // Takes the game folder as the first bare argument, whereas the game's own start reads it
        // from a --gameDir option.
        FMLPaths.gameDir = Path.of(args[0]);
        var modBus = BusBuilder.builder().build();
        new InventorySaver();
        if (ClientEvents.class.isAnnotationPresent(EventBusSubscriber.class)) {
            modBus.register(ClientEvents.class);
        }
        modBus.post(new RegisterKeyMappingsEvent());
        // Reads scripted lines from standard input until it ends and then returns, whereas the
        // game's start opens a window and runs its loop.
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine();
            try {
                run(line.trim().split("\\s+"));
            } catch (RuntimeException e) {
                System.err.println("Skipped '" + line + "': " + e);
            }
        }
    }

    private static void run(String[] words) {
        var mc = Minecraft.getInstance();
        List<String> ids = List.of(words).subList(1, words.length);
        switch (words[0]) {
            case "inv" -> {
                mc.player = new LocalPlayer();
                mc.level = new ClientLevel();
                for (int slot = 0; slot < ids.size(); slot++) {
                    mc.player.getInventory().items.set(slot, new ItemStack(item(ids.get(slot))));
                }
            }
            case "jei" -> {
                List<ItemStack> shown = ids.stream().map(id -> new ItemStack(item(id))).toList();
                IIngredientListOverlay overlay = new IIngredientListOverlay() {
                    public <T> List<T> getVisibleIngredients(IIngredientType<T> type) {
                        return shown.stream().filter(type.getIngredientClass()::isInstance).map(type.getIngredientClass()::cast).toList();
                    }
                };
                new InventorySaverJeiPlugin().onRuntimeAvailable(() -> overlay);
            }
            case "look" -> {
                if (ids.isEmpty()) {
                    mc.hitResult = new HitResult();
                } else {
                    BlockPos pos = new BlockPos(0, 64, 1);
                    Block block = Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.parse(ids.get(0)), new Block());
                    mc.level.setBlock(pos, new BlockState(block));
                    mc.hitResult = new BlockHitResult(pos);
                }
            }
            case "press" -> {
                for (boolean down : new boolean[] {true, false}) {
                    KeyMapping.set(Integer.parseInt(words[1]), down);
                    NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
                }
            }
            default -> throw new IllegalArgumentException("unknown line");
        }
    }

    private static Item item(String id) {
        return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.parse(id), new Item());
    }
}
