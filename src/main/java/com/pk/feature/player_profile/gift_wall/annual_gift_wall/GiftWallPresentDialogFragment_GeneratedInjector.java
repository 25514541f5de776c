/*
 * Bridges GiftWallPresentDialogFragment to the fragment component, which implements this
 * interface. A cast of that component can then inject the dialog's fields once the dialog is
 * attached.
 */
package com.pk.feature.player_profile.gift_wall.annual_gift_wall;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GiftWallPresentDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GiftWallPresentDialogFragment_GeneratedInjector {
  void injectGiftWallPresentDialogFragment(GiftWallPresentDialogFragment giftWallPresentDialogFragment);
}
