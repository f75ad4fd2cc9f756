// Stand-in for the host (net.minecraft.world.level.levelgen.structure.templatesystem), written from the mod's calls; not the host's code.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class TagMatchTest {
    final String predicateType = "minecraft:tag_match";
    final TagKey<Block> tag;

    public TagMatchTest(TagKey<Block> tag) {
        this.tag = tag;
    }
}
