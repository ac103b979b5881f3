/*
 * At the head of each tickMovement of class_1309, field_6228 is forced to zero when
 * disableJumpCooldown is on and the override key is not held.
 */
package net.ixtera.argon.mixin;

import net.ixtera.argon.ArgonClient;
import net.ixtera.argon.config.ModConfig;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
@Environment(EnvType.CLIENT)
public class PlayerJumpCooldownMixin {
    @Shadow private int field_6228;

    @Inject(method = "tickMovement", at = @At("HEAD"))
    public void removeCooldown(CallbackInfo ci) {
        if (ModConfig.disableJumpCooldown && !ArgonClient.overrideKeyPressed) {
            // Only positive values are overwritten; zero or negative values stay as they are.
            if (field_6228 > 0) {
                field_6228 = 0;
            }
        }
    }
}
