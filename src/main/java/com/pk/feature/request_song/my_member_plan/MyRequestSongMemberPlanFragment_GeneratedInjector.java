/*
 * Installed in FragmentComponent, which implements it. The single method is how
 * MyRequestSongMemberPlanFragment's @Inject fields are filled from the component after a cast to
 * this interface.
 */
package com.pk.feature.request_song.my_member_plan;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyRequestSongMemberPlanFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyRequestSongMemberPlanFragment_GeneratedInjector {
  void injectMyRequestSongMemberPlanFragment(MyRequestSongMemberPlanFragment myRequestSongMemberPlanFragment);
}
