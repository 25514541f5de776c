/*
 * Member-injection entry point installed in Hilt's fragment component; its one method fills
 * PasswordResetVerificationFragment's injected fields once the component is cast to this
 * interface.
 */
package com.pk.feature.login.password_reset.verification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PasswordResetVerificationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PasswordResetVerificationFragment_GeneratedInjector {
  void injectPasswordResetVerificationFragment(PasswordResetVerificationFragment passwordResetVerificationFragment);
}
