/*
 * Entry point in FragmentComponent for VideoPreviewFragment. The component implements
 * injectVideoPreviewFragment, which Hilt calls as the fragment attaches, setting its injected
 * members before onCreate.
 */
package com.pk.feature.feed.feed_details.video_preview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideoPreviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VideoPreviewFragment_GeneratedInjector {
  void injectVideoPreviewFragment(VideoPreviewFragment videoPreviewFragment);
}
