// Stand-in for Minecraft 1.21.1's InputUtil: polling a window's key state, and key codes.
package net.minecraft;

public class class_3675 {
    /**
     * Reads held keys from the client window here, not from GLFW.
     */
    public static boolean method_15987(long handle, int code) {
        class_1041 window = class_310.method_1551().method_22683();
        return window.method_4490() == handle && window.heldKeys.contains(code);
    }

    public record class_306(class_307 type, int method_1444) {
    }

    public enum class_307 {
        field_1668; // KEYSYM

        public class_306 method_1447(int code) { return new class_306(this, code); }
    }
}
