/*
 * Hilt entry point through which the fragment component supplies SecurityValidationFragment with
 * its injected dependencies.
 */
package com.pk.feature.login.security_validation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SecurityValidationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SecurityValidationFragment_GeneratedInjector {
  void injectSecurityValidationFragment(SecurityValidationFragment securityValidationFragment);
}
