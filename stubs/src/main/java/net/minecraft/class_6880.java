// Stand-in for Minecraft 1.21.1's RegistryEntry: a value with the key it is registered under, or none (a direct entry).
package net.minecraft;

import com.mojang.datafixers.util.Either;

import java.util.Optional;

public record class_6880<T>(class_5321<T> key, T value) {
    public Optional<class_5321<T>> method_40230() { return Optional.ofNullable(key); }

    public Either<class_5321<T>, T> method_40229() { return key != null ? Either.left(key) : Either.right(value); }
}
