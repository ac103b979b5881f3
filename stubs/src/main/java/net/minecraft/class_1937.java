// Stand-in for Minecraft 1.21.1's World: block states by position (air elsewhere), one biome, a dimension type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1937 {
    public final boolean field_9236;
    private final class_2874 dimension;
    public class_6880<class_1959> biome;
    private final Map<class_2338, class_2680> states = new HashMap<>();

    public class_1937(boolean isClient, class_2874 dimension, class_6880<class_1959> biome) {
        this.field_9236 = isClient;
        this.dimension = dimension;
        this.biome = biome;
    }

    public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, class_2246.field_10124.method_9564()); }

    /**
     * Always stores the state and returns true, with no neighbour updates; Minecraft can return
     * false, for instance when the state is unchanged.
     */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        states.put(pos, state);
        return true;
    }

    public class_6880<class_1959> method_23753(class_2338 pos) { return biome; }

    public class_2874 method_8597() { return dimension; }
}
