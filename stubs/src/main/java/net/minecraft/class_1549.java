// Stand-in for Minecraft 1.21.1's CaveSpiderEntity (a spider, as in the game).
package net.minecraft;

public class class_1549 extends class_1628 {
    public class_1549(class_1937 world) { super(world); }
}
