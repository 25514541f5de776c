/*
 * Entry point in FragmentComponent for GroupTalkTopicFragment. Hilt casts the fragment component
 * to this type and calls injectGroupTalkTopicFragment at attach time to set the fragment's @Inject
 * members.
 */
package com.pk.feature.chat_group.chat_group_list.create_chat_group.group_talk_topic;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GroupTalkTopicFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GroupTalkTopicFragment_GeneratedInjector {
  void injectGroupTalkTopicFragment(GroupTalkTopicFragment groupTalkTopicFragment);
}
