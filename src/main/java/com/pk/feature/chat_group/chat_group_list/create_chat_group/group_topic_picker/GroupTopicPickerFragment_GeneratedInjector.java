/*
 * FragmentComponent entry point for GroupTopicPickerFragment. injectGroupTopicPickerFragment runs
 * when the fragment attaches, so its injected members are ready by onCreate, drawn from fragment,
 * activity and application bindings.
 */
package com.pk.feature.chat_group.chat_group_list.create_chat_group.group_topic_picker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GroupTopicPickerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GroupTopicPickerFragment_GeneratedInjector {
  void injectGroupTopicPickerFragment(GroupTopicPickerFragment groupTopicPickerFragment);
}
