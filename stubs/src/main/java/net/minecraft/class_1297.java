// Stand-in for Minecraft 1.21.1's Entity: world, position, look direction, velocity, sprinting and custom name.
package net.minecraft;

public class class_1297 {
    private final class_1937 world;
    private double x, y, z;
    private float yaw, pitch;
    private class_243 velocity = class_243.field_1353;
    public boolean field_6037;
    private boolean sprinting;
    private class_2561 customName;

    public class_1297(class_1937 world) { this.world = world; }

    public class_1937 method_37908() { return world; }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_23318() { return y; }

    public int method_31477() { return (int) Math.floor(x); }

    public int method_31479() { return (int) Math.floor(z); }

    public class_2338 method_24515() { return new class_2338(method_31477(), (int) Math.floor(y), method_31479()); }

    public void method_36456(float yaw) { this.yaw = yaw; }

    public void method_36457(float pitch) { this.pitch = pitch; }

    /** The unit look vector: yaw 0 faces +Z (south), yaw 90 faces -X, pitch 90 faces down. */
    public class_243 method_5828(float tickDelta) {
        // tickDelta is ignored here, whereas in the game it interpolates between the last tick's
        // pitch and yaw and the current ones.
        double p = Math.toRadians(pitch), w = Math.toRadians(-yaw);
        return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    public class_243 method_18798() { return velocity; }

    public void method_18799(class_243 velocity) { this.velocity = velocity; }

    public boolean method_5624() { return sprinting; }

    public void method_5728(boolean sprinting) { this.sprinting = sprinting; }

    public boolean method_16914() { return customName != null; }

    public void method_5665(class_2561 name) { this.customName = name; }

    public boolean method_7325() { return false; }
}
