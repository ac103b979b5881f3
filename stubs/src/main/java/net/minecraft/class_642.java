// Stand-in for Minecraft 1.21.1's ServerInfo: the server's address and, once pinged, its player counts.
package net.minecraft;

public class class_642 {
    public String field_3761;
    public class_2926.class_2927 field_41861;

    /**
     * Takes only the address; the game's constructor also takes a name and a server type.
     */
    public class_642(String address) { this.field_3761 = address; }
}
