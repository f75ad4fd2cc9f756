// Stand-in for the host (net.minecraft.world.item.trading), written from the mod's calls; not the host's code.
package net.minecraft.world.item.trading;

import java.util.ArrayList;

public class MerchantOffers extends ArrayList<MerchantOffer> {
}
