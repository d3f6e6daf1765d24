/*
 * Fabric entry point whose initialization only triggers registration of the mod's items.
 */
package welverio;

import welverio.item.ModItems;

import net.fabricmc.api.ModInitializer;

public class WelveRio implements ModInitializer {
    public static final String MOD_ID = "welverio"; 
    
    @Override
    public void onInitialize() {
        ModItems.registerModItems();
    }
}
