/*
 * Member-injection entry point installed in Hilt's fragment component; its one method fills
 * AccountMigrationMailVerifyFragment's injected fields once the component is cast to this
 * interface.
 */
package com.pk.feature.login.account_migration.email_verification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountMigrationMailVerifyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountMigrationMailVerifyFragment_GeneratedInjector {
  void injectAccountMigrationMailVerifyFragment(AccountMigrationMailVerifyFragment accountMigrationMailVerifyFragment);
}
