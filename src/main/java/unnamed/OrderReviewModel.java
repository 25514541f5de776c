package unnamed;

import androidx.lifecycle.ViewModel;
import com.pk.data.network.response.LabelData;
import com.pk.data.network.response.OrderData;
import com.pk.data.network.response.OrderReviewInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * Builds the initial review screen state from an order and its optional label list.
 */
public final class OrderReviewModel extends ViewModel {
    public final OrderData order;
    public final OrderSync listener;
    public final ActionScope dispatcher;
    public final MutableStateFlow reviewState;
    public final StateFlowHolder reviewStateFlow;
    public final EventChannel eventChannel;
    public final EventFlow eventFlow;
    public final CoroutineErrorHandler5 actions;

    public OrderReviewModel(OrderData order, List labels, OrderSync listener, ActionScope dispatcher) {
        List labelsOrNull;
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.order = order;
        this.listener = listener;
        this.dispatcher = dispatcher;
        // Each label is marked selected only if the order's existing review already lists it. A
        // missing review or label list means unselected.
        if (labels != null) {
            List<LabelData> list = labels;
            labelsOrNull = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
            for (LabelData labelData : list) {
                OrderReviewInfo reviewInfo = this.order.reviewInfo;
                List selectedLabels;
                labelsOrNull.add(new LabelSelection(labelData, (reviewInfo == null || (selectedLabels = reviewInfo.labels) == null) ? false : selectedLabels.contains(labelData)));
            }
        } else {
            labelsOrNull = null;
        }
        // A null label list becomes an empty list, so the UI state never holds null items.
        if (labelsOrNull == null) {
            labelsOrNull = EmptyList2.INSTANCE;
        }
        List items = labelsOrNull;
        OrderReviewInfo reviewInfo2 = this.order.reviewInfo;
        // A missing review or review text starts the editor with an empty string.
        String str = reviewInfo2 != null ? reviewInfo2.content : null;
        if (str == null) {
            str = "";
        }
        NicknameHolder nicknameHolder = new NicknameHolder(str, 2);
        MutableStateFlow stateFlow = SentinelValues.wrap(new ReviewUiState(order, items, nicknameHolder, false, 0));
        this.reviewState = stateFlow;
        this.reviewStateFlow = FlowUtils2.readOnly(stateFlow);
        // Events from the channel are exposed through eventFlow. Only the read-only state flow is
        // meant for observers.
        EventChannel channel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        this.eventChannel = channel;
        this.eventFlow = ComposeLayoutApplier.asFlow(channel);
        this.actions = new CoroutineErrorHandler5(this);
    }
}
