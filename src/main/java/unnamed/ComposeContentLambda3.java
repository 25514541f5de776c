package unnamed;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of an announcement's view: kind 23 a floating announcement, shown for 5 seconds;
 * kind 24 a marquee, shown for 8 seconds. When it ends the manager hides it, and the next queued
 * one can be shown.
 */
public final class ComposeContentLambda3 implements Function2<Composer, Integer, Unit> {
    public final ComponentActivity host;
    public final AnnouncementComposeView view;
    public final Object announcement;
    public final AnnouncementOverlayManager manager;
    public final int caseIndex;

    public ComposeContentLambda3(ComponentActivity host, AnnouncementComposeView view, Object announcement, AnnouncementOverlayManager manager, int caseIndex) {
        this.host = host;
        this.view = view;
        this.announcement = announcement;
        this.manager = manager;
        this.caseIndex = caseIndex;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (caseIndex == 23) {
            AnnouncementBannerKt.AnnouncementBanner(ItemModel2Kt.summary((ItemModel2) announcement), 5000L, () -> {
                manager.hideFloatingAnnouncement(false);
                return Unit.INSTANCE;
            }, composer, 0);
        } else {
            AnnouncementBannerKt.AnnouncementBanner(GameEventFlowKt.summary((GameEventFlow) announcement), 8000L, () -> {
                manager.hideMarqueeAnnouncement(false);
                return Unit.INSTANCE;
            }, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
