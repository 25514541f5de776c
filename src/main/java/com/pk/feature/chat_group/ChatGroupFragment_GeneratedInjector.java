/*
 * FragmentComponent entry point whose injectChatGroupFragment Hilt invokes on attach. It sets a
 * ChatGroupFragment's injected members from the fragment component and its parents.
 */
package com.pk.feature.chat_group;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChatGroupFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChatGroupFragment_GeneratedInjector {
  void injectChatGroupFragment(ChatGroupFragment chatGroupFragment);
}
