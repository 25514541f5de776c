/*
 * Lets FragmentComponent inject EditFormFragment. The component implements this interface, and its
 * one method assigns the fragment's injected fields from the component's bindings.
 */
package com.pk.feature.player_profile.info.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditFormFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditFormFragment_GeneratedInjector {
  void injectEditFormFragment(EditFormFragment editFormFragment);
}
