/*
 * Members-injection hook for ProfileMenuDialog, installed in FragmentComponent. The component
 * implements it, and a cast to this type injects the dialog's fields.
 */
package com.pk.feature.player_profile.profile_menu;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileMenuDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileMenuDialog_GeneratedInjector {
  void injectProfileMenuDialog(ProfileMenuDialog profileMenuDialog);
}
