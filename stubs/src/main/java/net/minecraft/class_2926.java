// Stand-in for Minecraft 1.21.1's ServerMetadata: only its player counts.
package net.minecraft;

public class class_2926 {
    public record class_2927(int comp_1279, int comp_1280) { // max, online
    }
}
