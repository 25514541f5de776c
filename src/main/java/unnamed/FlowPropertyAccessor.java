/*
 * Reads one flow-typed property from a receiver object, with index choosing which of 30 receiver
 * class and field pairs get() returns. The first constructor fixes the owner to
 * QuickOrderViewModel and derives the property name and JVM signature from the index; the second
 * takes owner, name, signature and flags as given. Both store the index, which get() reads on
 * every call, so the receiver must be an instance of the class that the index's branch casts to.
 */
package unnamed;

public final class FlowPropertyAccessor extends ReflectiveCallable {

    // Selects which property get() reads from the receiver.
    public final int index;

    public FlowPropertyAccessor(QuickOrderViewModel viewModel, int index) {
        // Only index 13 gets the name voicePlayerDelegateUiEvent with a Flow-returning getter
        // signature; every other index is described as events with a SharedFlow-returning getter.
        // Flags are passed as 0.
        super(viewModel, QuickOrderViewModel.class, index == 13 ? "voicePlayerDelegateUiEvent" : "events", index == 13 ? "getVoicePlayerDelegateUiEvent()Lkotlinx/coroutines/flow/Flow;" : "getEvents()Lkotlinx/coroutines/flow/SharedFlow;", 0);
        this.index = index;
    }

    @Override
    public Object get() {
        // Each case casts the receiver to a fixed type, so a receiver of another type throws
        // ClassCastException. Some cases reach through a nested object, for example case 6 reads
        // eventDelegate.uiEvents, which needs that object to be non-null.
        switch (this.index) {
            case 0:
                return ((WheelGameViewModel) this.receiver).eventStream;
            case 1:
                return ((LoginPresenter) this.receiver).events;
            case 2:
                return ((SkillStepViewModel) this.receiver).eventFlow;
            case 3:
                return ((VoiceRoomViewModel2) this.receiver).eventFlow;
            case 4:
                return ((ChargeDialogViewModel) this.receiver).events;
            case 5:
                return ((ChargeDialogViewModel) this.receiver).effects;
            case 6:
                return ((ChargeDialogViewModel) this.receiver).eventDelegate.uiEvents;
            case 7:
                return ((ChargeDialogViewModel) this.receiver).uiDelegate.events;
            case 8:
                return ((DelegatedEventSource) this.receiver).eventDelegate.events;
            case 9:
                return ((CoursePickerViewModel) this.receiver).events;
            case 10:
                return ((ChatRoomShareViewModel) this.receiver).eventFlow;
            case 11:
                return ((ChannelViewModel) this.receiver).flow;
            case 12:
                return ((QuickOrderViewModel) this.receiver).countdownState;
            case 13:
                return ((QuickOrderViewModel) this.receiver).lifecycleOwner.events;
            case 14:
                return ((SubscriptionViewModel) this.receiver).eventFlow;
            case 15:
                return ((EventSource) this.receiver).events;
            case 16:
                return ((EventSource) this.receiver).eventDelegate.events;
            case 17:
                return ((DrawingViewModel) this.receiver).events;
            case 18:
                return ((RedEnvelopeSettingViewModel) this.receiver).eventFlow;
            case 19:
                return ((DecorationViewModel) this.receiver).messageFlow;
            case 20:
                return ((EventEmitter) this.receiver).events;
            case 21:
                return ((ReportViewModel) this.receiver).events;
            case 22:
                return ((OfferViewModel) this.receiver).events;
            case 23:
                return ((OrderReviewModel) this.receiver).eventFlow;
            case 24:
                return ((EventPublisher) this.receiver).events;
            case 25:
                return ((SkillPresenter) this.receiver).events;
            case 26:
                return ((SkillPresenter) this.receiver).eventDelegate.eventFlow;
            case 27:
                return ((SkillPresenter) this.receiver).uiDelegate.events;
            case 28:
                return ((ChatPresenter) this.receiver).events;
            // Any index outside 0 to 28, negative ones included, lands here and reads
            // ChatPresenter's eventDelegate.eventFlow.
            default:
                return ((ChatPresenter) this.receiver).eventDelegate.eventFlow;
        }
    }

    /**
     * The superclass receives these arguments in the order receiver, owner, name, signature,
     * flags, which differs from this constructor's parameter order.
     */
    public FlowPropertyAccessor(int flags, int index, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, flags);
        this.index = index;
    }
}
