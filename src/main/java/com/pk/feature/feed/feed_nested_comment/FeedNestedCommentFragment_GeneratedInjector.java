/*
 * FragmentComponent entry point for FeedNestedCommentFragment. Hilt calls
 * injectFeedNestedCommentFragment at attach time, so the fragment's @Inject members are ready by
 * onCreate, resolved from the fragment component's graph.
 */
package com.pk.feature.feed.feed_nested_comment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FeedNestedCommentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FeedNestedCommentFragment_GeneratedInjector {
  void injectFeedNestedCommentFragment(FeedNestedCommentFragment feedNestedCommentFragment);
}
