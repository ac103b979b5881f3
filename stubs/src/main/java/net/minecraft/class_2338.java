// Stand-in for Minecraft 1.21.1's BlockPos: integer coordinates, usable as a map key.
package net.minecraft;

public record class_2338(int method_10263, int method_10264, int method_10260) {
    public class_2338 method_10079(class_2350 side, int distance) {
        return new class_2338(method_10263 + side.x * distance, method_10264 + side.y * distance, method_10260 + side.z * distance);
    }
}
