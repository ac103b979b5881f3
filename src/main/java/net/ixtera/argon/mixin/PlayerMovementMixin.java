/*
 * While the abilities report field_7479, flight velocity may be replaced at the head of
 * tickMovement. DIRECTIONAL mode builds velocity from the look vector and input flags, and
 * noFlightInertia zeroes it when no flag is set. Both are skipped while the override key is held.
 * Both can run in one tick, with the inertia step running last.
 */
package net.ixtera.argon.mixin;

import net.ixtera.argon.ArgonClient;
import net.ixtera.argon.config.ModConfig;
import net.minecraft.class_243;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_746.class)
public class PlayerMovementMixin {
    @Inject(method = "tickMovement", at = @At("HEAD"))
    private void modifyFlyMovement(CallbackInfo ci) {
        class_746 player = (class_746) (Object) this;

        if (player.method_31549().field_7479) {
            if (ModConfig.flightMode == ModConfig.FlightModeEnum.DIRECTIONAL && !ArgonClient.overrideKeyPressed) {
                applyDirectionalFly(player);
            }

            if (ModConfig.noFlightInertia && !ArgonClient.overrideKeyPressed) {
                removeFlightInertia(player);
            }
        }
    }

    @Unique
    private void removeFlightInertia(class_746 player) {
        // If any of the six input flags is set, the velocity is left untouched.
        boolean noInput = !player.field_3913.field_3910 && !player.field_3913.field_3909 &&
                !player.field_3913.field_3908 && !player.field_3913.field_3906 &&
                !player.field_3913.field_3904 && !player.field_3913.field_3903;

        if (noInput) {
            player.method_18799(class_243.field_1353);
            player.field_6037 = true;
        }
    }

    @Unique
    private void applyDirectionalFly(class_746 player) {
        class_243 lookDirection = player.method_5828(1.0f);
        // Speed is method_7252 times 10, doubled when method_5624 is true. For example, 0.05 gives
        // 0.5, or 1.0 when doubled.
        float vanillaSpeed = player.method_31549().method_7252() * 10.0f;

        if (player.method_5624()) vanillaSpeed *= 2.0f;

        // The vector starts at field_1353 and each held direction is added, so opposite keys
        // cancel and combined keys add up.
        class_243 movement = class_243.field_1353;

        if (player.field_3913.field_3910) {
            movement = movement.method_1019(lookDirection.method_1021(vanillaSpeed));
        }
        if (player.field_3913.field_3909) {
            movement = movement.method_1019(lookDirection.method_1021(-vanillaSpeed));
        }

        if (player.field_3913.field_3908 || player.field_3913.field_3906) {
            // The strafe axis is the look vector passed to method_1024 with -90 degrees in
            // radians. field_3908 adds its negation and field_3906 adds it.
            class_243 strafeDir = lookDirection.method_1024((float) -Math.toRadians(90));
            if (player.field_3913.field_3908) {
                movement = movement.method_1019(strafeDir.method_1021(-vanillaSpeed));
            }
            if (player.field_3913.field_3906) {
                movement = movement.method_1019(strafeDir.method_1021(vanillaSpeed));
            }
        }

        if (player.field_3913.field_3904) {
            // The vertical flags add straight up or down at the same speed, whatever the look
            // direction.
            movement = movement.method_1031(0, vanillaSpeed, 0);
        }
        if (player.field_3913.field_3903) {
            movement = movement.method_1031(0, -vanillaSpeed, 0);
        }

        player.method_18799(movement);
        player.field_6037 = true;
    }
}
