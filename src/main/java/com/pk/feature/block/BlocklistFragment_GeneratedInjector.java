/*
 * FragmentComponent entry point. When a BlocklistFragment attaches, Hilt casts the component to
 * this type and calls injectBlocklistFragment to populate the fragment's @Inject fields.
 */
package com.pk.feature.block;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BlocklistFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BlocklistFragment_GeneratedInjector {
  void injectBlocklistFragment(BlocklistFragment blocklistFragment);
}
