/*
 * Cancels scrollInHotbar of class_1661 when one scroll step would move field_7545 out of the range
 * 0 to field_30641 minus one. It does nothing when isHotbarLimited is off or the override key is
 * held.
 */
package net.ixtera.argon.mixin;

import net.ixtera.argon.ArgonClient;
import net.ixtera.argon.config.ModConfig;
import net.minecraft.class_1661;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1661.class)
public class ClientPlayerInventoryMixin {
    @Shadow public int field_7545;
    @Shadow @Final private static int field_30641;

    /**
     * Stops scrolling past the first or last hotbar slot.
     */
    @Inject(method = "scrollInHotbar", at = @At("HEAD"), cancellable = true)
    public void onScrollInHotbar(double scrollAmount, CallbackInfo ci) {
        if (!ModConfig.isHotbarLimited) {
            return;
        } else if (ArgonClient.overrideKeyPressed) {
            return;
        }
        // Each scroll moves exactly one step. For example, slot 0 with a positive amount gives -1,
        // which is below 0, so the scroll is cancelled.
        int newSlot = this.field_7545 - (int)Math.signum(scrollAmount);
        if (newSlot < 0 || newSlot >= field_30641) {
            ci.cancel();
        }
    }
}
