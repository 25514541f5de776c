/*
 * Member-injection entry point installed in the fragment component; casting the component to this
 * interface gives the call that fills BasicUserInfoSetupFragment's injected fields.
 */
package com.pk.feature.login.basic_user_info_setup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BasicUserInfoSetupFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BasicUserInfoSetupFragment_GeneratedInjector {
  void injectBasicUserInfoSetupFragment(BasicUserInfoSetupFragment basicUserInfoSetupFragment);
}
