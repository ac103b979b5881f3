// Stand-in for Minecraft 1.21.1's TextRenderer: handed to draw calls; the stand-in draw context records text as given.
package net.minecraft;

public class class_327 {
}
