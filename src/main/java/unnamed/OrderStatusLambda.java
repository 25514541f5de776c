/*
 * Holds one boolean and one payload and renders one of four composable bodies on invoke. The
 * bodies are a panel, an order expiry line, a row of labels with an optional icon, or a wrapped
 * content lambda shown only while the flag is off. The first two constructors fix tags 0 and 2.
 * The third takes its tag from the caller, who must pass an object of the type that branch casts
 * values to.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.pk.data.network.response.OrderData;
import com.pk.data.serialize.OrderStatus;

import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderStatusLambda implements Function2 {
    public final int tag;
    public final boolean flag;
    public final Object values;

    /**
     * The int parameter is ignored, and the tag is always 0 here.
     */
    public OrderStatusLambda(PanelState panelState, boolean z, int i) {
        this.tag = 0;
        this.values = panelState;
        this.flag = z;
    }

    public OrderStatusLambda(List list, boolean z) {
        this.tag = 2;
        this.values = list;
        this.flag = z;
    }

    /**
     * Tag 1 expects an OrderData, and any tag other than 0, 1 and 2 expects a Function2. Passing
     * tag 0 or 2 here needs a PanelState or a List.
     */
    public OrderStatusLambda(boolean z, Object obj, int i) {
        this.tag = i;
        this.flag = z;
        this.values = obj;
    }

    // The tag selects which composable body this lambda renders.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.tag) {
            case 0: {
                PanelState panelState = (PanelState) this.values;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // This branch renders with no skip check and passes a fixed 1 through
                // ComposeUtils2.p0.
                PanelComposables.Panel(panelState, this.flag, composer, ComposeUtils2.p0(1));
                return Unit.INSTANCE;
            }
            case 1: {
                OrderData orderData = (OrderData) this.values;
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                Composer composerImpl = (Composer) composer2;
                // The body runs only when shouldExecute allows it, based on whether the low two
                // bits differ from 2 and on the lowest bit. For an argument of 2 the first test is
                // false, for 3 it is true, and when shouldExecute refuses, skipToGroupEnd is
                // called.
                if (composerImpl.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                    // Nothing is drawn when the flag is off, when the order is already
                    // PLAYER_CONFIRMED, or when the order has no expiry time.
                    if (!this.flag || orderData.orderStatus == OrderStatus.PLAYER_CONFIRMED) {
                        return Unit.INSTANCE;
                    }
                    String str = orderData.expiredTime;
                    if (str == null) {
                        return Unit.INSTANCE;
                    }
                    // The expiry string must be a zoned ISO-8601 timestamp. A malformed value
                    // throws DateTimeParseException out of this composable.
                    ZonedDateTime time = ZonedDateTime.parse(str);
                    Duration u = DateUtils.timeUntil(DateUtils.convertTime(time));
                    // Zero or more seconds left still counts as open. 150 seconds shows 2 minutes
                    // because toMinutes truncates, and 30 seconds shows 0 rather than the timeout
                    // text.
                    if (u.getSeconds() >= 0) {
                        // Each branch opens its own replace group with a distinct key and closes
                        // it before returning, which keeps the composer's groups balanced.
                        composerImpl.startReplaceGroup(-250873758);
                        composerImpl.startReplaceGroup(2070118325);
                        TransactionScope transactionScope = new TransactionScope();
                        transactionScope.addText(ResourceText.getString(composerImpl, com.pk.playone.R.string.remaining));
                        // Only the minute count gets the highlight style. The finally block closes
                        // that style even if appending fails, so the suffix is never highlighted.
                        int g = transactionScope.beginStyle(new TaxCacheConfig(ColorValues.highlightColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                        try {
                            transactionScope.addText(String.valueOf(u.toMinutes()));
                        } finally {
                            transactionScope.endStyle(g);
                        }
                        transactionScope.addText(ResourceText.getString(composerImpl, com.pk.playone.R.string.expire_in_minutes_suffix));
                        StyledText styledText = transactionScope.toStyledText();
                        // The inner group around the text building closes before the outer one, in
                        // reverse of the order they opened.
                        composerImpl.endReplaceGroup();
                        long z = PlaybackUtils.textSizeOf(12);
                        TextComponents2.styledLabel(styledText, null, ColorValues.secondaryColor, z, null, 0L, null, 0L, 0, false, 0, 0, null, null, null, composerImpl, 24576, 0, 524266);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-250337210);
                        String T = ResourceText.getString(composerImpl, com.pk.playone.R.string.order_status_timeout);
                        long z = PlaybackUtils.textSizeOf(12);
                        TextComponents2.plainLabel(T, null, ColorValues.warningColor, null, z, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262122);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                List list = (List) this.values;
                Composer composer3 = (Composer) obj;
                int intValue = (Integer) obj2;
                Composer composerImpl = (Composer) composer3;
                if (composerImpl.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                    composerImpl.startReplaceGroup(-555465988);
                    // Each string becomes a label with weight 1 and 24 padding on all sides, drawn
                    // in list order. An empty list draws no labels.
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        TextComponents.label((String) it.next(), SizeModifiers.paddingAll(LayoutModifiers.weighted(Modifier.Companion, 1.0f, Color2.standard, PaddingFactory.DEFAULT_PADDING), 24.0f), null, null, composerImpl, 0, 12);
                    }
                    composerImpl.endReplaceGroup();
                    if (this.flag) {
                        composerImpl.startReplaceGroup(-39284825);
                        IconComponents.icon(2131231284, SizeModifiers.paddingAll(Modifier.Companion, 24.0f), null, null, null, 0.0f, composerImpl, 48, 60);
                        composerImpl.endReplaceGroup();
                    } else {
                        // The off branch still opens and closes its own keyed group, so both
                        // outcomes leave one group at this position.
                        composerImpl.startReplaceGroup(-39125299);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Function2 content = (Function2) this.values;
                Composer composer4 = (Composer) obj;
                int intValue = (Integer) obj2;
                Composer composerImpl = (Composer) composer4;
                if (composerImpl.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                    // The wrapped content is shown only while the flag is off. When the flag is
                    // on, an empty group takes its place.
                    if (!this.flag) {
                        composerImpl.startReplaceGroup(-2115641981);
                        content.invoke(composerImpl, 6);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-2115569906);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
