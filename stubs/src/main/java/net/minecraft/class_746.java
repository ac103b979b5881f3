// Stand-in for Minecraft 1.21.1's ClientPlayerEntity: input, dropping the selected stack, nausea that advances only
// while no screen is open, and a movement tick that runs the nausea tick first.
package net.minecraft;

public class class_746 extends class_1657 {
    public final class_744 field_3913 = new class_744();
    public float nauseaIntensity;

    public class_746(class_1937 world) { super(world); }

    /** Drops the whole selected stack; false when the slot is empty. */
    public boolean method_7290(boolean entireStack) {
        // entireStack is ignored and the whole stack always goes; the game drops one item when it
        // is false.
        class_1661 inventory = method_31548();
        if (inventory.method_7391().method_7960()) return false;
        inventory.field_7547[inventory.field_7545] = class_1799.field_8037;
        return true;
    }

    public void method_60887(boolean fromPortalEffect) {
        if (class_310.method_1551().field_1755 == null) nauseaIntensity += 0.0125f;
    }

    @Override
    public void method_6007() {
        method_60887(false);
        super.method_6007();
    }
}
