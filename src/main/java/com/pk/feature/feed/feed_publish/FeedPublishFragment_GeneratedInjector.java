/*
 * Hilt entry point for FeedPublishFragment in FragmentComponent. injectFeedPublishFragment runs
 * when the fragment attaches and fills its injected members before onCreate.
 */
package com.pk.feature.feed.feed_publish;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FeedPublishFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FeedPublishFragment_GeneratedInjector {
  void injectFeedPublishFragment(FeedPublishFragment feedPublishFragment);
}
