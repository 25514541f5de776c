/*
 * Hilt entry point for FeedDetailsFragment, installed in FragmentComponent. Hilt invokes
 * injectFeedDetailsFragment on attach to set the fragment's @Inject members.
 */
package com.pk.feature.feed.feed_details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FeedDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FeedDetailsFragment_GeneratedInjector {
  void injectFeedDetailsFragment(FeedDetailsFragment feedDetailsFragment);
}
