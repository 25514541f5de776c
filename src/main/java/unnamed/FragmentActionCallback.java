/*
 * No-argument callback bound to an AlbumRecordingFragment. The kind picks the action, and Unit is
 * returned in every case. Kinds 0 and 1 run the same code: they look up the fragment's host
 * through FragmentExt.findHost and call V() on it when a host is found. Any other kind takes the
 * fragment's G() result and passes it to UiHelpers.handleActivity when it is non-null.
 */
package unnamed;

import com.pk.feature.album.album.album_recording.AlbumRecordingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import dagger.hilt.android.qualifiers.ActivityContext;

public final class FragmentActionCallback implements Function0 {
    public final int kind;
    public final AlbumRecordingFragment fragment;

    public FragmentActionCallback(AlbumRecordingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                androidx.fragment.app.d host = FragmentExt.findHost(this.fragment);
                if (host != null) {
                    host.V();
                }
                return Unit.INSTANCE;
            case 1:
                androidx.fragment.app.d host1 = FragmentExt.findHost(this.fragment);
                if (host1 != null) {
                    host1.V();
                }
                return Unit.INSTANCE;
            default:
                ActivityContext activitycontext = this.fragment.G();
                if (activitycontext != null) {
                    UiHelpers.handleActivity(activitycontext);
                }
                return Unit.INSTANCE;
        }
    }
}
