/*
 * Implements Fabric's data generation entrypoint, but the callback body is empty, so it adds no
 * providers to the generator.
 */
package net.ixtera.argon;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class ArgonDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator dataGenerator) {
    }
}
