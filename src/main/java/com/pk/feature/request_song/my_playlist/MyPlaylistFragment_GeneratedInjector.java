/*
 * Lets the fragment component inject MyPlaylistFragment. The component implements this interface,
 * and its one method assigns the fragment's injected members.
 */
package com.pk.feature.request_song.my_playlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyPlaylistFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyPlaylistFragment_GeneratedInjector {
  void injectMyPlaylistFragment(MyPlaylistFragment myPlaylistFragment);
}
