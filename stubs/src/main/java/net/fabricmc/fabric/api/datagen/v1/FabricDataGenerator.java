// Stand-in for Fabric API's FabricDataGenerator: a data generation run into an output folder. The mod adds no
// providers, so the stand-in has no way to add any.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;

public final class FabricDataGenerator {
    private final Path output;

    public FabricDataGenerator(Path output) { this.output = output; }
}
