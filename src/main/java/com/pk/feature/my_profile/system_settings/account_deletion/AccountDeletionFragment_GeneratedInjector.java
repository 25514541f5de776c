/*
 * Hilt entry point through which the fragment component supplies AccountDeletionFragment with its
 * injected dependencies.
 */
package com.pk.feature.my_profile.system_settings.account_deletion;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountDeletionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountDeletionFragment_GeneratedInjector {
  void injectAccountDeletionFragment(AccountDeletionFragment accountDeletionFragment);
}
