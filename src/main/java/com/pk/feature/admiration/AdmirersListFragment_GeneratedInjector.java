/*
 * A Hilt entry point installed in the fragment component, whose single method fills an
 * AdmirersListFragment's injected fields; OriginatingElement ties it to that fragment.
 */
package com.pk.feature.admiration;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AdmirersListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AdmirersListFragment_GeneratedInjector {
  void injectAdmirersListFragment(AdmirersListFragment admirersListFragment);
}
