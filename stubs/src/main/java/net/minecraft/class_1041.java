// Stand-in for Minecraft 1.21.1's Window, with the keyboard's part: the window always knows which keys are held, while
// key bindings follow key events only when no screen is open, as in the game.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_1041 {
    private static long nextHandle = 1;
    /**
     * This is a counter here, whereas in the game it is the GLFW window pointer.
     */
    private final long handle = nextHandle++;
    final Set<Integer> heldKeys = new HashSet<>();

    public long method_4490() { return handle; }

    public void keyEvent(int code, boolean down) {
        if (down) heldKeys.add(code);
        else heldKeys.remove(code);
        if (class_310.method_1551().field_1755 == null) {
            class_3675.class_306 key = class_3675.class_307.field_1668.method_1447(code);
            class_304.method_1416(key, down);
            if (down) class_304.method_1420(key);
        }
    }
}
