/*
 * Entry point in Hilt's fragment component, which implements it; its single method fills
 * AccountSetupFragment's injected members from that component's bindings.
 */
package com.pk.feature.login.account_setup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountSetupFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountSetupFragment_GeneratedInjector {
  void injectAccountSetupFragment(AccountSetupFragment accountSetupFragment);
}
