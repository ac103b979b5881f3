// Stand-in for Minecraft 1.21.1's Input: the movement keys held this tick.
package net.minecraft;

public class class_744 {
    public boolean field_3910; // pressingForward
    public boolean field_3909; // pressingBack
    public boolean field_3908; // pressingLeft
    public boolean field_3906; // pressingRight
    public boolean field_3904; // jumping
    public boolean field_3903; // sneaking
}
