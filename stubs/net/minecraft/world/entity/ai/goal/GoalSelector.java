// Stand-in for the host (net.minecraft.world.entity.ai.goal), written from the mod's calls; not the host's code.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

// Runs goals by priority (lower first). Every other tick running goals that can't continue stop, running
// goals tick (those asking for it tick every tick), then idle goals that can be used start, stopping
// worse running goals that share a flag; a goal's first tick comes on the tick after it starts.
public class GoalSelector {
    private final List<Entry> goals = new ArrayList<>();
    private int ticks;

    public void addGoal(int priority, Goal goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(e -> e.priority));
    }

    public void tick() {
        boolean poll = ticks++ % 2 == 0;
        if (poll) for (Entry e : goals) if (e.running && !e.goal.canContinueToUse()) e.stop();
        for (Entry e : goals) if (e.running && (poll || e.goal.requiresUpdateEveryTick())) e.goal.tick();
        if (!poll) return;
        for (Entry e : goals) {
            if (e.running || goals.stream().anyMatch(o -> o.running && o.priority <= e.priority && shares(o, e)) || !e.goal.canUse()) continue;
            for (Entry o : goals) if (o.running && shares(o, e)) o.stop();
            e.running = true;
            e.goal.start();
        }
    }

    private static boolean shares(Entry a, Entry b) { return !Collections.disjoint(a.goal.getFlags(), b.goal.getFlags()); }

    private static final class Entry {
        final int priority;
        final Goal goal;
        boolean running;

        Entry(int priority, Goal goal) { this.priority = priority; this.goal = goal; }

        void stop() { running = false; goal.stop(); }
    }
}
