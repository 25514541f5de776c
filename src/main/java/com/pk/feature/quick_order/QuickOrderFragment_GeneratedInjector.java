/*
 * FragmentComponent implements this interface, so one cast and call let it fill
 * QuickOrderFragment's @Inject fields from its bindings.
 */
package com.pk.feature.quick_order;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuickOrderFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QuickOrderFragment_GeneratedInjector {
  void injectQuickOrderFragment(QuickOrderFragment quickOrderFragment);
}
