/*
 * Entry point in FragmentComponent for LikedUsersFragment. Hilt casts the component to this type
 * and calls injectLikedUsersFragment on attach, setting the fragment's @Inject members.
 */
package com.pk.feature.feed.liked_users;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LikedUsersFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LikedUsersFragment_GeneratedInjector {
  void injectLikedUsersFragment(LikedUsersFragment likedUsersFragment);
}
