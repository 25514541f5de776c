/*
 * Supplies one of two composable content bodies, chosen by caseIndex, that differ only in their
 * group keys and in the variant passed to ActivityClickAction. Each body reads the shared state's
 * isVisible flag on every composition. When it is true, the body renders a RowLayout whose padding
 * scales with the available height, with a click action that is remembered across compositions.
 * When it is false, the body emits an empty group.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActivityContentLambda implements Function2 {
    /**
     * A value of 0 selects the first branch and action variant 0; every other value falls to the
     * default branch and variant 1.
     */
    public final int caseIndex;
    public final Activity activity;
    public final WebNavigator host;
    public final UrlBuilder navigator;
    public final AnchorSource factory;

    public ActivityContentLambda(Activity activity, WebNavigator webNavigator, UrlBuilder urlBuilder, AnchorSource anchorSource, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.host = webNavigator;
        this.navigator = urlBuilder;
        this.factory = anchorSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int caseIndex = this.caseIndex;
        Object composerEmpty = Composer.Companion.getEmpty();
        StateHolder stateHolder = this.factory;
        UrlBuilder urlBuilder = this.navigator;
        WebNavigator webNavigator = this.host;
        Activity activity = this.activity;
        switch (caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // When the low two bits of changed equal 2, shouldRun is false and the body may be
                // skipped; for example, changed = 6 gives 6 & 3 = 2.
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = 1 & changed;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    if (((ContentState) stateHolder.getValue()).isVisible) {
                        // The visible and hidden branches use different group keys so the composer
                        // can tell which branch was emitted last time; the empty group in the else
                        // branch keeps the group structure balanced.
                        composerImpl.startReplaceGroup(-1486335006);
                        // The vertical value is 45% of the available height, so a height of 800
                        // gives 360.
                        Modifier modifier = BaseKeyValue.padding(Modifier.Companion, 0, 0.45f * ComposeEffects.availableHeight(composerImpl), 8.0f, 0, 9);
                        // Uses | rather than || so that every changedInstance call runs and
                        // records its input, even after an earlier one has reported a change.
                        boolean inputsChanged = composerImpl.changedInstance(activity) | composerImpl.changedInstance(webNavigator) | composerImpl.changedInstance(urlBuilder);
                        Object remembered = composerImpl.rememberedValue();
                        // Builds a new action only when an input instance changed or the slot
                        // still holds the empty marker; otherwise the same action object is
                        // reused.
                        if (inputsChanged || remembered == composerEmpty) {
                            remembered = new ActivityClickAction(activity, webNavigator, urlBuilder, 0);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        // The remembered action becomes the row's click callback.
                        RowLayout.render(0, composerImpl, modifier, (Function0) remembered);
                        composerImpl.endReplaceGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(-1485878097);
                        composerImpl.endReplaceGroup(false);
                    }
                } else {
                    // Reached when shouldExecute declines, leaving the previously emitted content
                    // in place.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Takes every caseIndex other than 0.
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Integer) obj2).intValue();
                boolean shouldRun2 = (changed2 & 3) != 2;
                int forceFlag2 = changed2 & 1;
                Composer composerImpl2 = (Composer) composer2;
                if (composerImpl2.shouldExecute(shouldRun2, forceFlag2)) {
                    if (((ContentState) stateHolder.getValue()).isVisible) {
                        composerImpl2.startReplaceGroup(309846401);
                        Modifier modifier2 = BaseKeyValue.padding(Modifier.Companion, 0, 0.45f * ComposeEffects.availableHeight(composerImpl2), 8.0f, 0, 9);
                        boolean inputsChanged2 = composerImpl2.changedInstance(activity) | composerImpl2.changedInstance(webNavigator) | composerImpl2.changedInstance(urlBuilder);
                        Object remembered2 = composerImpl2.rememberedValue();
                        if (inputsChanged2 || remembered2 == composerEmpty) {
                            // Variant 1 is the only behavioural difference from case 0.
                            remembered2 = new ActivityClickAction(activity, webNavigator, urlBuilder, 1);
                            composerImpl2.updateRememberedValue(remembered2);
                        }
                        RowLayout.render(0, composerImpl2, modifier2, (Function0) remembered2);
                        composerImpl2.endReplaceGroup(false);
                    } else {
                        composerImpl2.startReplaceGroup(310302349);
                        composerImpl2.endReplaceGroup(false);
                    }
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
