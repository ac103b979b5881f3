// Stand-in for Minecraft 1.21.1's RenderTickCounter: handed to HUD listeners, read by none of the mod's.
package net.minecraft;

public interface class_9779 {
}
