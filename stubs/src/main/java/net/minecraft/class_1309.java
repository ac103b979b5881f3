// Stand-in for Minecraft 1.21.1's LivingEntity: hand stacks, elytra gliding, and the jump cooldown that each movement
// tick counts down.
package net.minecraft;

public class class_1309 extends class_1297 {
    private int field_6228;
    private final class_1799[] handStacks = {class_1799.field_8037, class_1799.field_8037};
    public boolean fallFlying;

    public class_1309(class_1937 world) { super(world); }

    public class_1799 method_5998(class_1268 hand) { return handStacks[hand.ordinal()]; }

    public void method_6122(class_1268 hand, class_1799 stack) { handStacks[hand.ordinal()] = stack; }

    public class_1799 method_6047() { return method_5998(class_1268.field_5808); }

    public boolean method_6128() { return fallFlying; }

    /**
     * Only counts field_6228 down; Minecraft's tickMovement also moves the entity and runs its
     * physics and AI.
     */
    public void method_6007() {
        if (field_6228 > 0) --field_6228;
    }
}
