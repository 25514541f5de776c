/*
 * Installs a members-injection method for GiftWallRankBottomSheetFragment into FragmentComponent.
 * The component implements this interface, and Hilt's base class casts to it to inject the bottom
 * sheet.
 */
package com.pk.feature.player_profile.gift_wall.rank_bottom_sheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GiftWallRankBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GiftWallRankBottomSheetFragment_GeneratedInjector {
  void injectGiftWallRankBottomSheetFragment(GiftWallRankBottomSheetFragment giftWallRankBottomSheetFragment);
}
