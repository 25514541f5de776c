/*
 * Result callback that passes a bundle back to the activity hosting a dialog fragment and then
 * finishes that activity. Mode 0 reuses the activity's own intent and lets IntentResults build the
 * result. Any other mode puts the bundle into a fresh intent and reports -1. Nothing happens when
 * the fragment has no activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.internal.FacebookDialogFragment;

public final class FragmentResultHandler implements BundleResultCallback {
    public final int mode;
    public final FacebookDialogFragment fragment;

    public FragmentResultHandler(FacebookDialogFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Bundle bundle, ResultSink resultSink) {
        Fragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    Intent intent = activity.getIntent();
                    // 0 and -1 are the platform's RESULT_CANCELED and RESULT_OK, so passing a
                    // non-null resultSink reports cancellation.
                    int resultCode = resultSink != null ? 0 : -1;
                    Bundle payload = bundle;
                    activity.setResult(
                        resultCode,
                        IntentResults.buildResultIntent(intent, payload, resultSink));
                    activity.finish();
                }
                return;
            }
            default: {
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    Intent intent = new Intent();
                    // A null bundle is replaced with an empty one, so putExtras always gets a
                    // bundle.
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    intent.putExtras(bundle);
                    activity.setResult(-1, intent);
                    activity.finish();
                }
                return;
            }
        }
    }
}
