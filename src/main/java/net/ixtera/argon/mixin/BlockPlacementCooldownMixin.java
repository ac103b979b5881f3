/*
 * At the end of each tick of class_310, clears the shadowed field_1752 whenever
 * disablePlacingCooldown is on and the override key is not held.
 */
package net.ixtera.argon.mixin;

import net.ixtera.argon.ArgonClient;
import net.ixtera.argon.config.ModConfig;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_310.class)
public class BlockPlacementCooldownMixin {
    @Shadow private int field_1752;
    @Inject(method = "tick", at = @At("TAIL"))
    private void reduceItemUseCooldown(CallbackInfo ci) {
        if (ModConfig.disablePlacingCooldown && !ArgonClient.overrideKeyPressed) {
            // This runs at TAIL, after the tick's own changes to this field, so the next tick
            // starts from zero.
            field_1752 = 0;
        }
    }
}
