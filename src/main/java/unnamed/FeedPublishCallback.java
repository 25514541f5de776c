/*
 * Function0 that serves two actions of the feed publish screen, chosen by type. Type 0 clears the
 * saved draft in preferences and, if a host is found for the fragment, calls V on it. Any other
 * type builds a placeholder PublishSkill with id -1 and the not-set promo skill label.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.pk.feature.feed.feed_publish.FeedPublishFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeedPublishCallback implements Function0 {
    public final int type;
    public final FeedPublishFragment fragment;

    public FeedPublishCallback(FeedPublishFragment feedPublishFragment, int i) {
        this.type = i;
        this.fragment = feedPublishFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String string = null;
        switch (this.type) {
            case 0:
                FeedPublishKey feedPublishKey = FeedPublishFragment.Companion;
                // Storing null under feed.draft_json drops the stored draft before the host is
                // told.
                PreferenceHelpers.putString((SharedPreferences) this.fragment.getViewModel().draftStore.preferences, "feed.draft_json", null);
                androidx.fragment.app.d host = GifLoadingMapper.findHost(this.fragment);
                if (host != null) {
                    host.V();
                }
                return Unit.INSTANCE;
            default:
                FeedPublishKey feedPublishKey2 = FeedPublishFragment.Companion;
                Context context = this.fragment.getContext();
                if (context != null) {
                    string = context.getString(com.pk.playone.R.string.not_set_promo_skill);
                }
                // Uses an empty label when the fragment has no context, for example when it is
                // detached, so the skill text is never null.
                return new PublishSkill(-1, string == null ? "" : string);
        }
    }
}
