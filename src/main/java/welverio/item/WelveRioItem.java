/*
 * Gives the orb two behaviours. While it is held, it shows a plant aura and draws nearby animals
 * and bees toward the player. When it is used, it grows plants around the player. use runs only on
 * the server and only when the stack is off cooldown, and it delegates to activateOrb. activateOrb
 * scans a box of blocks, applies a growth rule per block type and calls spawnEffects for each
 * change. Only when at least one block grew does it start a cooldown, play a sound and show a
 * message.
 */
package welverio.item;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.bee.Bee;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BoneMealItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.CaveVines;
import net.minecraft.world.level.block.CaveVinesBlock;
import net.minecraft.world.level.block.CocoaBlock;
import net.minecraft.world.level.block.MushroomBlock;
import net.minecraft.world.level.block.NetherWartBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SeaPickleBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

import org.jspecify.annotations.NullMarked;
import org.jspecify.annotations.Nullable;

@NullMarked
public class WelveRioItem extends Item {

    public WelveRioItem(Properties properties) {
        super(properties);
    }

    /**
     * Returns SUCCESS only when the orb actually grew something. On the client, during cooldown,
     * or when nothing in range could grow, it returns PASS and no cooldown is started.
     */
    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        
        if (!level.isClientSide() && level instanceof ServerLevel serverLevel) {
            // This cooldown is the one activateOrb starts after a successful activation.
            if (!player.getCooldowns().isOnCooldown(stack)) {
                boolean success = this.activateOrb(serverLevel, player, stack);
                if (success) {
                    return InteractionResult.SUCCESS;
                }
            }
        }
        return InteractionResult.PASS;
    }

    /**
     * Gets a ServerLevel, so this runs only on the server, every tick while the stack is in the
     * player's inventory. The effects apply only while this exact stack is in either hand.
     */
    @Override
    public void inventoryTick(ItemStack stack, ServerLevel level, Entity entity, @Nullable EquipmentSlot slot) {
        if (entity instanceof Player player) {
            // Reference comparison: another orb stack with equal contents does not count, only the
            // instance being ticked.
            boolean isHeld = player.getMainHandItem() == stack || player.getOffhandItem() == stack;

            if (isHeld) {
                this.spawnPassiveParticles(level, player);
                
                // Runs on ticks 0, 10, 20 and so on, so the path toward the player is refreshed
                // twice a second at 20 ticks per second.
                if (level.getGameTime() % 10L == 0L) {
                    this.attractAnimalsAndBees(level, player);
                }
            }
        }
    }

    /**
     * Delikatna, roślinna aura wokół gracza
     */
    private void spawnPassiveParticles(ServerLevel level, Player player) {
        // Runs on every fourth tick. The sendParticles arguments are position, count, spread per
        // axis and speed, centred one block above the player's feet.
        if (level.getGameTime() % 4L == 0L) {
            // Płynące w powietrzu zarodniki/pyłki i lekkie płatki kwitnących drzew
            level.sendParticles(ParticleTypes.SPORE_BLOSSOM_AIR, 
                    player.getX(), player.getY() + 1.0, player.getZ(), 
                    2, 0.4, 0.5, 0.4, 0.01);
            
            // Mikro-płatki kwiatów – nadają lekkości i szlachetnego charakteru
            level.sendParticles(ParticleTypes.CHERRY_LEAVES, 
                    player.getX(), player.getY() + 1.0, player.getZ(), 
                    1, 0.3, 0.4, 0.3, 0.01);
        }
    }

    /**
     * Przyzywanie zwierząt ORAZ pszczół z 10-kratkowego promienia
     */
    private void attractAnimalsAndBees(ServerLevel level, Player player) {
        // Reaches 10 blocks beyond the player's hitbox in every direction.
        AABB searchBox = player.getBoundingBox().inflate(10.0D);
        List<Mob> mobs = level.getEntitiesOfClass(Mob.class, searchBox, entity -> 
            entity instanceof Animal || entity instanceof Bee
        );

        for (Mob mob : mobs) {
            // Replaces the mob's current path with one to the player at 1.25 times its base speed;
            // each 10-tick call renews it.
            mob.getNavigation().moveTo(player, 1.25D);
        }
    }

    /**
     * Visits 9 x 9 x 5 = 405 positions around the player's block, with x outermost and y
     * innermost, rising from -2 to 2. For each block, only the first matching branch of the
     * else-if chain applies, so the branch order decides which rule a block gets. The scan never
     * stops early. The method returns whether any block changed.
     */
    private boolean activateOrb(ServerLevel level, Player player, ItemStack stack) {
        // --- CENTRALNY PUNKT SKANOWANIA ---
        BlockPos playerPos = player.blockPosition();
        // Any branch that changed a block sets this, and it alone decides the cooldown, sound and
        // message.
        boolean grewAnything = false;
        
        // Holds positions the orb placed during this activation. Skipping them stops, for example,
        // kelp grown from y=0 to y=1 from being grown again when the scan reaches y=1.
        Set<BlockPos> processedPositions = new HashSet<>();

        // --- RANGE (ZASIĘG): 9x9 bloków wokół gracza ---
        for (int x = -4; x <= 4; x++) {
            for (int z = -4; z <= 4; z++) {
                for (int y = -2; y <= 2; y++) {
                    BlockPos targetPos = playerPos.offset(x, y, z);
                    
                    if (processedPositions.contains(targetPos)) {
                        continue;
                    }
                    
                    BlockState state = level.getBlockState(targetPos);
                    
                    if (state.getBlock() instanceof SaplingBlock sapling) {
                        // Needs air directly above. It then makes up to 15 advanceTree calls,
                        // because one call may only advance the sapling's stage or may fail to
                        // place a tree.
                        if (level.isEmptyBlock(targetPos.above())) {
                            for (int i = 0; i < 15; i++) {
                                BlockState currentState = level.getBlockState(targetPos);
                                // Once a tree has replaced the sapling, the block is no longer a
                                // SaplingBlock. The check runs before each call, so growth is
                                // noticed at the start of the next pass.
                                if (!(currentState.getBlock() instanceof SaplingBlock)) {
                                    spawnEffects(level, targetPos);
                                    grewAnything = true;
                                    break;
                                }
                                sapling.advanceTree(level, targetPos, currentState, level.getRandom());
                            }
                        }
                    } 
                    else if (state.is(Blocks.COCOA)) {
                        int age = state.getValue(CocoaBlock.AGE);
                        // Cocoa is ripe at age 2, and younger pods are set straight to ripe. Flag
                        // 3 notifies neighbours and sends the change to clients.
                        if (age < 2) {
                            level.setBlock(targetPos, state.setValue(CocoaBlock.AGE, 2), 3);
                            spawnEffects(level, targetPos);
                            grewAnything = true;
                        }
                    }
                    else if (state.is(Blocks.KELP)) {
                        // Aims for 3 to 5 new blocks, since nextInt(3) gives 0 to 2.
                        int growthHeight = level.getRandom().nextInt(3) + 3; 
                        BlockPos topKelpPos = targetPos;
                        boolean kelpGrew = false;

                        for (int i = 0; i < growthHeight; i++) {
                            BlockPos abovePos = topKelpPos.above();
                            // Each step needs a water source above the current top. The old top
                            // becomes kelp plant and the new head goes above it. For example, a
                            // roll of 5 with water two blocks up and air at the third adds exactly
                            // two blocks.
                            if (level.getFluidState(abovePos).is(FluidTags.WATER) && level.getBlockState(abovePos).is(Blocks.WATER)) {
                                level.setBlockAndUpdate(topKelpPos, Blocks.KELP_PLANT.defaultBlockState());
                                level.setBlockAndUpdate(abovePos, Blocks.KELP.defaultBlockState());
                                spawnEffects(level, abovePos);
                                // Recorded so the scan does not treat the new head as another kelp
                                // to grow.
                                processedPositions.add(abovePos);
                                topKelpPos = abovePos;
                                kelpGrew = true;
                            } else {
                                break;
                            }
                        }
                        if (kelpGrew) grewAnything = true;
                    }
                    else if (state.is(Blocks.SEA_PICKLE)) {
                        int currentCount = state.getValue(SeaPickleBlock.PICKLES);
                        // A block holds at most four pickles, so smaller groups are filled to
                        // four.
                        if (currentCount < 4) {
                            level.setBlock(targetPos, state.setValue(SeaPickleBlock.PICKLES, 4), 3);
                            spawnEffects(level, targetPos);
                            grewAnything = true;
                        }

                        // On half of all uses, each of the eight horizontal neighbours has its own
                        // 35% chance. That averages 0.5 × 8 × 0.35 = 1.4 tries per pickle block,
                        // before the water and floor checks. This runs even when the group already
                        // had four pickles.
                        if (level.getRandom().nextBoolean()) {
                            for (int dx = -1; dx <= 1; dx++) {
                                for (int dz = -1; dz <= 1; dz++) {
                                    if (dx != 0 || dz != 0) {
                                        if (level.getRandom().nextFloat() < 0.35f) {
                                            BlockPos neighbor = targetPos.offset(dx, 0, dz);
                                            // New pickles are placed only in water source blocks
                                            // above a solid-rendering floor, with 1 to 4 pickles
                                            // each.
                                            if (level.getBlockState(neighbor).is(Blocks.WATER) && level.getFluidState(neighbor).is(FluidTags.WATER)) {
                                                BlockPos floor = neighbor.below();
                                                if (level.getBlockState(floor).isSolidRender()) {
                                                    int randomPickles = level.getRandom().nextInt(4) + 1;
                                                    level.setBlock(neighbor, Blocks.SEA_PICKLE.defaultBlockState().setValue(SeaPickleBlock.PICKLES, randomPickles), 3);
                                                    spawnEffects(level, neighbor);
                                                    // Marked so a new pickle that the scan reaches later
                                                    // is not used as a source for more spreading.
                                                    processedPositions.add(neighbor);
                                                    grewAnything = true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    else if (state.getBlock() instanceof CaveVinesBlock || state.is(Blocks.CAVE_VINES_PLANT)) {
                        // Both the vine head and the vine body carry the berries property, and any
                        // segment without berries gets them.
                        boolean hasBerries = state.getValue(CaveVines.BERRIES);
                        if (!hasBerries) {
                            level.setBlock(targetPos, state.setValue(CaveVines.BERRIES, true), 3);
                            spawnEffects(level, targetPos);
                            grewAnything = true;
                        }
                    }
                    else if (state.is(Blocks.WEEPING_VINES)) {
                        // Weeping vines grow downward: one block is placed in the air under each
                        // matched block.
                        BlockPos belowPos = targetPos.below();
                        if (level.isEmptyBlock(belowPos)) {
                            level.setBlockAndUpdate(belowPos, Blocks.WEEPING_VINES.defaultBlockState());
                            spawnEffects(level, belowPos);
                            processedPositions.add(belowPos);
                            grewAnything = true;
                        }
                    }
                    else if (state.is(Blocks.TWISTING_VINES)) {
                        // Twisting vines grow upward: one block is added into the air above.
                        BlockPos abovePos = targetPos.above();
                        if (level.isEmptyBlock(abovePos)) {
                            level.setBlockAndUpdate(abovePos, Blocks.TWISTING_VINES.defaultBlockState());
                            spawnEffects(level, abovePos);
                            processedPositions.add(abovePos);
                            grewAnything = true;
                        }
                    }
                    else if (state.getBlock() instanceof MushroomBlock mushroom) {
                        // Effects play only when growMushroom reports that it turned the mushroom
                        // into a huge one.
                        if (mushroom.growMushroom(level, targetPos, state, level.getRandom())) {
                            spawnEffects(level, targetPos);
                            grewAnything = true;
                        }
                    }
                    // Bamboo is bonemealable too; it grows in its own branch below.
                    else if (state.getBlock() instanceof BonemealableBlock && !state.is(Blocks.BAMBOO)) {
                        // Grass blocks, grass and ferns are left as they are, although they accept
                        // bone meal. Blocks matched by earlier branches never reach this branch.
                        boolean isGrassOrFern = state.is(Blocks.GRASS_BLOCK) || state.is(Blocks.SHORT_GRASS) || 
                                                state.is(Blocks.TALL_GRASS) || state.is(Blocks.FERN) || state.is(Blocks.LARGE_FERN);
                        
                        if (!isGrassOrFern) {
                            boolean performed = false;
                            // Applies bone meal up to 10 times. It stops once the block is no
                            // longer bonemealable or growCrop fails, for example on a fully grown
                            // crop.
                            for (int i = 0; i < 10; i++) {
                                BlockState currentState = level.getBlockState(targetPos);
                                if (!(currentState.getBlock() instanceof BonemealableBlock)) break;
                                
                                // Uses a new one-item stack each pass, because growCrop takes from
                                // the stack it is given. The player's own items are not used.
                                ItemStack dummyBoneMeal = new ItemStack(Items.BONE_MEAL);
                                if (BoneMealItem.growCrop(dummyBoneMeal, level, targetPos)) {
                                    performed = true;
                                } else {
                                    break;
                                }
                            }
                            // Plays one effect per block, however many applications succeeded.
                            if (performed) {
                                spawnEffects(level, targetPos);
                                grewAnything = true;
                            }
                        }
                    }
                    else if (state.is(Blocks.NETHER_WART)) {
                        int age = state.getValue(NetherWartBlock.AGE);
                        // Nether wart is mature at age 3 and is set there directly.
                        if (age < 3) {
                            level.setBlock(targetPos, state.setValue(NetherWartBlock.AGE, 3), 3);
                            spawnEffects(level, targetPos);
                            grewAnything = true;
                        }
                    }
                    else if (state.is(Blocks.SUGAR_CANE)) {
                        // Climbs to the top of the column, then counts its whole height downward.
                        // Any segment of the column therefore gives the same top and height.
                        BlockPos topCanePos = targetPos;
                        while (level.getBlockState(topCanePos.above()).is(Blocks.SUGAR_CANE)) {
                            topCanePos = topCanePos.above();
                        }
                        
                        int height = 1;
                        BlockPos checkPos = topCanePos;
                        while (level.getBlockState(checkPos.below()).is(Blocks.SUGAR_CANE)) {
                            checkPos = checkPos.below();
                            height++;
                        }

                        boolean caneGrew = false;
                        // Adds blocks on top until the column is 3 tall or the space above is not
                        // air. For example, a 1-tall cane gains two blocks and a 3-tall one gains
                        // none. When the scan reaches the older segments later, they find height 3
                        // and do nothing.
                        while (height < 3) {
                            BlockPos abovePos = topCanePos.above();
                            if (level.isEmptyBlock(abovePos)) {
                                level.setBlockAndUpdate(abovePos, Blocks.SUGAR_CANE.defaultBlockState());
                                spawnEffects(level, abovePos);
                                processedPositions.add(abovePos);
                                topCanePos = abovePos;
                                height++;
                                caneGrew = true;
                            } else {
                                break;
                            }
                        }
                        if (caneGrew) grewAnything = true;
                    }
                    else if (state.is(Blocks.BAMBOO)) {
                        // Only the topmost stalk grows, by one block into air; lower segments have
                        // bamboo above and are skipped.
                        if (!level.getBlockState(targetPos.above()).is(Blocks.BAMBOO)) {
                            BlockPos abovePos = targetPos.above();
                            if (level.isEmptyBlock(abovePos)) {
                                level.setBlockAndUpdate(abovePos, Blocks.BAMBOO.defaultBlockState());
                                spawnEffects(level, abovePos);
                                processedPositions.add(abovePos);
                                grewAnything = true;
                            }
                        }
                    }
                }
            }
        }

        if (grewAnything) {
            // 600 ticks is 30 seconds at 20 ticks per second. Because the player argument is null,
            // every nearby player hears the sound, the user included.
            player.getCooldowns().addCooldown(stack, 600);
            level.playSound(null, playerPos, SoundEvents.PLAYER_LEVELUP, SoundSource.PLAYERS, 0.6F, 1.5F);
            
            if (player instanceof ServerPlayer serverPlayer) {
                // The true flag shows the message above the hotbar instead of in chat.
                serverPlayer.sendSystemMessage(Component.translatable("message.welverio.cooldown")
                        .withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD), true);
            }
            return true;
        }

        // Nothing grew, so no cooldown is set and the player can try again at once.
        return false;
    }

    /**
     * Shared feedback for each grown block: four particles centred in the block by the 0.5
     * offsets, and a quiet bone meal sound.
     */
    private void spawnEffects(ServerLevel level, BlockPos pos) {
        level.sendParticles(ParticleTypes.HAPPY_VILLAGER, pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D, 4, 0.2D, 0.2D, 0.2D, 0.05D);
        level.playSound(null, pos, SoundEvents.BONE_MEAL_USE, SoundSource.BLOCKS, 0.4F, 1.0F);
    }
}
