// Stand-in for Minecraft 1.21.1's PlayerEntity: inventory (its selected slot is the main hand), abilities, spectator
// flag, and what the player heard and was told.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    private final class_1656 abilities = new class_1656();
    public boolean spectator;
    public final List<class_3414> heardSounds = new ArrayList<>();
    public final List<class_2561> chat = new ArrayList<>();
    public class_2561 actionBar;

    public class_1657(class_1937 world) { super(world); }

    public class_1661 method_31548() { return inventory; }

    public class_1656 method_31549() { return abilities; }

    public boolean method_7337() { return abilities.field_7477; }

    @Override
    public boolean method_7325() { return spectator; }

    @Override
    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? inventory.method_7391() : super.method_5998(hand);
    }

    @Override
    public void method_6122(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) inventory.field_7547[inventory.field_7545] = stack;
        else super.method_6122(hand, stack);
    }

    /**
     * Only records the sound in heardSounds; unlike Minecraft, nothing is played.
     */
    public void method_17356(class_3414 sound, class_3419 category, float volume, float pitch) { heardSounds.add(sound); }

    public void method_7353(class_2561 message, boolean overlay) {
        if (overlay) actionBar = message;
        else chat.add(message);
    }
}
