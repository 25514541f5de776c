/*
 * Entry point in Hilt's fragment component, which implements it; its one method injects
 * OtpValidationFragment's members from that component's bindings.
 */
package com.pk.feature.login.otp_validation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OtpValidationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OtpValidationFragment_GeneratedInjector {
  void injectOtpValidationFragment(OtpValidationFragment otpValidationFragment);
}
