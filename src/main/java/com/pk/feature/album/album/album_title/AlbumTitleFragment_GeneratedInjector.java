/*
 * Lets FragmentComponent inject an AlbumTitleFragment. Hilt casts the component to this interface
 * and calls injectAlbumTitleFragment as the fragment attaches, setting its @Inject members.
 */
package com.pk.feature.album.album.album_title;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AlbumTitleFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AlbumTitleFragment_GeneratedInjector {
  void injectAlbumTitleFragment(AlbumTitleFragment albumTitleFragment);
}
