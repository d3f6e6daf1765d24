/*
 * Tests the mod's orb with JUnit: each test builds a small world, right-clicks or holds the orb,
 * and checks blocks, mob targets, cooldown, messages and particles. The constructor runs the mod's
 * onInitialize, so the item is registered, then puts a new orb stack in the player's main hand.
 * JUnit makes a new instance for each test, so the level, player and stack start fresh every time.
 * The put, at and column helpers write and read blocks, use and hold call the item's use and
 * inventoryTick, and mob adds an entity. The player stays at the origin, so every position is an
 * offset from it.
 */
package welverio;

import static net.minecraft.ChatFormatting.*;
import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.stream.IntStream;

import com.google.gson.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.bee.Bee;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.ItemLore;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.Test;

import welverio.item.ModItems;

class WelveRioTest {
    private final ServerLevel level = new ServerLevel();
    private final ServerPlayer player = new ServerPlayer();
    private final ItemStack stack;

    WelveRioTest() {
        new WelveRio().onInitialize();
        stack = new ItemStack(ModItems.GARDENERS_ORB);
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
    }

    private void put(int x, int y, int z, BlockState state) {
        level.setBlock(new BlockPos(x, y, z), state, 3);
    }

    private void put(int x, int y, int z, Block block) {
        put(x, y, z, block.defaultBlockState());
    }

    private BlockState at(int x, int y, int z) {
        return level.getBlockState(new BlockPos(x, y, z));
    }

    /**
     * Reads upward from y for height cells, so column(0, -2, 2, 3) gives the blocks at y -2, -1
     * and 0.
     */
    private List<Block> column(int x, int y, int z, int height) {
        return IntStream.range(y, y + height).mapToObj(h -> at(x, h, z).getBlock()).toList();
    }

    /**
     * Takes the level as an argument so a client-side Level can be passed as well as the server
     * one.
     */
    private InteractionResult use(Level in) {
        return ModItems.GARDENERS_ORB.use(in, player, InteractionHand.MAIN_HAND);
    }

    /**
     * Sets the game time first, because holding acts only on some times, then ticks the test's own
     * stack, always in the MAINHAND slot, even when that stack is in the off hand.
     */
    private void hold(long gameTime) {
        level.gameTime = gameTime;
        ModItems.GARDENERS_ORB.inventoryTick(stack, level, player, EquipmentSlot.MAINHAND);
    }

    /**
     * Places the mob at (x, 0, 0) and adds it to the entity list, which getEntitiesOfClass
     * searches.
     */
    private Mob mob(Mob mob, int x) {
        mob.setPos(x, 0, 0);
        level.entities.add(mob);
        return mob;
    }

