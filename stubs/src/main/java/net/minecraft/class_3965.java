// Stand-in for Minecraft 1.21.1's BlockHitResult: the block hit and the side it was hit on.
package net.minecraft;

public record class_3965(class_2338 method_17777, class_2350 method_17780) {
}
