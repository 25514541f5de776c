/*
 * A no-argument callback tied to a FeedDetailsFragment; it looks up the fragment's host, calls V()
 * on it, and returns Unit.
 */
package unnamed;

import com.pk.feature.feed.feed_details.FeedDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeedDetailsDismissAction implements Function0 {

    public final int botBadgeDrawableRes;
    public final FeedDetailsFragment title;

    /**
     * i selects the branch in invoke; both branches run the same steps.
     */
    public FeedDetailsDismissAction(FeedDetailsFragment feedDetailsFragment, int i) {
        this.botBadgeDrawableRes = i;
        this.title = feedDetailsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.botBadgeDrawableRes) {
            case 0: {
                FeedDetailsCompanion companion = FeedDetailsFragment.INSTANCE;
                androidx.fragment.app.d hostFragmentHost = FragmentExt.getHost(this.title);
                // When FragmentExt.getHost finds no host, nothing is called and Unit is still
                // returned.
                if (hostFragmentHost != null) {
                    hostFragmentHost.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                FeedDetailsCompanion companion2 = FeedDetailsFragment.INSTANCE;
                androidx.fragment.app.d hostFragmentHost2 = FragmentExt.getHost(this.title);
                if (hostFragmentHost2 != null) {
                    hostFragmentHost2.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
