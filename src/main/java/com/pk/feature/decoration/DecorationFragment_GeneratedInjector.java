/*
 * Hilt entry point for DecorationFragment in FragmentComponent. injectDecorationFragment runs on
 * attach and fills the fragment's @Inject members from that component.
 */
package com.pk.feature.decoration;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DecorationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DecorationFragment_GeneratedInjector {
  void injectDecorationFragment(DecorationFragment decorationFragment);
}
