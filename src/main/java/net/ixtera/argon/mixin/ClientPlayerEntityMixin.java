/*
 * Hooks two methods of class_746. At the head of dropSelectedItem, it can cancel the drop of the
 * held stack and return false, playing a sound and queuing a CustomToast. It does this when safe
 * drop is enabled, method_7337 is false and the override key is not held. The tickNausea hook
 * swaps that method's read of the client's current screen for null.
 */
package net.ixtera.argon.mixin;

import net.ixtera.argon.ArgonClient;
import net.ixtera.argon.config.ModConfig;
import net.ixtera.argon.function.CustomToast;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_368;
import net.minecraft.class_374;
import net.minecraft.class_437;
import net.minecraft.class_746;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
    Mixin used to prevent dropping protected items.
    Also used to keep nausea ticking while a screen is open.
**/

@Mixin(class_746.class)
public class ClientPlayerEntityMixin {
    /**
     * Order of checks: method_7337 being true or the override key being held exits first. With
     * safe drop on, didIgnoreCustomName picks the test. When it is off, stacks passing method_7942
     * or carrying component field_49631 are blocked. When it is on, only method_7942 is tested.
     */
    @Inject(method = "dropSelectedItem(Z)Z", at = @At("HEAD"), cancellable = true)
    private void stopDropSelectedItem(boolean entireStack, CallbackInfoReturnable<Boolean> cir) {
        class_310 minecraft = class_310.method_1551();
        class_746 clientPlayerEntity = minecraft.field_1724;
        // The assert only runs with assertions enabled; otherwise a null player would fail at
        // method_6047 below.
        assert clientPlayerEntity != null;

        class_374 toaster = minecraft.method_1566();
        // The stack is read once up front; the entireStack flag never affects the decision.
        class_1799 itemStack = clientPlayerEntity.method_6047();

        if (clientPlayerEntity.method_7337()) {
            return;
        } else if (ArgonClient.overrideKeyPressed) {
            return;
        }
        if (ModConfig.isSafeDropModEnabled) {
            if (!ModConfig.didIgnoreCustomName) {
                if (itemStack.method_7942() || itemStack.method_57826(class_9334.field_49631)) {
                    clientPlayerEntity.method_17356(class_3417.field_15008, class_3419.field_15248, 1.0f, 1.0f);
                    class_368 toast = new CustomToast(
                            class_1802.field_8077,
                            class_2561.method_43470("ARGON"),
                            true,
                            0xFFAA00,
                            0xFF5555,
                            class_2561.method_43471("error.argon.message.actionPrevented")
                    );
                    toaster.method_2000();
                    toaster.method_1999(toast);
                    // Because the injection is cancellable, setting a return value skips the
                    // original method, so nothing is dropped and callers see false.
                    cir.setReturnValue(false);
                }
            } else {
                // Same sound, toast and cancellation as the other branch, but here method_7942 is
                // the only test.
                if (itemStack.method_7942()) {
                    clientPlayerEntity.method_17356(class_3417.field_15008, class_3419.field_15248, 1.0f, 1.0f);
                    class_368 toast = new CustomToast(
                            class_1802.field_8077,
                            class_2561.method_43470("ARGON"),
                            true,
                            0xFFAA00,
                            0xFF5555,
                            class_2561.method_43471("error.argon.message.actionPrevented")
                    );
                    toaster.method_2000();
                    toaster.method_1999(toast);
                    cir.setReturnValue(false);
                }
            }
        }
    }

    /**
     * Replaces the single read of currentScreen inside tickNausea; the client argument is ignored.
     */
    @Redirect(method = "tickNausea", at = @At(value = "FIELD", target = "Lnet/minecraft/client/MinecraftClient;currentScreen:Lnet/minecraft/client/gui/screen/Screen;"))
    private class_437 tickNauseaCurrentScreen(class_310 client) {
        // This forces the current screen value to always be null. This tricks the game into believing it's not
        // in a container (crafting table, container, etc) it allows it to constantly run the "tickNausea" method.
        return null;
    }
}
