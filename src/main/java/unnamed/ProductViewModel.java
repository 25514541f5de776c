/*
 * View model for a gift panel that keeps its UI state in a MutableStateFlow, exposed read-only as
 * uiState, and sends one-off events through a channel exposed as eventFlow. Each mutator builds a
 * new state with GiftPanelDelegateUiState.copy and loops on compareAndSet until the update is
 * accepted. Quantities pass through clampQuantity, which can also send limit events on the
 * channel.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import com.pk.model.AdData;

import java.util.Objects;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

public final class ProductViewModel extends ViewModel {
   public final SnapshotRepository resources;
   public final SkillSource analytics;
   public final ChatRepository settings;
   public final MutableStateFlow _uiState;
   public final StateFlowHolder uiState;
   public final EventChannel _eventChannel;
   public final EventFlow eventFlow;

   public ProductViewModel(SnapshotRepository resources, SkillSource analytics, ChatRepository settings) {
      super();
      resources.getClass();
      analytics.getClass();
      this.settings = settings;
      this.resources = resources;
      this.analytics = analytics;
      SharedPayloadC defaultTab = SharedPayloadC.Hot;
      // Hot is both the first of the eight listed tabs and the separately passed selected tab.
      this._uiState = SentinelValues.wrap(new GiftPanelDelegateUiState(false, 0.0D, 1, CollectionsThrower.asList(new SharedPayloadC[]{defaultTab, SharedPayloadC.Level, SharedPayloadC.Crowned, SharedPayloadC.Toss, SharedPayloadC.Random, SharedPayloadC.Noble, SharedPayloadC.Cabin, SharedPayloadC.Bag}), Objects.requireNonNull(EmptyMap.instance), defaultTab, null, false, false, false, null, null));
      this.uiState = FlowUtils2.asStateFlow(this._uiState);
      // Capacity -2 is kotlinx's BUFFERED constant; with SUSPEND, a full buffer makes senders wait
      // instead of dropping events.
      this._eventChannel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
      this.eventFlow = ComposeLayoutApplier.receiveAsFlow(this._eventChannel);
   }

   /**
    * Starts three coroutines in the view model scope on RetryUtils.dispatcher, each a
    * SuspendingContinuation2 built with 1, 2 or 3; nothing here prevents a second call from
    * starting three more.
    */
   public final void observeEvents() {
      CoroutineScope scope = this.getScope();
      SuspendingContinuation2 firstTask = new SuspendingContinuation2(this, null, 1);
      Dispatcher2 dispatcher = RetryUtils.dispatcher;
      RetryUtils.launchScoped(scope, dispatcher, firstTask);
      RetryUtils.launchScoped(this.getScope(), dispatcher, new SuspendingContinuation2(this, null, 2));
      RetryUtils.launchScoped(this.getScope(), dispatcher, new SuspendingContinuation2(this, null, 3));
   }

   /**
    * Checks run in order: broadcast gifts cap at 1 and random gifts at 10, each sending a limit
    * event when the cap is exceeded; otherwise the value is clamped to 1..999. Example: a random
    * gift with 50 returns 10 and sends RandomLimitEvent, and any gift with 0 falls through to
    * return 1.
    */
   public final int clampQuantity(GiftInfo gift, int quantity) {
      if (gift.isBroadcastGift && quantity > 1) {
         this._eventChannel.send(new BroadcastLimitEvent());
         return 1;
      } else if (gift.giftType == GiftType.RANDOM && quantity > 10) {
         this._eventChannel.send(new RandomLimitEvent());
         return 10;
      } else if (quantity > 999) {
         return 999;
      } else if (quantity < 1) {
         return 1;
      } else {
         return quantity;
      }
   }

   public final void selectItem(GiftInfo gift) {
      MutableStateFlow state = this._uiState;
      GiftInfo selected = ((GiftPanelDelegateUiState)state.getValue()).selectedGift;
      // Reselecting the gift with the same id changes nothing, so its quantity is not clamped
      // again.
      if (selected == null || selected.id != gift.id) {
         AppLogger.INSTANCE.debug("selected item %s", new Object[]{gift});
         // The current quantity is clamped against the new gift's limits, so switching to a
         // broadcast gift drops a quantity of 5 to 1.
         int quantity = this.clampQuantity(gift, ((GiftPanelDelegateUiState)state.getValue()).quantity);
         AdData banner = gift.banner;
         CrownedGiftInfo crownedInfo = gift.crownedGiftInfo;

         // Loops until compareAndSet accepts the copied state.
         while(!state.compareAndSet(state.getValue(), GiftPanelDelegateUiState.copy((GiftPanelDelegateUiState)state.getValue(), false, 0.0D, quantity, null, null, gift, false, false, false, banner, crownedInfo, 955))) {
            ;
         }

      }
   }

   public final void selectTab(SharedPayloadC tab) {
      AppLogger.INSTANCE.debug("onTabSelected: " + tab);
      MutableStateFlow state = this._uiState;

      while(!state.compareAndSet(state.getValue(), GiftPanelDelegateUiState.copy((GiftPanelDelegateUiState)state.getValue(), false, 0.0D, 1, null, tab, null, false, false, false, null, null, 4059))) {
         ;
      }

   }

   public final void setAutoPlay(boolean enabled) {
      MutableStateFlow state = this._uiState;

      while(!state.compareAndSet(state.getValue(), GiftPanelDelegateUiState.copy((GiftPanelDelegateUiState)state.getValue(), false, 0.0D, 0, null, null, null, false, false, enabled, null, null, 3583))) {
         ;
      }

   }

   public final void setSelectionRequired(boolean required) {
      MutableStateFlow state = this._uiState;
      // Requiring a selection is ignored while no gift is selected; turning the requirement off
      // always goes through.
      if (!required || ((GiftPanelDelegateUiState)state.getValue()).selectedGift != null) {
         while(!state.compareAndSet(state.getValue(), GiftPanelDelegateUiState.copy((GiftPanelDelegateUiState)state.getValue(), false, 0.0D, 0, null, null, null, false, required, false, null, null, 3839))) {
            ;
         }

      }
   }

   public final void updateQuantity(int quantity) {
      AppLogger.INSTANCE.debug(StringFormatter.concat(quantity, "updateQuantity: "));
      MutableStateFlow state = this._uiState;
      GiftInfo selected = ((GiftPanelDelegateUiState)state.getValue()).selectedGift;
      // Without a selected gift the update is dropped, since clamping needs the gift's limits.
      if (selected != null) {
         int clamped = this.clampQuantity(selected, quantity);

         while(!state.compareAndSet(state.getValue(), GiftPanelDelegateUiState.copy((GiftPanelDelegateUiState)state.getValue(), false, 0.0D, clamped, null, null, null, false, false, false, null, null, 4091))) {
            ;
         }

      }
   }
}
