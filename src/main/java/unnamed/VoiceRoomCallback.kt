/*
 * Handles voice-room UI events by an integer index fixed at construction. invoke casts its single
 * argument to the type that index expects and passes it to the activity's view model, a navigator
 * or a launched coroutine task. Most branches return Unit. Index 15 instead returns a fully wired
 * VoiceRoomViewModel built from the activity's intent extras and the dependency component in the
 * argument. An index outside 0 to 16 falls to the else branch, and a wrong argument type for the
 * index throws ClassCastException at the cast.
 */
package unnamed

import android.content.Intent
import com.pk.feature.charge.ChargeActivity
import com.pk.feature.chat_group.ChatGroupFragment
import com.pk.feature.quick_order.api.model.DispatchOrderPublishUiModel
import com.pk.feature.voice_room.VoiceRoomActivity
import com.pk.playone.R
import kotlin.jvm.functions.Function1
import androidx.lifecycle.viewModelScope

class VoiceRoomCallback(val activity: VoiceRoomActivity, val index: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    return when(index) {
      // Indexes 0, 1, 2 and 9 and the else branch differ only in the CreateVoiceRoomType constant
      // passed along with the id.
      0 -> {
        val id = p1 as String
        activity.viewModel().openProfile(id, CreateVoiceRoomType.ChatTab)
        Unit
      }
      1 -> {
        val userId = p1 as String
        activity.viewModel().openAnnouncement(userId, CreateVoiceRoomType.GiftAnnouncement)
        Unit
      }
      2 -> {
        val userId = p1 as String
        activity.viewModel().openAnnouncement(userId, CreateVoiceRoomType.GachaPrizeAnnouncement)
        Unit
      }
      3 -> {
        val floatingInfo = p1 as WebGameFloatingInfo
        val scope = DateUtils.scopeOf(activity.lifecycleOwner())
        // The task runs in a scope taken from the activity's lifecycle owner and carries the
        // floating info into ActivityTask.
        SafeLauncher.launch(scope, SafeLauncher.DEFAULT, ActivityTask(4, null, activity, floatingInfo))
        Unit
      }
      4 -> {
        val id = p1 as String
        // Reading the lateinit navigator fails fast when it has not been injected yet
        activity.chatGroupNavigator
        ChatGroupFragment.show(activity.fragmentManager(), R.id.overlayFragmentContainer, id)
        Unit
      }
      5 -> {
        val playerId = p1 as String
        AppLogger.debug("onGuardianClick playerId: $playerId")
        // The id is logged even when it is empty, but an empty id opens no dialog; index 6 treats
        // an empty image URL the same way.
        if (playerId.isNotEmpty()) {
          activity.playerProfileNavigator
          FeedPublishKey.showGuardianDialog(activity.fragmentManager(), playerId)
        }
        Unit
      }
      6 -> {
        val imageUrl = p1 as String
        AppLogger.debug("onPreviewImageClick imageUrl: $imageUrl")
        if (imageUrl.isNotEmpty()) {
          val photoPreviewNavigator = activity.photoPreviewNavigator
          photoPreviewNavigator.showPhotoPreview(activity.fragmentManager(), R.id.overlayFragmentContainer, imageUrl, null)
        }
        Unit
      }
      7 -> {
        val id = p1 as String
        // The input is hidden before the id is sent as message text.
        activity.viewModel().setInputVisible(false)
        activity.viewModel().sendMessage(id)
        Unit
      }
      8 -> {
        val model = p1 as DispatchOrderPublishUiModel
        AppLogger.debug("onPublishDispatchOrderClick dispatchOrder: $model")
        val state = activity.viewModel().dispatchOrderDelegate.state
        // Retries until compareAndSet accepts the copy, so only the dialog field is replaced and
        // the other fields come from the state the copy was made from.
        while (!state.compareAndSet(state.value, state.value.copy(dialog = PublishDispatchOrderDialog(model)))) {
        }
        Unit
      }
      9 -> {
        val id = p1 as String
        activity.viewModel().openProfile(id, CreateVoiceRoomType.HourlyRanking)
        Unit
      }
      10 -> {
        val lotteryId = p1 as String
        val viewModel = activity.viewModel()
        val source = CreateVoiceRoomType.LotteryResult
        // The announcement starts as a coroutine on the view model's own scope and dispatcher, not
        // as a direct call like indexes 1 and 2.
        CoroutineBuilders.launch(
          viewModel.viewModelScope,
          viewModel.dispatcher,
          null,
          AnnouncementTask(viewModel, source, lotteryId, null),
          2
        )
        Unit
      }
      11 -> {
        val userId = p1 as String
        AppLogger.debug("onAvatarClick: $userId")
        activity.viewModel().showUserCard(userId)
        Unit
      }
      12 -> {
        val level = p1 as Int
        activity.viewModel().dismissPanels()
        activity.nobleNavigator
        NobleNavigationHelper.showNobleFragment(activity.fragmentManager(), R.id.overlayFragmentContainer, level)
        Unit
      }
      13 -> {
        val suggestion = p1 as SuggestedMessage
        activity.viewModel().sendMessage(suggestion.content)
        Unit
      }
      14 -> {
        val action = p1 as ChatInputAction
        if (action == SendClicked) {
          val socketController = activity.viewModel().chatController
          val eventDispatcher = socketController.events
          val stateFlow = socketController.uiState
          // The checks run in order: a socket that is not ready wins over a send in progress,
          // which wins over empty input; each failed check only emits an event and launches
          // nothing.
          if (!stateFlow.value.socketReady) {
            AppLogger.warn("socket not ready")
            eventDispatcher.send(SocketNotReady)
          } else if (stateFlow.value.sending) {
            eventDispatcher.send(SendInProgress)
          } else {
            // The text is trimmed first, so "  hi " is sent as "hi", while "   " becomes empty and
            // yields EmptyInput.
            val message = stateFlow.value.input.value().text.trim().toString()
            if (message.isEmpty()) {
              eventDispatcher.send(EmptyInput)
            } else {
              // Each accepted send gets a fresh id from IdGenerator, which goes with the text into
              // SendMessageTask.
              val messageId = IdGenerator.next()
              CoroutineBuilders.launch(
                socketController.scope(),
                socketController.dispatcher(),
                null,
                SendMessageTask(socketController, message, messageId, null, 1),
                2
              )
            }
          }
        } else if (action == ExpandClicked) {
          val socketController2 = activity.viewModel().chatController
          // Expand and collapse each launch a ChatControllerTask on the controller's scope and
          // differ only in its last argument, 8 versus 9.
          CoroutineBuilders.launch(
            socketController2.scope(),
            socketController2.dispatcher(),
            null,
            ChatControllerTask(socketController2, null, 8),
            2
          )
        } else {
          // Any action other than the three known ones calls Unreachable.fail and makes invoke
          // return null instead of Unit.
          if (action != CollapseClicked) {
            Unreachable.fail()
            return null
          }
          val socketController3 = activity.viewModel().chatController
          CoroutineBuilders.launch(
            socketController3.scope(),
            socketController3.dispatcher(),
            null,
            ChatControllerTask(socketController3, null, 9),
            2
          )
        }
        Unit
      }
      15 -> {
        val factorySource = p1 as CreateVoiceRoomSource
        // Missing extras become empty strings and false, so the view model always receives
        // non-null values.
        val roomId = activity.intent.getStringExtra("KEY_ROOM_ID") ?: ""
        val userId = activity.intent.getStringExtra("KEY_USER_ID") ?: ""
        val inviteId = activity.intent.getStringExtra("KEY_INVITE_ID") ?: ""
        val forceTakeFirstSeat = activity.intent.getBooleanExtra("KEY_FORCE_TAKE_FIRST_SEAT_IF_OPEN", false)
        // entrySource is read once here, so the view model gets its value at construction time.
        val entrySource = activity.entrySource.value
        val component = factorySource.component
        // Each dependency comes from a provider on the singleton; the handlers below call get
        // again, and whether that yields shared or new instances depends on each provider.
        val singleton = component.singleton
        val account = singleton.accountProvider.get()
        val roomSocket = singleton.roomSocketProvider.get()
        val dispatchers = singleton.dispatchersProvider.get()
        val roomRepository = singleton.roomRepositoryProvider.get()
        val userRepository = singleton.userRepositoryProvider.get()
        // The cast throws ClassCastException if the component's parent is not a ParentComponent.
        val context = (component.parent as ParentComponent).root.contextModule.context
        val contextResources = ContextResources(context, false)
        val configRepository = singleton.configRepositoryProvider.get()
        val giftRepository = singleton.giftRepositoryProvider.get()
        val roomStore = singleton.roomStore()
        val mediaPlayer = singleton.mediaPlayerProvider.get()
        val paymentHelper = singleton.paymentHelper()
        val roomApiSource = RoomApiSource(singleton.apiProvider.get(), singleton.apiErrorHandler())
        val userInfoSource = UserInfoSource(singleton.userRepositoryProvider.get(), singleton.dispatchersProvider.get())
        val relationSource = RelationSource(singleton.userRepositoryProvider.get(), singleton.dispatchersProvider.get())
        val roomConfigSource = RoomConfigSource(
          singleton.roomRepositoryProvider.get(),
          singleton.dispatchersProvider.get(),
          singleton.jsonProvider.get()
        )
        val billing = singleton.billingProvider.get()
        // billing is set on a new holder before the holder goes to RoomInfoHandler.
        val billingHolder = BillingHolder()
        billingHolder.billing = billing
        val roomInfoHandler = RoomInfoHandler(
          roomApiSource,
          userInfoSource,
          relationSource,
          roomConfigSource,
          billingHolder,
          IndexedCallback(3),
          singleton.preferencesProvider.get(),
          singleton.featureFlagsProvider.get(),
          singleton.dispatchersProvider.get()
        )
        val chatHistoryHandler = ChatHistoryHandler(
          singleton.chatRepositoryProvider.get(),
          singleton.emojiRepositoryProvider.get(),
          singleton.dispatchersProvider.get(),
          singleton.preferencesProvider.get()
        )
        val chatController = ChatSocketController(
          singleton.dispatchersProvider.get(),
          singleton.apiProvider.get(),
          singleton.roomRepositoryProvider.get(),
          singleton.userRepositoryProvider.get(),
          singleton.messageStoreProvider.get(),
          singleton.socketClientProvider.get(),
          singleton.trackerProvider.get(),
          IndexedFactory(28)
        )
        val seatHandler = SeatHandler(
          singleton.seatRepositoryProvider.get(),
          singleton.dispatchersProvider.get(),
          singleton.roomEventsProvider.get()
        )
        val effectHandler = EffectHandler(
          JsonMapper(singleton.jsonProvider.get()),
          singleton.trackerProvider.get(),
          singleton.effectRepositoryProvider.get()
        )
        val roomStatusHandler = RoomStatusHandler(singleton.roomRepositoryProvider.get(), singleton.dispatchersProvider.get())
        val roomMenuHandler = RoomMenuHandler(
          singleton.dispatchersProvider.get(),
          singleton.roomRepositoryProvider.get(),
          ActionAdapter(singleton.actionsProvider.get()),
          singleton.trackerProvider.get()
        )
        val messageListHandler = MessageListHandler(
          singleton.chatRepositoryProvider.get(),
          singleton.messageMapper(),
          singleton.stickerRepositoryProvider.get(),
          singleton.dispatchersProvider.get(),
          singleton.relationRepositoryProvider.get()
        )
        val roomEventHandler = RoomEventHandler(
          singleton.roomEventsProvider.get(),
          singleton.roomSocketProvider.get(),
          singleton.dispatchersProvider.get(),
          singleton.userRepositoryProvider.get(),
          singleton.jsonProvider.get()
        )
        val roomHistoryHandler = RoomHistoryHandler(
          singleton.roomHistoryStore(),
          singleton.roomInfoMapper(),
          singleton.dispatchersProvider.get()
        )
        val pkHandler = PkHandler(
          PkSource(singleton.pkRepositoryProvider.get(), singleton.dispatchersProvider.get()),
          singleton.roomEventsProvider.get(),
          singleton.configRepositoryProvider.get()
        )
        // Unlike the other branches this one returns the built view model, and a new RoomTimer is
        // created for each call.
        VoiceRoomViewModel(
          roomId, userId, inviteId, forceTakeFirstSeat, entrySource, account, roomSocket, dispatchers,
          roomRepository, userRepository, contextResources, configRepository, giftRepository, roomStore,
          mediaPlayer, paymentHelper, roomInfoHandler, chatHistoryHandler, chatController, seatHandler,
          effectHandler, roomStatusHandler, roomMenuHandler, messageListHandler, roomEventHandler,
          roomHistoryHandler, pkHandler, RoomTimer()
        )
      }
      16 -> {
        val click = p1 as BannerClick
        // The event is logged before the type check, so every click is counted, including one that
        // ends in Unreachable.fail.
        Analytics.logEvent("voiceroom_banner_click", activity.trackingInfo().params, "voiceroom_banner_click")
        // A charge banner starts ChargeActivity with fixed intent flags, a link banner opens its
        // link, and any other type fails and returns null.
        if (click is ChargeBanner) {
          activity.chargeNavigator
          val intent = Intent(activity, ChargeActivity::class.java)
          intent.setFlags(603979776)
          activity.startActivity(intent)
        } else {
          if (click !is LinkBanner) {
            Unreachable.fail()
            return null
          }
          val webUrl = click.banner.link
          // A link banner whose link is null is still logged but opens nothing.
          if (webUrl != null) {
            activity.appNavigator
            GachaPrizeDependency.open(activity, "ad_link_redirect_data", webUrl)
          }
        }
        Unit
      }
      else -> {
        // Every index not matched above lands here, negative ones included, and it expects a
        // String user id.
        val userId = p1 as String
        activity.viewModel().openAnnouncement(userId, CreateVoiceRoomType.NobleAnnouncement)
        Unit
      }
    }

  }

}
