/*
 * Fragment-component entry point: casting the component here and calling its one method fills
 * AccountMigrationSignUpFragment's injected members from the component's bindings.
 */
package com.pk.feature.login.account_migration.signup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountMigrationSignUpFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountMigrationSignUpFragment_GeneratedInjector {
  void injectAccountMigrationSignUpFragment(AccountMigrationSignUpFragment accountMigrationSignUpFragment);
}
