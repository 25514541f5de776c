/*
 * Hilt entry point installed in FragmentComponent. The fragment component implements
 * injectAlbumRecordingFragment, and Hilt calls it when an AlbumRecordingFragment attaches, filling
 * the fragment's injected members.
 */
package com.pk.feature.album.album.album_recording;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AlbumRecordingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AlbumRecordingFragment_GeneratedInjector {
  void injectAlbumRecordingFragment(AlbumRecordingFragment albumRecordingFragment);
}
