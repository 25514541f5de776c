/*
 * Hilt entry point through which the fragment component supplies CaseDetailHistoryFragment with
 * its injected dependencies.
 */
package com.pk.feature.order.order_center.detail_case;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CaseDetailHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CaseDetailHistoryFragment_GeneratedInjector {
  void injectCaseDetailHistoryFragment(CaseDetailHistoryFragment caseDetailHistoryFragment);
}
