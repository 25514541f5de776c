/*
 * Handles a tap on a campaign in a pager. If the tapped index is already the current page, the
 * campaign is passed to the select callback. Otherwise a coroutine is launched in the given scope
 * to move the pager to that index, and selection does not happen on this tap.
 */
package unnamed;

import com.pk.playone.ui.main.cumulative_campaign.CumulativeCampaign;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class CampaignSelectAction implements Function0 {

    public final int targetIndex;
    public final LayoutHost pager;
    public final Function1 onSelect;
    public final CumulativeCampaign campaign;
    public final CoroutineScope scope;

    public CampaignSelectAction(int targetIndex, LayoutHost pager, Function1 onSelect, CumulativeCampaign campaign, CoroutineScope scope) {
        this.targetIndex = targetIndex;
        this.pager = pager;
        this.onSelect = onSelect;
        this.campaign = campaign;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        LayoutHost layoutHost = this.pager;
        // The page's current index is read at tap time, so a tap on a page that is still off
        // screen only scrolls to it.
        if (this.targetIndex == layoutHost.currentIndex()) {
            this.onSelect.invoke(this.campaign);
        } else {
            RetryUtils.launchWithDefaultContext(this.scope, new SuspendActionCoroutine(this.pager, this.targetIndex, null, 0));
        }
        return Unit.INSTANCE;
    }
}
