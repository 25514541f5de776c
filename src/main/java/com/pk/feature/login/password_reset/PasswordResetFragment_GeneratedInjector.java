/*
 * Fragment-component entry point; casting the component to this interface gives the single call
 * that fills PasswordResetFragment's injected members.
 */
package com.pk.feature.login.password_reset;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PasswordResetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PasswordResetFragment_GeneratedInjector {
  void injectPasswordResetFragment(PasswordResetFragment passwordResetFragment);
}
