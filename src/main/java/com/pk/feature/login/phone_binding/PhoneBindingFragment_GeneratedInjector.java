/*
 * Hilt entry point in the fragment component; the component implements it, and its method injects
 * PhoneBindingFragment's members from that component's bindings.
 */
package com.pk.feature.login.phone_binding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PhoneBindingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PhoneBindingFragment_GeneratedInjector {
  void injectPhoneBindingFragment(PhoneBindingFragment phoneBindingFragment);
}
