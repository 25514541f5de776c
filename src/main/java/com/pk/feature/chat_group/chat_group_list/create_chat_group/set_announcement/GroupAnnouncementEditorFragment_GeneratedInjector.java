/*
 * Hilt entry point installed in FragmentComponent for GroupAnnouncementEditorFragment. Hilt calls
 * injectGroupAnnouncementEditorFragment as the fragment attaches, filling its @Inject members
 * before onCreate, with any binding visible to the fragment component.
 */
package com.pk.feature.chat_group.chat_group_list.create_chat_group.set_announcement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GroupAnnouncementEditorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GroupAnnouncementEditorFragment_GeneratedInjector {
  void injectGroupAnnouncementEditorFragment(GroupAnnouncementEditorFragment groupAnnouncementEditorFragment);
}
