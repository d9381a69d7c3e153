/*
 * Injects an empty handler at the head of MinecraftServer's method_3735, so it runs there but
 * changes nothing.
 */
package de.ixrorio.mixin;

import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MinecraftServer.class)
public class ExampleMixin {
    @Inject(at = @At("HEAD"), method = "method_3735()V")
    private void init(CallbackInfo info) {
        // Injected at the start of MinecraftServer.method_3735()V
    }
}
