/*
 * Hilt entry point for GroupMemberManageFragment in FragmentComponent. The component implements
 * injectGroupMemberManageFragment, and Hilt invokes it when the fragment attaches, setting its
 * @Inject fields before onCreate.
 */
package com.pk.feature.chat_group.member_manage.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GroupMemberManageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GroupMemberManageFragment_GeneratedInjector {
  void injectGroupMemberManageFragment(GroupMemberManageFragment groupMemberManageFragment);
}
