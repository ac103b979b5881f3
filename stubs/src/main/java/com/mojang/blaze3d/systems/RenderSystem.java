// Stand-in for Blaze3D's RenderSystem: keeps the shader and shader colour last set.
package com.mojang.blaze3d.systems;

import net.minecraft.class_5944;

import java.util.function.Supplier;

public final class RenderSystem {
    public static Supplier<class_5944> shader;
    public static final float[] shaderColor = {1, 1, 1, 1};

    /**
     * Keeps the supplier uncalled; Minecraft calls it at once on the render thread.
     */
    public static void setShader(Supplier<class_5944> program) { shader = program; }

    public static void setShaderColor(float r, float g, float b, float a) {
        shaderColor[0] = r;
        shaderColor[1] = g;
        shaderColor[2] = b;
        shaderColor[3] = a;
    }
}
