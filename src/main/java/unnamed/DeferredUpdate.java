/*
 * A no-argument callback that opens the mapper's daily-task URL as a web page through the static
 * openWebPage helper, using the host activity. Kind 0 and every other kind make the same call, and
 * nothing opens when the host is null. It returns Unit in every case.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredUpdate
        implements Function0 {
    public final int kind;
    public final ActivityHost host;
    public final WebNavigator navigator;
    public final ErrorMapper mapper;

    public DeferredUpdate(ActivityHost target, WebNavigator holder, ErrorMapper source, int kind) {
        this.kind = kind;

        this.host = target;
        this.navigator = holder;
        this.mapper = source;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ErrorMapper exChatMapper;
        WebNavigator sharedPrefs;
        ActivityHost activityHost;
        switch (i) {
            case 0:
                ActivityHost activityHost2 = this.host;
                // A null host skips navigation without an error, and the mapper and navigator are
                // read only after this check passes.
                if (activityHost2 != null) {
                    exChatMapper = this.mapper;
                    sharedPrefs = this.navigator;
                    // The navigator goes in as the first argument because openWebPage is called
                    // statically, not on the instance.
                    WebNavigator.openWebPage(sharedPrefs, activityHost2, exChatMapper.dailyTaskUrl(), 28);
                }

                break;

            // Every kind other than 0 lands here and repeats the case 0 call.
            default:
                activityHost = this.host;
                if (activityHost != null) {

                    exChatMapper = this.mapper;
                    sharedPrefs = this.navigator;
                    WebNavigator.openWebPage(sharedPrefs, activityHost, exChatMapper.dailyTaskUrl(), 28);
                }

                break;

        }

        return Unit.INSTANCE;
    }
}
