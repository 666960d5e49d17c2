// Stand-in for Minecraft's ScreenHandler, a menu open on a player's screen.
package net.minecraft;

public abstract class class_1703 {
    public final int syncId;

    protected class_1703(int syncId) { this.syncId = syncId; }
}
