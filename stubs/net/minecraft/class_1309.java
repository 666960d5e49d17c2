// Stand-in for Minecraft's LivingEntity, with the Entity members the mod calls. Made in a world,
// it is in that world's entities.
package net.minecraft;

public class class_1309 {
    private final class_1937 world;
    public double x, y, z;
    public class_2350 facing = class_2350.NORTH;
    public boolean sneaking;
    public float health = 20;
    /** timeUntilRegen: set to 20 by a hit; while above 10, a new hit only deals its excess over the last. */
    public int field_6008;
    private float lastDamage;

    public class_1309(class_1937 world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        world.entities.add(this);
    }

    public class_1937 method_73183() { return world; }

    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    public boolean method_5715() { return sneaking; }

    public class_2350 method_5735() { return facing; }

    public class_8109 method_48923() { return new class_8109(); }

    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        if (field_6008 > 10) {
            if (amount <= lastDamage) return false;
            health = Math.max(0, health - (amount - lastDamage));
        } else {
            health = Math.max(0, health - amount);
            field_6008 = 20;
        }
        lastDamage = amount;
        return true;
    }

    public void method_6025(float amount) { health = Math.min(20, health + amount); }
}
