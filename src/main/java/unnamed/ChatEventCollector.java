/*
 * Collects one flow for ChatRoomViewModel and republishes into its sharedFlow: kind 0 forwards
 * noble-upgrade broadcasts, and other kinds turn each BlockedCheck into a BlockedEvent.
 */
package unnamed;

import com.pk.model.BlockedCheck;
import kotlin.Unit;

public final class ChatEventCollector implements FlowCollector2 {

    public final int kind;
    public final ChatRoomViewModel viewModel;

    public ChatEventCollector(ChatRoomViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object value, Continuation2 continuation) {
        ChatRoomViewModel vm = this.viewModel;
        if (kind == 0) {
            NobleUpgradeBroadcast backcast = (NobleUpgradeBroadcast) value;
            // Only the NobleUpgradeBroadcast2 subtype is forwarded and other broadcasts are
            // dropped. The suspending emit's result is returned so the collector can suspend.
            if (backcast instanceof NobleUpgradeBroadcast2) {
                NobleUpgradeEvent event = new NobleUpgradeEvent((NobleUpgradeBroadcast2) backcast);
                return vm.sharedFlow.emit(event, continuation);
            }
            return Unit.INSTANCE;
        } else {
            BlockedCheck check = (BlockedCheck) value;
            // Each BlockedCheck, whatever its contents, produces one BlockedEvent through the
            // non-suspending tryEmit.
            vm.sharedFlow.tryEmit(BlockedEvent.INSTANCE);
            return Unit.INSTANCE;
        }
    }
}
