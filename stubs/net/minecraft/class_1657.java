// Stand-in for Minecraft's PlayerEntity: XP levels, an inventory whose selected slot is the main
// hand, the messages sent to it, the open menu and a cooldown manager.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    public int field_7520;
    private final class_1661 inventory = new class_1661();
    private final class_1796 cooldowns = new class_1796();
    public final List<String> messages = new ArrayList<>();
    public class_1703 openMenu;
    public class_2561 openMenuTitle;

    public class_1657(class_1937 world, double x, double y, double z) { super(world, x, y, z); }

    public class_1799 method_5998(class_1268 hand) { return method_6047(); }

    public void method_6122(class_1268 hand, class_1799 stack) { inventory.slots.set(inventory.selectedSlot, stack); }

    public class_1799 method_6047() { return inventory.method_5438(inventory.selectedSlot); }

    public void method_7316(int levels) { field_7520 = Math.max(0, field_7520 + levels); }

    public class_1661 method_31548() { return inventory; }

    public void method_7353(class_2561 text, boolean overlay) { messages.add(text.getString()); }

    public void method_7328(class_1799 stack, boolean retainOwnership) { method_73183().drops.add(stack); }

    public class_1796 method_7357() { return cooldowns; }

    public void method_17355(class_3908 factory) {
        // Sync id is fixed at 1; the game's server player counts it up with each menu opened.
        openMenu = factory.createMenu(1, inventory, this);
        openMenuTitle = factory.method_5476();
    }
}
