/*
 * Runs one of two click actions on the feed publish screen, chosen by caseIndex, over a boolean
 * state shared with the fragment.
 */
package unnamed;

import com.pk.feature.feed.feed_publish.FeedPublishFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeedPublishClickAction implements Function0 {
    public final int caseIndex;
    public final FeedPublishFragment fragment;
    public final AnchorSource visibilityState;

    public FeedPublishClickAction(FeedPublishFragment feedPublishFragment, AnchorSource mutableState, int i) {
        this.caseIndex = i;
        this.fragment = feedPublishFragment;
        this.visibilityState = mutableState;
    }

    @Override
    public final Object invoke() {
        AnchorSource mutableState;
        int i = this.caseIndex;
        mutableState = this.visibilityState;
        FeedPublishFragment feedPublishFragment = this.fragment;
        // Case 0 acts as back: when the state is true it only sets it false, and the view model's
        // back handler runs only when the state is already false. Any other index hides the
        // keyboard first and then sets the state true.
        switch (i) {
            case 0:
                FeedPublishKey key = FeedPublishFragment.Companion;
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.FALSE);
                    break;
                } else {
                    feedPublishFragment.getViewModel().onBackClick();
                    break;
                }
            default:
                FeedPublishKey key2 = FeedPublishFragment.Companion;
                FragmentUtils.hideKeyboard(feedPublishFragment);
                mutableState.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
