/*
 * Hilt entry point in the fragment component, which implements it; its single method injects
 * AccountMigrationLoginFragment's members from that component's bindings.
 */
package com.pk.feature.login.account_migration.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountMigrationLoginFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountMigrationLoginFragment_GeneratedInjector {
  void injectAccountMigrationLoginFragment(AccountMigrationLoginFragment accountMigrationLoginFragment);
}