    private static JsonObject read(String resource) {
        return JsonParser.parseReader(new InputStreamReader(WelveRioTest.class.getResourceAsStream(resource), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Test
    void startRegistersTheOrbWithItsResources() {
        // Looking the item up by identifier proves it was registered under the mod id, not only
        // that the static field exists.
        Item orb = BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath(WelveRio.MOD_ID, "gardeners_orb"));
        assertSame(ModItems.GARDENERS_ORB, orb);
        assertEquals(List.of(Rarity.EPIC, 1, ItemEnchantments.EMPTY), List.of(orb.properties.rarity,
                orb.properties.maxStackSize, orb.properties.components.get(DataComponents.ENCHANTMENTS)));
        List<Component> lore = ((ItemLore) orb.properties.components.get(DataComponents.LORE)).lines();
        // Order and style both count, since Component is a record whose equality compares the key
        // and the style list.
        assertEquals(List.of(Component.translatable("tooltip.welverio.orb.desc.1").withStyle(AQUA),
                Component.translatable("tooltip.welverio.orb.desc.2").withStyle(AQUA),
                Component.translatable("tooltip.welverio.orb.desc.3").withStyle(GRAY)), lore);

        JsonObject mod = read("/fabric.mod.json");
        assertEquals(WelveRio.MOD_ID, mod.get("id").getAsString());
        // The first main entrypoint must name WelveRio, the class the loader will construct.
        assertEquals("welverio.WelveRio", mod.getAsJsonObject("entrypoints").getAsJsonArray("main").get(0).getAsString());
        JsonObject lang = read("/assets/welverio/lang/en_us.json");
        for (String key : List.of("item.welverio.gardeners_orb", "message.welverio.cooldown")) {
            assertTrue(lang.has(key), key);
        }
        // Every lore key needs English text, or the tooltip would show the raw key.
        lore.forEach(line -> assertTrue(lang.has(line.key()), line.key()));
    }

    @Test
    void growsEachPlantThenCoolsDown() {
        // Each plant has its own spot within 4 blocks of the player in x and z, and the asserts
        // below show what one use does to each.
        put(-4, 0, -4, OAK_SAPLING);
        put(-4, 0, -2, COCOA);
        put(-4, -2, 0, KELP);
        // Water from y -1 to 3 above the kelp at y -2 gives it room to grow, while the kelp at (0,
        // -2, 2) has only one water block above it.
        for (int y = -1; y <= 3; y++) {
            put(-4, y, 0, WATER);
        }
        put(0, -2, 2, KELP);
        put(0, -1, 2, WATER);
        put(-4, 0, 2, SEA_PICKLE);
        put(-4, 0, 4, CAVE_VINES);
        put(-2, 0, 4, CAVE_VINES_PLANT);
        put(-2, 1, -4, WEEPING_VINES);
        put(-2, 0, -2, TWISTING_VINES);
        put(-2, 0, 0, RED_MUSHROOM);
        put(-2, 0, 2, WHEAT);
        put(2, 0, 4, NETHER_WART);
        put(2, 0, -4, SUGAR_CANE);
        put(2, 0, -2, BAMBOO);

        assertEquals(InteractionResult.SUCCESS, use(level));
        assertEquals(List.of(OAK_LOG, RED_MUSHROOM_BLOCK), List.of(at(-4, 0, -4).getBlock(), at(-2, 0, 0).getBlock()));
        assertEquals(List.of(2, 4, true, true, 7, 3), List.of(at(-4, 0, -2).getValue(CocoaBlock.AGE),
                at(-4, 0, 2).getValue(SeaPickleBlock.PICKLES), at(-4, 0, 4).getValue(CaveVines.BERRIES),
                at(-2, 0, 4).getValue(CaveVines.BERRIES), at(-2, 0, 2).getValue(CropBlock.AGE),
                at(2, 0, 4).getValue(NetherWartBlock.AGE)));
        // Kelp grows by a random amount, so only the first three cells are fixed as kelp plant,
        // and the kelp tip must exist at index 3 or higher.
        List<Block> kelp = column(-4, -2, 0, 6);
        assertEquals(List.of(KELP_PLANT, KELP_PLANT, KELP_PLANT), kelp.subList(0, 3));
        assertTrue(kelp.indexOf(KELP) >= 3, kelp.toString());
        // With one water block above, this kelp grows a single cell and stops under air.
        assertEquals(List.of(KELP_PLANT, KELP, AIR), column(0, -2, 2, 3));
        // Weeping vines grow downward from y 1, so the new cell is at y 0 and y -1 stays air.
        assertEquals(List.of(AIR, WEEPING_VINES, WEEPING_VINES), column(-2, -1, -4, 3));
        // Twisting vines grow upward, adding one cell at y 1; sugar cane below ends three tall and
        // bamboo two.
        assertEquals(List.of(TWISTING_VINES, TWISTING_VINES, AIR), column(-2, 0, -2, 3));
        assertEquals(List.of(SUGAR_CANE, SUGAR_CANE, SUGAR_CANE, AIR), column(2, 0, -4, 4));
        assertEquals(List.of(BAMBOO, BAMBOO, AIR), column(2, 0, -2, 3));

        // The cooldown is 600 ticks, stored against the item rather than the stack.
        assertEquals(Map.of(ModItems.GARDENERS_ORB, 600), player.getCooldowns().ticks);
        Component text = Component.translatable("message.welverio.cooldown").withStyle(GOLD, BOLD);
        assertEquals(List.of(new ServerPlayer.Message(text, true)), player.messages);
        // A second use while the orb is still on cooldown passes.
        assertEquals(InteractionResult.PASS, use(level));
    }

    @Test
    void passesWhenNothingGrowsOrOnTheClient() {
        // Cocoa at age 2, wheat at 7 and cave vines with berries are all at their last stage, so
        // nothing can grow and use passes with no cooldown or message.
        put(1, 0, 0, COCOA.defaultBlockState().setValue(CocoaBlock.AGE, 2));
        put(2, 0, 0, WHEAT.defaultBlockState().setValue(CropBlock.AGE, 7));
        put(3, 0, 0, CAVE_VINES.defaultBlockState().setValue(CaveVines.BERRIES, true));
        // On a client-side level even young wheat is left alone: its age stays 0.
        Level client = new Level();
        client.clientSide = true;
        client.setBlock(new BlockPos(1, 0, 0), WHEAT.defaultBlockState(), 3);
        assertEquals(InteractionResult.PASS, use(level));
        assertEquals(InteractionResult.PASS, use(client));
        assertEquals(0, client.getBlockState(new BlockPos(1, 0, 0)).getValue(CropBlock.AGE));
        assertFalse(player.getCooldowns().isOnCooldown(stack));
        assertTrue(player.messages.isEmpty());
    }

    @Test
    void skipsGrassAndFernWhileWheatRipens() {
        // The grass block, short grass and fern stay as they were and no grass appears at (1, 0,
        // 0), while the wheat ripens to age 7 in one use.
        put(1, -1, 0, GRASS_BLOCK);
        put(2, 0, 0, SHORT_GRASS);
        put(3, 0, 0, FERN);
        put(1, 0, 1, WHEAT);
        use(level);
        assertEquals(7, at(1, 0, 1).getValue(CropBlock.AGE));
        assertEquals(List.of(GRASS_BLOCK, AIR, SHORT_GRASS, FERN),
                List.of(at(1, -1, 0).getBlock(), at(1, 0, 0).getBlock(), at(2, 0, 0).getBlock(), at(3, 0, 0).getBlock()));
    }

    @Test
    void growsOnlyInsideTheBox() {
        // Only (4, 2, -4) is inside the reach: x 5 and y 3 or -3 fall outside, so the box spans 4
        // horizontally and 2 up or down.
        List<BlockPos> spots = List.of(new BlockPos(4, 2, -4), new BlockPos(5, 0, 0), new BlockPos(0, 3, 0), new BlockPos(0, -3, 0));
        spots.forEach(pos -> level.setBlock(pos, NETHER_WART.defaultBlockState(), 3));
        use(level);
        assertEquals(List.of(3, 0, 0, 0), spots.stream().map(pos -> level.getBlockState(pos).getValue(NetherWartBlock.AGE)).toList());
    }

    @Test
    void seaPicklesSpreadOnlyOntoWaterOverASolidFloor() {
        put(2, 0, 2, SEA_PICKLE.defaultBlockState().setValue(SeaPickleBlock.PICKLES, 4));
        put(3, 0, 2, WATER);
        put(3, -1, 2, STONE);
        put(1, 0, 2, WATER);
        put(2, -1, 3, STONE);
        // Twenty uses give the random spread many tries: only (3, 0, 2), water over stone, may
        // take a pickle, while (1, 0, 2) has no floor and (2, 0, 3) has no water.
        for (int i = 0; i < 20; i++) {
            use(level);
            // Clearing the cooldown map lets the next use run at once.
            player.getCooldowns().ticks.clear();
        }
        assertEquals(List.of(SEA_PICKLE, WATER, AIR), List.of(at(3, 0, 2).getBlock(), at(1, 0, 2).getBlock(), at(2, 0, 3).getBlock()));
    }

    @Test
    void holdingDrawsAnimalsAndBeesNearbyFromEitherHand() {
        // The animal at x 5 and the bee at 10 are drawn; the plain mob at 3 is not an animal, and
        // the animal at -12 is out of reach.
        List<Mob> mobs = List.of(mob(new Animal(), 5), mob(new Bee(), 10), mob(new Mob(), 3), mob(new Animal(), -12));
        for (InteractionHand hand : InteractionHand.values()) {
            // Navigation is reset before each hand so the previous pass can't decide the result.
            mobs.forEach(mob -> mob.getNavigation().moveTo(null, 0));
            // The main hand is emptied first, so on the off-hand pass the orb is held only in the
            // off hand.
            player.setItemInHand(InteractionHand.MAIN_HAND, null);
            player.setItemInHand(hand, stack);
            hold(10);
            assertEquals(Arrays.asList(player, player, null, null), mobs.stream().map(mob -> mob.getNavigation().target).toList());
            // Drawn mobs walk at speed 1.25, and the rest keep the reset speed 0.
            assertEquals(List.of(1.25, 1.25, 0.0, 0.0), mobs.stream().map(mob -> mob.getNavigation().speed).toList());
        }
    }

    @Test
    void holdingActsOnlyOnItsTicksAndForTheStackInHand() {
        Mob animal = mob(new Animal(), 5);
        // Times 1 to 9 include no time at which animals are drawn, and at 20 the ticked stack is
        // no longer the one in hand, so the animal keeps no target.
        for (long time = 1; time < 10; time++) {
            hold(time);
        }
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.GARDENERS_ORB));
        hold(20);
        assertNull(animal.getNavigation().target);
        // Ticks 4 and 8, three particles each.
        assertEquals(6, level.particles.size());
    }
}
