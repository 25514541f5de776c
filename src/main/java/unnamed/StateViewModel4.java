/*
 * A view model exposing a state flow that starts from a holder with null content, and starting an
 * update coroutine when start is called.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class StateViewModel4 extends ViewModel implements StateViewModelContract
{
    public final ContentLoader repository;
    public final MutableStateFlow stateFlow;
    public final StateFlowHolder state;

    public StateViewModel4(ContentLoader repository)
    {
        this.repository = repository;
        // The initial state wraps a CampaignStateHolder built with null; state is the read-only
        // view of this same flow.
        this.stateFlow = SentinelValues.wrap(new CampaignStateHolder(null));
        this.state = FlowUtils2.asReadOnly(this.stateFlow);
    }

    @Override
    public void start()
    {
        CoroutineScope2 scope = this.getScope();
        // Each call to start builds a new StateUpdateCoroutine2 bound to this view model and hands
        // it to launchScoped with the default policy, in the scope returned by getScope.
        StateUpdateCoroutine2 action = new StateUpdateCoroutine2(this, null, 1);
        RetryUtils.launchScoped(scope,RetryUtils.defaultPolicy, action);
    }
}
