package com.pk.playone.ui.home_voice_room_list_tab.on_air;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnAirVoiceRoomListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnAirVoiceRoomListFragment_GeneratedInjector {
  void injectOnAirVoiceRoomListFragment(OnAirVoiceRoomListFragment onAirVoiceRoomListFragment);
}
