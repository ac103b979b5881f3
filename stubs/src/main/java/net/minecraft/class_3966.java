// Stand-in for Minecraft 1.21.1's EntityHitResult.
package net.minecraft;

public record class_3966(class_1297 method_17782) {
}
