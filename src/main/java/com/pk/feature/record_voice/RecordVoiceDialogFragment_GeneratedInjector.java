/*
 * Members-injection entry for RecordVoiceDialogFragment in the fragment component. The component
 * implements this interface, so the dialog's injected fields are set through a cast and the single
 * call.
 */
package com.pk.feature.record_voice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecordVoiceDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RecordVoiceDialogFragment_GeneratedInjector {
  void injectRecordVoiceDialogFragment(RecordVoiceDialogFragment recordVoiceDialogFragment);
}
