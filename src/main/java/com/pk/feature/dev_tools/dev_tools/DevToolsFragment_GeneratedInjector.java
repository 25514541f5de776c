/*
 * FragmentComponent entry point for DevToolsFragment. Hilt calls injectDevToolsFragment when the
 * fragment attaches, filling its injected members before onCreate.
 */
package com.pk.feature.dev_tools.dev_tools;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DevToolsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DevToolsFragment_GeneratedInjector {
  void injectDevToolsFragment(DevToolsFragment devToolsFragment);
}
