// Example host (stand-in for Fabric Loader's mixin bootstrap): a java agent that weaves the mods' mixins as classes load.
package host;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.MixinService;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;

/**
 * Weaves mixins through a java agent's class file transformer, whereas Fabric Loader applies them
 * inside its Knot class loader.
 */
public final class MixinAgent {
    private static final String[] SKIPPED = {"java/", "jdk/", "sun/", "org/spongepowered/", "org/objectweb/", "com/google/"};
    private static final ThreadLocal<Boolean> WEAVING = ThreadLocal.withInitial(() -> false);

    public static void premain(String args, Instrumentation inst) {
        MixinBootstrap.init();
        // The side is always CLIENT here, whereas Fabric Loader sets it from the environment it
        // was launched in.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (String config : Loader.mixinConfigs()) Mixins.addConfiguration(config);
        HostMixinService.gotoPhase(MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = ((HostMixinService) MixinService.getService())
                .internal(IMixinTransformerFactory.class).createTransformer();
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (loader == null || name == null || WEAVING.get()) return null;
                for (String prefix : SKIPPED) if (name.startsWith(prefix)) return null;
                WEAVING.set(true);
                try {
                    String dotted = name.replace('/', '.');
                    return transformer.transformClassBytes(dotted, dotted, bytes);
                } catch (Throwable t) {
                    // the JVM would drop this and load the class unwoven: fail loudly instead
                    System.err.println("Mixin failed on " + name + ":");
                    t.printStackTrace();
                    Runtime.getRuntime().halt(1);
                    return null;
                } finally {
                    WEAVING.set(false);
                }
            }
        });
    }
}
