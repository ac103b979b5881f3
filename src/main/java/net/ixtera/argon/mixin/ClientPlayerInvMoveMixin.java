/*
 * At the head of each tickMovement of class_746, movement bindings are re-synced from raw key
 * state through ScreenMovementKeybind. This happens only when enableInventoryMove is on and the
 * open screen is a class_465 other than class_481 or class_471.
 */
package net.ixtera.argon.mixin;

import net.ixtera.argon.config.ModConfig;
import net.ixtera.argon.keybind.ScreenMovementKeybind;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_465;
import net.minecraft.class_471;
import net.minecraft.class_481;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_746.class)
public abstract class ClientPlayerInvMoveMixin {
    /**
     * Captured when the mixin instance is initialised, so the null check below covers a client
     * that was not yet available.
     */
    @Unique
    class_310 client = class_310.method_1551();

    @Inject(method = "tickMovement", at = @At("HEAD"))
    private void tickMovement(CallbackInfo ci) {
        // Only class_465 screens, minus class_481 and class_471, get movement keys synced.
        if (client != null && client.field_1755 != null && ModConfig.enableInventoryMove
                && client.field_1755 instanceof class_465 && !(client.field_1755 instanceof class_481)
                && !(client.field_1755 instanceof class_471)) {
            // Fetches the client again instead of reusing the field; both values come from
            // class_310.method_1551().
            ScreenMovementKeybind.checkForMovementKeybind(class_310.method_1551());
        }
    }
}
