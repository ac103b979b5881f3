// Stand-in for Minecraft 1.21.1's PlayerAbilities: flying, creative mode and fly speed.
package net.minecraft;

public class class_1656 {
    public boolean field_7479; // flying
    public boolean field_7477; // creativeMode
    private float flySpeed = 0.05f;

    public float method_7252() { return flySpeed; }
}
