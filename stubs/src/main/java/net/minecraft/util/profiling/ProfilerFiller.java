// Stand-in for Minecraft: ProfilerFiller, the level's section timer; here it only keeps the open sections.
package net.minecraft.util.profiling;

import java.util.ArrayDeque;
import java.util.Deque;

public class ProfilerFiller {
    private final Deque<String> sections = new ArrayDeque<>();

    /** push: opens a named section */
    public void m_6180_(String name) { sections.push(name); }

    /** pop: closes the last section */
    public void m_7238_() { if (!sections.isEmpty()) sections.pop(); }

    /** Host: how many sections are open. */
    public int depth() { return sections.size(); }
}
