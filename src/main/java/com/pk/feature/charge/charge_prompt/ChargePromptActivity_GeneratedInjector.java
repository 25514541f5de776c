/*
 * Installed in ActivityComponent, so injectChargePromptActivity resolves bindings from activity
 * scope and above. Hilt calls it during a ChargePromptActivity's super.onCreate, so injected
 * members are set once that call returns.
 */
package com.pk.feature.charge.charge_prompt;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** The entry point Hilt generates for ChargePromptActivity (as its neighbours). */
@OriginatingElement(
    topLevelClass = ChargePromptActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChargePromptActivity_GeneratedInjector {
  void injectChargePromptActivity(ChargePromptActivity chargePromptActivity);
}
