// Stand-in for Minecraft's Commands (the game is not available here): commands are recorded, not run.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

public class Commands {
    /** The commands performed, without a leading "/". */
    public final List<String> performed = new ArrayList<>();

    /** performPrefixedCommand */
    public int m_230957_(CommandSourceStack source, String command) {
        String plain = command.startsWith("/") ? command.substring(1) : command;
        performed.add(plain);
        System.out.println("[server command] /" + plain);
        return 1;
    }
}
