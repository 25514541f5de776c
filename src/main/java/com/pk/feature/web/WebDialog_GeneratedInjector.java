/*
 * Fragment-component entry point whose single method injects the fields of the given WebDialog.
 */
package com.pk.feature.web;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WebDialog_GeneratedInjector {
  void injectWebDialog(WebDialog webDialog);
}
