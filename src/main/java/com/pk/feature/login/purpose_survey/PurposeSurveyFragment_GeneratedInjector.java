/*
 * Entry point installed in Hilt's fragment component, which implements it; its one method injects
 * PurposeSurveyFragment's members from the fragment component's bindings.
 */
package com.pk.feature.login.purpose_survey;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PurposeSurveyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PurposeSurveyFragment_GeneratedInjector {
  void injectPurposeSurveyFragment(PurposeSurveyFragment purposeSurveyFragment);
}
