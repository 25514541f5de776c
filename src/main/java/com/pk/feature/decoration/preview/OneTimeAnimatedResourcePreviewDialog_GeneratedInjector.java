/*
 * FragmentComponent entry point for OneTimeAnimatedResourcePreviewDialog. Hilt injects the dialog
 * as a fragment: injectOneTimeAnimatedResourcePreviewDialog runs when it attaches, before
 * onCreate, setting its injected members from fragment-scope bindings and above.
 */
package com.pk.feature.decoration.preview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OneTimeAnimatedResourcePreviewDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OneTimeAnimatedResourcePreviewDialog_GeneratedInjector {
  void injectOneTimeAnimatedResourcePreviewDialog(OneTimeAnimatedResourcePreviewDialog oneTimeAnimatedResourcePreviewDialog);
}
