// Plain stand-in for Minecraft's class, written from this mod's calls.
package net.minecraft.world.level.block;

public final class Blocks {
    public static final Block AIR = new Block("air", false);
    public static final Block STONE = new Block("stone", true);
    /**
     * Water is a plain block with no level property here, unlike the game's liquid block.
     */
    public static final Block WATER = new Block("water", false);
    public static final Block TALL_GRASS = new Block("tall_grass", false);
    /**
     * In the game short grass and fern are TallGrassBlock, not GrassBlock, which the game uses
     * only for the grass block.
     */
    public static final Block SHORT_GRASS = new GrassBlock("short_grass", false, TALL_GRASS);
    public static final Block GRASS_BLOCK = new GrassBlock("grass_block", true, SHORT_GRASS);
    public static final Block LARGE_FERN = new Block("large_fern", false);
    public static final Block FERN = new GrassBlock("fern", false, LARGE_FERN);
    public static final Block OAK_LOG = new Block("oak_log", true);
    public static final Block OAK_SAPLING = new SaplingBlock("oak_sapling");
    public static final Block RED_MUSHROOM_BLOCK = new Block("red_mushroom_block", true);
    public static final Block RED_MUSHROOM = new MushroomBlock("red_mushroom");
    public static final Block WHEAT = new CropBlock("wheat");
    /**
     * Cocoa, nether wart and sea pickle are plain blocks here that carry only their property,
     * whereas the game gives each its own block class with its own growth rules.
     */
    public static final Block COCOA = new Block("cocoa", false, CocoaBlock.AGE);
    public static final Block NETHER_WART = new Block("nether_wart", false, NetherWartBlock.AGE);
    public static final Block SEA_PICKLE = new Block("sea_pickle", false, SeaPickleBlock.PICKLES);
    public static final Block CAVE_VINES = new CaveVinesBlock("cave_vines");
    /**
     * The cave vines body is a plain block with only the berries property here, not the game's own
     * class for it.
     */
    public static final Block CAVE_VINES_PLANT = new Block("cave_vines_plant", false, CaveVines.BERRIES);
    /**
     * Kelp, weeping vines, twisting vines, sugar cane and bamboo have no age property here, while
     * the game's versions carry age or stage properties and their own growth code.
     */
    public static final Block KELP = new Block("kelp", false);
    public static final Block KELP_PLANT = new Block("kelp_plant", false);
    public static final Block WEEPING_VINES = new Block("weeping_vines", false);
    public static final Block TWISTING_VINES = new Block("twisting_vines", false);
    public static final Block SUGAR_CANE = new Block("sugar_cane", false);
    public static final Block BAMBOO = new Block("bamboo", false);
}
