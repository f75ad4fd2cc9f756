// Stand-in for the host (net.neoforged.fml.event.lifecycle), written from the mod's calls; not the host's code.
package net.neoforged.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import net.neoforged.bus.api.Event;

public class FMLCommonSetupEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();

    public void enqueueWork(Runnable runnable) { work.add(runnable); }

    public int runEnqueuedWork() {
        work.forEach(Runnable::run);
        return work.size();
    }
}
