/*
 * Entry point installed in Hilt's fragment component; the component implements it, and its method
 * injects AccountBindingFragment's members from the fragment component's bindings.
 */
package com.pk.feature.login.account_binding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountBindingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountBindingFragment_GeneratedInjector {
  void injectAccountBindingFragment(AccountBindingFragment accountBindingFragment);
}
