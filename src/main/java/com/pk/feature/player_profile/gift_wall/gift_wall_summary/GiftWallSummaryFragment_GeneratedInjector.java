/*
 * Generated hook through which the fragment component injects GiftWallSummaryFragment. The
 * component implements this interface, so a cast followed by the one method call fills the
 * fragment.
 */
package com.pk.feature.player_profile.gift_wall.gift_wall_summary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GiftWallSummaryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GiftWallSummaryFragment_GeneratedInjector {
  void injectGiftWallSummaryFragment(GiftWallSummaryFragment giftWallSummaryFragment);
}
