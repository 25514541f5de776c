/*
 * A composable column body for a skill's price settings, held as a three-argument function of
 * column scope, composer and change flags. When the composer runs it, it shows in order a price
 * field, a publish switch, optional category tags and a free-trial switch, each wired to the
 * captured values and callbacks. Otherwise it skips to the end of the group. The price-enabled
 * flag feeds the tags condition and the last argument of both switches.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.pk.playone.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SkillPriceContent implements Function3 {
    public final String price;
    public final Function0 onPriceChange;
    public final boolean priceEnabled;
    public final PublishState publishState;
    public final boolean publishEnabled;
    public final Function0 onPublish;
    public final List tags;
    public final Function0 onTagClick;
    public final boolean trialAvailable;
    public final boolean trialEnabled;
    public final Function0 onFreeTrial;

    public SkillPriceContent(
        String price,
        Function0 onPriceChange,
        boolean priceEnabled,
        PublishState publishState,
        boolean publishEnabled,
        Function0 onPublish,
        List tags,
        Function0 onTagClick,
        boolean trialAvailable,
        boolean trialEnabled,
        Function0 onFreeTrial
    ) {
        this.price = price;
        this.onPriceChange = onPriceChange;
        this.priceEnabled = priceEnabled;
        this.publishState = publishState;
        this.publishEnabled = publishEnabled;
        this.onPublish = onPublish;
        this.tags = tags;
        this.onTagClick = onTagClick;
        this.trialAvailable = trialAvailable;
        this.trialEnabled = trialEnabled;
        this.onFreeTrial = onFreeTrial;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ((ColumnScope)scope).getClass();
        int changedFlags = (int)(((Integer)changed));
        // The first argument is false only when flags & 0x11 equals 16. For example, 16 gives
        // false, which lets the composer skip when it can, while 0 or 17 give true.
        if((((Composer)(((Composer)composer))).shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1))) {
            String priceTitle = StringResources_androidKt.stringResource(R.string.price_title, ((Composer)(((Composer)composer))), 0);
            SkillFormFields.priceField(0, ((Composer)(((Composer)composer))), null, priceTitle, this.price, this.onPriceChange, this.priceEnabled);
            String publishTitle = StringResources_androidKt.stringResource(R.string.publish_skill_title, ((Composer)(((Composer)composer))), 0);
            // The last argument is true only while the price is enabled and the publish state is
            // not SkillRejected.
            SkillFormFields.switchField(0, ((Composer)(((Composer)composer))), null, publishTitle, this.onPublish, this.publishEnabled, this.priceEnabled && !(this.publishState instanceof SkillRejected));
            // Both branches open and close a group, each with its own key, so the tag slots stay
            // apart from the empty case. Tags show only when a list exists and the price is
            // enabled.
            if(this.tags == null || !this.priceEnabled) {
                ((Composer)(((Composer)composer))).startGroup(-1578082632);
                ((Composer)(((Composer)composer))).endGroup(false);
            }
            else {
                ((Composer)(((Composer)composer))).startGroup(-1578276754);
                // The tag row gets 16 of bottom padding.
                Modifier modifier = BaseKeyValue.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, 16.0f, 7);
                ComposeSupport.CategoryTabs(this.tags, this.onTagClick, modifier, ((Composer)(((Composer)composer))), 0x180);
                ((Composer)(((Composer)composer))).endGroup(false);
            }

            String freeTrialTitle = StringResources_androidKt.stringResource(R.string.free_trial, ((Composer)(((Composer)composer))), 0);
            // The trial switch's last argument needs both the price enabled and a trial available.
            SkillFormFields.switchField(
                0, ((Composer)(((Composer)composer))), null, freeTrialTitle, this.onFreeTrial, this.trialEnabled, this.priceEnabled && this.trialAvailable
            );
        }
        else {
            ((Composer)(((Composer)composer))).skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
