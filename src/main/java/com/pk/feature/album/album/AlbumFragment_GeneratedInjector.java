/*
 * A Hilt fragment-component entry point whose one method injects an AlbumFragment's fields;
 * OriginatingElement links it to that fragment.
 */
package com.pk.feature.album.album;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AlbumFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AlbumFragment_GeneratedInjector {
  void injectAlbumFragment(AlbumFragment albumFragment);
}
