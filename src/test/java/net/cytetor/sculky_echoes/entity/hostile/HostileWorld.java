package net.cytetor.sculky_echoes.entity.hostile;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.BooleanSupplier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.neoforged.fml.Launch;
import org.junit.jupiter.api.BeforeAll;

/** The loaded mod and a fresh world for each test, with the placing and ticking the hostile tests share. */
abstract class HostileWorld {
    final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void load() { Launch.load(); }

    <T extends Entity> T at(T e, double x, double y, double z) {
        e.moveTo(x, y, z, 0, 0);
        level.addFreshEntity(e);
        return e;
    }

    int ticks(BooleanSupplier done) {
        int t = 0;
        while (!done.getAsBoolean()) {
            assertTrue(t++ < 400, "not within 400 ticks");
            level.tick();
        }
        return t;
    }
}
