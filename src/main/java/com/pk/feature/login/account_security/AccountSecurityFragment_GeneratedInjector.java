/*
 * Hilt entry point installed in the fragment component; its one method injects
 * AccountSecurityFragment's members once the component is cast to this interface.
 */
package com.pk.feature.login.account_security;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountSecurityFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountSecurityFragment_GeneratedInjector {
  void injectAccountSecurityFragment(AccountSecurityFragment accountSecurityFragment);
}
