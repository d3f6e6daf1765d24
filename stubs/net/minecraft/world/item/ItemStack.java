// Plain stand-in for Minecraft's class, written from this mod's calls.
package net.minecraft.world.item;

public final class ItemStack {
    private final Item item;
    private int count = 1;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item getItem() {
        return item;
    }

    public void shrink(int by) {
        count -= by;
    }
}
