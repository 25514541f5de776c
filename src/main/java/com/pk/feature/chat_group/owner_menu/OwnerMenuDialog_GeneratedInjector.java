/*
 * FragmentComponent entry point for OwnerMenuDialog. Hilt calls injectOwnerMenuDialog when the
 * dialog fragment attaches, filling its injected members from the fragment component.
 */
package com.pk.feature.chat_group.owner_menu;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OwnerMenuDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OwnerMenuDialog_GeneratedInjector {
  void injectOwnerMenuDialog(OwnerMenuDialog ownerMenuDialog);
}
