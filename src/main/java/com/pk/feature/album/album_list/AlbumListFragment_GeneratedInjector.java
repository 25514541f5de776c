/*
 * Entry point in FragmentComponent through which Hilt performs members injection on an
 * AlbumListFragment. It calls injectAlbumListFragment once the fragment attaches to its context.
 */
package com.pk.feature.album.album_list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AlbumListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AlbumListFragment_GeneratedInjector {
  void injectAlbumListFragment(AlbumListFragment albumListFragment);
}
