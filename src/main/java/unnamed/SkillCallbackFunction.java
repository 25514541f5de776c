/*
 * Holds one of two callbacks, chosen by the constructor used, and runs it when invoked with a
 * single argument. The three Object fields take a different type per index and are cast back
 * inside invoke. Index 0 runs an action and then may close a handle before completing a request.
 * Index 1 opens a skill through FreeTrialViewModelDependency with the QuickOrder strategy.
 */
package unnamed;

import com.pk.feature.skill.api.steam.model.SteamSkillStrategy;
import com.pk.model.SimpleSkillData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SkillCallbackFunction implements Function1 {

    public final int index;
    public final Function0 callback;
    public final Object first;
    public final Object second;
    public final Object third;


    public SkillCallbackFunction(Function0 callback, Function0 condition, RequestSource requestSource, RequestToken token) {
        this.index = 0;
        this.callback = callback;
        this.first = condition;
        this.second = requestSource;
        this.third = token;
    }

    public SkillCallbackFunction(ActivityHost host, FreeTrialViewModelDependency dependency, Function1 onResult, Function0 callback) {
        this.index = 1;
        this.first = host;
        this.second = dependency;
        this.third = onResult;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.index;
        Function0 callback = this.callback;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Index 0 runs callback first, then closes the handle when condition is null or returns
        // true, and completes the request with the token in every case; a condition returning null
        // throws NullPointerException on unboxing.
        switch (index) {
            case 0:
                Function0 condition = (Function0) first;
                RequestSource requestSource = (RequestSource) second;
                RequestToken token = (RequestToken) third;
                CloseableHandle handle = (CloseableHandle) obj;
                callback.invoke();
                // A missing condition means the handle is always closed.
                if (condition != null ? ((Boolean) condition.invoke()).booleanValue() : true) {
                    handle.close();
                }
                requestSource.complete(token);
                return Unit.INSTANCE;
            // The default serves index 1. A null host skips everything and still returns Unit.
            // Otherwise the skill data, onResult and callback are wrapped in an ActionCallback2,
            // and dependency must be non-null or getClass throws.
            default:
                SimpleSkillData simpleSkillData = (SimpleSkillData) obj;
                simpleSkillData.getClass();
                ActivityHost host = (ActivityHost) first;
                if (host != null) {
                    FragmentContainer fragmentContainer = host.getFragmentContainer();
                    ActionCallback2 actionCallback2 = new ActionCallback2(simpleSkillData, (Function1) third, callback, 16);
                    ((FreeTrialViewModelDependency) second).getClass();
                    FreeTrialViewModelDependency.open(fragmentContainer, SteamSkillStrategy.QuickOrder.INSTANCE, actionCallback2);
                }
                return Unit.INSTANCE;
        }
    }
}
