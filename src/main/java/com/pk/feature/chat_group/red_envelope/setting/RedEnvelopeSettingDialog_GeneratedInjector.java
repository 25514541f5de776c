/*
 * Entry point in FragmentComponent for RedEnvelopeSettingDialog. The dialog is injected as a
 * fragment: Hilt calls injectRedEnvelopeSettingDialog on attach, before onCreate, setting its
 * @Inject members.
 */
package com.pk.feature.chat_group.red_envelope.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RedEnvelopeSettingDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RedEnvelopeSettingDialog_GeneratedInjector {
  void injectRedEnvelopeSettingDialog(RedEnvelopeSettingDialog redEnvelopeSettingDialog);
}
