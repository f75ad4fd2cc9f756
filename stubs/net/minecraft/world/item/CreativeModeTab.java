// Stand-in for the host (net.minecraft.world.item), written from the mod's calls; not the host's code.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final Component title;
    private final Supplier<ItemStack> icon;
    private final List<ResourceLocation> tabsBefore;
    private final DisplayItemsGenerator generator;
    private final List<ItemStack> displayItems = new ArrayList<>();

    private CreativeModeTab(Builder b) {
        title = b.title; icon = b.icon; tabsBefore = b.tabsBefore; generator = b.generator;
    }

    public static Builder builder() { return new Builder(); }

    public Component getDisplayName() { return title; }

    /**
     * Calls the supplier on every call; the game class calls it once and caches the stack.
     */
    public ItemStack getIconItem() { return icon.get(); }

    public List<ResourceLocation> getTabsBefore() { return tabsBefore; }

    public List<ItemStack> getDisplayItems() { return displayItems; }

    public void buildContents(ItemDisplayParameters parameters) {
        displayItems.clear();
        generator.accept(parameters, like -> {
            Item item = like.asItem();
            if (displayItems.stream().anyMatch(s -> s.getItem() == item)) throw new IllegalStateException("Item added twice to tab " + title.getString() + ": " + item);
            displayItems.add(new ItemStack(item));
        });
    }

    /**
     * Empty here; the game record carries enabled feature flags, an operator-permission flag and
     * registry lookups.
     */
    public record ItemDisplayParameters() {
    }

    public interface Output {
        void accept(ItemLike item);
    }

    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    public static class Builder {
        private Component title;
        private Supplier<ItemStack> icon;
        private List<ResourceLocation> tabsBefore = List.of();
        private DisplayItemsGenerator generator = (p, o) -> {};

        public Builder title(Component title) { this.title = title; return this; }

        public Builder icon(Supplier<ItemStack> icon) { this.icon = icon; return this; }

        public Builder withTabsBefore(ResourceLocation... tabs) { tabsBefore = List.of(tabs); return this; }

        public Builder displayItems(DisplayItemsGenerator generator) { this.generator = generator; return this; }

        public CreativeModeTab build() { return new CreativeModeTab(this); }
    }
}
