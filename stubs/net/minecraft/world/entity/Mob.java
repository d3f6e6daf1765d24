// Plain stand-in for Minecraft's class, written from this mod's calls.
package net.minecraft.world.entity;

public class Mob extends Entity {
    private final Navigation navigation = new Navigation();

    public Navigation getNavigation() {
        return navigation;
    }

    public static class Navigation {
        public Entity target;
        public double speed;

        public void moveTo(Entity entity, double speed) {
            this.target = entity;
            this.speed = speed;
        }
    }
}
