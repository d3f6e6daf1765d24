// Example: does Fabric Loader's and the game's part, then uses and holds the orb in a world file.
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;

import com.google.gson.*;

import net.fabricmc.api.ModInitializer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.bee.Bee;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.ItemLore;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Runs the mod as the game would, then shows the Gardener's Orb at work in a small world read from
 * a file. It first builds each main entrypoint listed in fabric.mod.json and calls onInitialize,
 * which registers the item, and loads the English language file that text reads from. It then
 * prints the orb's name, rarity, stack size and lore, fills a ServerLevel from the file named by
 * args[0], and right-clicks the orb twice from the player's main hand, printing changed blocks,
 * messages and sounds. Last it ticks the held stack for 20 game ticks and reports new particles
 * and which mobs now walk to the player.
 */
public class GardenExample {
    /**
     * Set once from the English language file before text is first called; text throws a
     * NullPointerException if called before that.
     */
    private static JsonObject lang;

    /**
     * Needs the world file path as args[0]; with no argument the read below throws, after the orb
     * has already been printed.
     */
    public static void main(String[] args) throws Exception {
        // As Fabric Loader does: create each main entrypoint and initialise it.
        for (JsonElement main : read("/fabric.mod.json").getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(main.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
        lang = read("/assets/welverio/lang/en_us.json");
        Identifier id = Identifier.fromNamespaceAndPath("welverio", "gardeners_orb");
        // Works only because the entrypoints above ran first; the registry gives null for an
        // unregistered id, and the next line would then throw.
        Item orb = BuiltInRegistries.ITEM.getValue(id);
        // The name key follows the item.namespace.path form, so this id gives
        // item.welverio.gardeners_orb.
        System.out.println(text("item." + id.namespace() + "." + id.path()) + " (" + orb.properties.rarity
                + ", stacks to " + orb.properties.maxStackSize + ")");
        // Lore lines are stored under the LORE component as an ItemLore, and each line's
        // translation key is turned into English by text.
        for (Component line : ((ItemLore) orb.properties.components.get(DataComponents.LORE)).lines()) {
            System.out.println("  " + text(line.key()));
        }

        ServerLevel level = new ServerLevel();
        List<String> lines = Files.readAllLines(Path.of(args[0]));
        for (int i = 0; i < lines.size(); i++) {
            // Splitting on runs of whitespace after strip turns "  1 0 2 wheat" into four parts,
            // while a blank line gives one empty part and is skipped like a comment.
            String[] parts = lines.get(i).strip().split("\\s+");
            if (parts[0].isEmpty() || parts[0].startsWith("#")) {
                continue;
            }
            try {
                // Coordinates are parsed before the length check, so a short line or a non-number
                // fails here and goes to the catch below.
                BlockPos pos = new BlockPos(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
                // Only these three words make entities; any other word gives null and is read as a
                // block name.
                Mob mob = switch (parts[3]) {
                    case "animal" -> new Animal();
                    case "bee" -> new Bee();
                    case "mob" -> new Mob();
                    default -> null;
                };
                // Extra words after the kind make the line invalid even when the kind is known.
                if (parts.length != 4) {
                    throw new IllegalArgumentException();
                } else if (mob != null) {
                    mob.setPos(pos.getX(), pos.getY(), pos.getZ());
                    level.entities.add(mob);
                } else {
                    // The word is upper-cased and read as a public static field of Blocks, so
                    // "oak_sapling" picks OAK_SAPLING; an unknown name throws
                    // NoSuchFieldException.
                    Block block = (Block) Blocks.class.getField(parts[3].toUpperCase(Locale.ROOT)).get(null);
                    level.setBlock(pos, block.defaultBlockState(), 3);
                }
            } catch (RuntimeException | ReflectiveOperationException e) {
                // Reports the 1-based line number and stops with status 1 at the first bad line,
                // so no later line is read.
                System.err.println(args[0] + ":" + (i + 1) + ": can't read " + lines.get(i));
                System.exit(1);
            }
        }

        // Right-click, as the game does, with the orb in the main hand of the player.
        ServerPlayer player = new ServerPlayer();
        ItemStack stack = new ItemStack(orb);
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        // Copy of the blocks before use, so the loop below prints only positions whose state
        // changed; a position first set by use is compared against air.
        Map<BlockPos, BlockState> before = new HashMap<>(level.blocks);
        System.out.println("use: " + orb.use(level, player, InteractionHand.MAIN_HAND));
        level.blocks.forEach((pos, state) -> {
            BlockState old = before.getOrDefault(pos, Blocks.AIR.defaultBlockState());
            if (!old.equals(state)) {
                System.out.println("  " + pos + ": " + old + " -> " + state);
            }
        });
        player.messages.forEach(message -> System.out.println((message.actionBar() ? "action bar: " : "chat: ")
                + text(message.text().key())));
        System.out.println("sounds: " + level.sounds);
        // The test suite expects PASS here once a successful first use has put the orb on
        // cooldown.
        System.out.println("second use: " + orb.use(level, player, InteractionHand.MAIN_HAND));

        // Particles already sent are counted first, so only those from holding are reported.
        int sent = level.particles.size();
        // gameTime goes up by one after each tick call because holding acts only on some game
        // times; without the increment every call would see the same time.
        for (int tick = 0; tick < 20; tick++) {
            orb.inventoryTick(stack, level, player, EquipmentSlot.MAINHAND);
            level.gameTime++;
        }
        System.out.println("held 20 ticks: " + (level.particles.size() - sent) + " particles");
        for (var entity : level.entities) {
            // Every entity came from the world file as a Mob, so the cast holds; a navigation
            // target equal to the player means holding drew that mob.
            Mob.Navigation walk = ((Mob) entity).getNavigation();
            System.out.println("  " + entity.getClass().getSimpleName() + " at " + entity.blockPosition()
                    + (walk.target == player ? ": walks to the player at speed " + walk.speed : ": stays"));
        }
    }

    /**
     * Reads a classpath resource as a JSON object; a missing resource or a document that is not an
     * object throws.
     */
    private static JsonObject read(String resource) {
        return JsonParser.parseReader(new InputStreamReader(GardenExample.class.getResourceAsStream(resource), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** A key with no text shows as the key, as in the game. */
    private static String text(String key) {
        return lang.has(key) ? lang.get(key).getAsString() : key;
    }
}
