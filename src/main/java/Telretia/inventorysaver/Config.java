/*
 * Holds the key codes for the three save keys, set once by load().
 */
package Telretia.inventorysaver;

public class Config {
    public static int inventorySaveKey;
    public static int jeiSaveKey;
    public static int lookedBlockSaveKey;
    
    public static void load() {
        inventorySaveKey = 296;
        jeiSaveKey = 297;
        lookedBlockSaveKey = 298;
    }
}
