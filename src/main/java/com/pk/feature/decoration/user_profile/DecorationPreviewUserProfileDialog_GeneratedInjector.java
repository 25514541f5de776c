/*
 * Entry point in FragmentComponent for DecorationPreviewUserProfileDialog. Hilt calls
 * injectDecorationPreviewUserProfileDialog as the dialog fragment attaches, so its @Inject members
 * are set before onCreate, from the fragment component and its parents.
 */
package com.pk.feature.decoration.user_profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DecorationPreviewUserProfileDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DecorationPreviewUserProfileDialog_GeneratedInjector {
  void injectDecorationPreviewUserProfileDialog(DecorationPreviewUserProfileDialog decorationPreviewUserProfileDialog);
}
