// Stand-in for Minecraft 1.21.1's ComponentType: the key of one item-stack component.
package net.minecraft;

public record class_9331<T>(String name) {
}
