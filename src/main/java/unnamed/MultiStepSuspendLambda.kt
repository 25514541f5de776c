/*
 * Runs one of thirty coroutine bodies, chosen by stateIndex, each working on the single object
 * passed in as capturedState. Indexes 0 to 28 each get their own branch, and any other value falls
 * through to the final chat-group join body. create builds a fresh instance with the same state
 * and index, and invoke runs that copy's invokeSuspend. Many branches share one order of steps:
 * set a loading flag in a MutableStateFlow through a compareAndSet retry loop, await a repository
 * call, then clear the flag and publish the outcome as state or an event. Indexes 4 and 28 return
 * a Boolean and a Map; the others return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.pk.data.network.response.ChatGroupData
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import java.util.ArrayList
import java.util.Date

/**
 * Runs one of several coroutine bodies, picked by [stateIndex], against the object held in [capturedState].
 */
class MultiStepSuspendLambda(
	val capturedState: Any?,
	completion: Continuation<Any?>?,
	val stateIndex: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?>
{
	/**
	 * Copies this lambda for a new run, keeping capturedState and stateIndex and taking the given
	 * completion; the value argument is not used. Each branch casts capturedState to the type its
	 * body expects, so a state of the wrong type fails here with ClassCastException before any
	 * body runs.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun create(
		value: Any?,
		completion: Continuation<*>
	): Continuation<Unit>
	{
		val capturedState = capturedState
		val continuation = completion as Continuation<Any?>
		// Any index outside 0 to 28 maps to 29; for example, an instance with stateIndex 35 yields
		// a copy with index 29 whose state must be a ChatGroupViewModel5.
		return when (stateIndex)
		{
			0 -> MultiStepSuspendLambda(
				capturedState as EmailVerificationViewModel,
				continuation,
				0
			)

			1 -> MultiStepSuspendLambda(
				capturedState as LogoutAction,
				continuation,
				1
			)

			2 -> MultiStepSuspendLambda(
				capturedState as ListLoaderState,
				continuation,
				2
			)

			3 -> MultiStepSuspendLambda(
				capturedState as HourlyRankingHolder,
				continuation,
				3
			)

			4 -> MultiStepSuspendLambda(
				capturedState as UserRepository,
				continuation,
				4
			)

			5 -> MultiStepSuspendLambda(
				capturedState as Flow<*>,
				continuation,
				5
			)

			6 -> MultiStepSuspendLambda(
				capturedState as TextFieldFocusHandler,
				continuation,
				6
			)

			7 -> MultiStepSuspendLambda(
				capturedState as ListLoader,
				continuation,
				7
			)

			8 -> MultiStepSuspendLambda(
				capturedState as Fragment,
				continuation,
				8
			)

			9 -> MultiStepSuspendLambda(
				capturedState as GachaBattleSetupViewModel,
				continuation,
				9
			)

			10 -> MultiStepSuspendLambda(
				capturedState as SnapshotRepository,
				continuation,
				10
			)

			11 -> MultiStepSuspendLambda(
				capturedState as GiftBannerHolder,
				continuation,
				11
			)

			12 -> MultiStepSuspendLambda(
				capturedState as GiftBannerLoader,
				continuation,
				12
			)

			13 -> MultiStepSuspendLambda(
				capturedState as HotDecorationPreviewViewModel,
				continuation,
				13
			)

			14 -> MultiStepSuspendLambda(
				capturedState as ContentViewModel2,
				continuation,
				14
			)

			15 -> MultiStepSuspendLambda(
				capturedState as PreferencesViewModel,
				continuation,
				15
			)

			16 -> MultiStepSuspendLambda(
				capturedState as ListedGiftHandler,
				continuation,
				16
			)

			17 -> MultiStepSuspendLambda(
				capturedState as SearchViewModel,
				continuation,
				17
			)

			18 -> MultiStepSuspendLambda(
				capturedState as GlobalChatGroupViewModel,
				continuation,
				18
			)

			19 -> MultiStepSuspendLambda(
				capturedState as ChatState,
				continuation,
				19
			)

			20 -> MultiStepSuspendLambda(
				capturedState as ChatGroupViewModel,
				continuation,
				20
			)

			21 -> MultiStepSuspendLambda(
				capturedState as EventChannelViewModel,
				continuation,
				21
			)

			22 -> MultiStepSuspendLambda(
				capturedState as TagState,
				continuation,
				22
			)

			23 -> MultiStepSuspendLambda(
				capturedState as TagListState,
				continuation,
				23
			)

			24 -> MultiStepSuspendLambda(
				capturedState as HotDecorationTabViewModel,
				continuation,
				24
			)

			25 -> MultiStepSuspendLambda(
				capturedState as HourlyRankingViewModel,
				continuation,
				25
			)

			26 -> MultiStepSuspendLambda(
				capturedState as SessionViewModel3,
				continuation,
				26
			)

			27 -> MultiStepSuspendLambda(
				capturedState as InvitationCenterViewModel,
				continuation,
				27
			)

			28 -> MultiStepSuspendLambda(
				capturedState as DataStoreWrapper,
				continuation,
				28
			)

			else -> MultiStepSuspendLambda(
				capturedState as ChatGroupViewModel5,
				continuation,
				29
			)
		} as Continuation<Unit>
	}

	/**
	 * Entry point when the lambda is called as a two-argument function: it builds a fresh copy
	 * through create, so the receiving instance's own state is not reused, and starts that copy's
	 * body with a successful Unit result; the CoroutineScope argument is otherwise ignored.
	 */
	override fun invoke(
		p1: CoroutineScope,
		p2: Continuation<Any?>
	): Any?
	{
		return (create(
			value = p1,
			completion = p2
		) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
	}

	@Suppress("CascadeIf")
	public override fun invokeSuspend(
		result: Result<Any?>
	): Any?
	{
		val capturedState = capturedState
		// Observes a flow built from the view model and collects it with an EventCollector2 bound
		// to the same view model, so each emitted value is handled by that view model.
		if (stateIndex == 0)
		{
			val emailVerificationViewModel2 = capturedState as EmailVerificationViewModel
			val fw = AsyncKt.observe(DispatchingFunction0(0x18, emailVerificationViewModel2))
			SuspendCollector(fw, 4).collect(
				EventCollector2(
					0x16,
					emailVerificationViewModel2
				),
				this
			)
			return Unit
		}
		if (stateIndex == 1)
		{
			AppLogger.debug("logoutInternal")
			val date: Date = AccessToken.l
			// Without a current access token there is nothing to revoke, so the body returns
			// before any network call or the response log.
			val credential = AccessTokenStore.getCurrentAccessToken() ?: return Unit
			val timeOut = Durations.toDuration(10, DurationUnit.SECONDS)
			// The logout call is bounded to 10 seconds; if it does not finish in time the result
			// is null, and the info log below runs in both cases, printing null on timeout.
			val response = TimeoutUtils.withTimeoutOrNull(
				timeOut,
				SuspendDispatchLambda(
					5,
					null,
					credential,
					capturedState as LogoutAction
				),
				this
			)
			AppLogger.info("logout response $response")
			return Unit
		}
		if (stateIndex == 2)
		{
			Delays.delay(
				Durations.toDuration(300, DurationUnit.MILLISECONDS),
				this
			)
			val listLoaderState = capturedState as ListLoaderState
			// Scroll distance is the gap between the maximum and current positions, so the list
			// ends at its bottom after the 300 ms wait; for example, max 1200 and current 800
			// scroll by 400.
			val add = listLoaderState.maxValueState.currentValue() - listLoaderState.valueState.currentValue()
			ScrollActions.scrollBy(
				listLoaderState,
				add,
				this
			)
			return Unit
		}
		if (stateIndex == 3)
		{
			Delays.delay(
				Durations.toDuration(100, DurationUnit.MILLISECONDS),
				this
			)
			// The 100 ms delay runs before the refresh, so the holder is refreshed only after that
			// pause.
			HourlyRankingHolder.refresh(capturedState as HourlyRankingHolder)
			return Unit
		}
		if (stateIndex == 4)
		{
			val userRepository = capturedState as UserRepository
			// Returns a Boolean rather than Unit: true only when a current user exists and is
			// enabled, and false both for a missing user and for a disabled one.
			val user = userRepository.userSource.getCurrentUser(this) as UserMe?
			return user != null && user.isEnabled
		}
		if (stateIndex == 5)
		{
			FlowCollection.collect(
				capturedState as Flow<*>,
				this
			)
			return Unit
		}
		if (stateIndex == 6)
		{
			TextFieldActions.handleFocus(
				capturedState as TextFieldFocusHandler,
				null,
				this
			)
			return Unit
		}
		if (stateIndex == 7)
		{
			(capturedState as ListLoader).load(this)
			return Unit
		}
		if (stateIndex == 8)
		{
			val c = capturedState as Fragment
			val n0 = c.n0()
			ActivityTasks.run(
				n0,
				this
			)
			return Unit
		}
		if (stateIndex == 9)
		{
			val vm = capturedState as GachaBattleSetupViewModel
			val j = vm.filterSource.fetchFilterResponse(this) as FilterResponse
			// Only the first participant-count option is used; an empty list stops the body with
			// IllegalStateException from error and leaves uiState unchanged.
			val intOrNull = j.participantCountOptions.firstOrNull() as Int?
			if (intOrNull == null)
			{
				error("participantCountOptions is empty.")
			}
			else
			{
				val participantCount = intOrNull
				val parties = j.options
				val optionCopies = parties.map {
					FilterOptionCopy(
						it.id,
						it.name,
						it.description
					)
				}
				val gachaBattleSetupUiState = vm.uiState
				// Standard MutableStateFlow retry loop: read the current value, build the copy
				// from it, and retry if another writer replaced the value before compareAndSet, so
				// concurrent updates are not lost.
				while (true)
				{
					val gameState = gachaBattleSetupUiState.value
					val requestParameter = gameState as GachaBattleSetupUiState
					val removeBots = j.removeBots
					// The first option becomes the selected id; with no options, or a null first
					// id, orEmpty gives an empty id rather than null.
					val uId = optionCopies.firstOrNull()?.id.orEmpty()
					val copy = GachaBattleSetupUiState.copy(
						requestParameter,
						false,
						optionCopies,
						uId,
						0,
						removeBots,
						participantCount,
						0.0,
						null,
						0xc9
					)
					val b = gachaBattleSetupUiState.compareAndSet(
						gameState,
						copy
					)
					if (!b) continue
					break
				}
			}
			return Unit
		}
		if (stateIndex == 10)
		{
			(capturedState as SnapshotRepository).sync(this)
			return Unit
		}
		if (stateIndex == 11)
		{
			(capturedState as GiftBannerHolder).bannerSource.load(this)
			return Unit
		}
		if (stateIndex == 12)
		{
			(capturedState as GiftBannerLoader).loadBanners(this)
			return Unit
		}
		if (stateIndex == 13)
		{
			val hdpvm = capturedState as HotDecorationPreviewViewModel
			val previews = hdpvm.previewSource.fetchPreviews(this) as List<Any?>
			val kuro_condition = hdpvm.uiState
			do
			{
				val currentState = kuro_condition.value as GameEntryUiState
				// The new state is built from scratch, not copied, so every field other than the
				// load state and previews takes its constructor default; currentState is used only
				// as the expected value for compareAndSet.
				val copy2 = GameEntryUiState(
					LoadState.Idle,
					previews
				)
			}
			while (!kuro_condition.compareAndSet(
					currentState,
					copy2
				))
			return Unit
		}
		if (stateIndex == 14)
		{
			val contentViewModel2 = capturedState as ContentViewModel2
			// Same observe-and-collect shape as index 0, with a different flow source and
			// collector id bound to this view model.
			val flow = AsyncKt.observe(CardKt2(6, contentViewModel2))
			SuspendCollector(flow, 5).collect(
				EventCollector2(
					0x1c,
					contentViewModel2
				),
				this
			)
			return Unit
		}
		if (stateIndex == 15)
		{
			val preferencesViewModel = capturedState as PreferencesViewModel
			val mutableStateFlow = preferencesViewModel.uiState
			do
			{
				val currentState = mutableStateFlow.value
				// The true argument sets the listing flag before any input is read, and it stays
				// set while the price is parsed and the repository is called.
				val copy4 = GiftTransactionListingSettingUiState.copy(
					currentState as GiftTransactionListingSettingUiState,
					true,
					0,
					13
				)
			}
			while (!mutableStateFlow.compareAndSet(
					currentState,
					copy4
				))
			// These three reads happen after the flag is set, so they see the latest selected
			// item, count and price text. A price field that is not a plain integer skips
			// updateListing, and the flag set above is cleared before returning.
			val flagStatus = (mutableStateFlow.value as GiftTransactionListingSettingUiState).selectedItem.id
			val a2 = (mutableStateFlow.value as GiftTransactionListingSettingUiState).count
			val intValue2 = try
			{
				// Only a plain integer price passes: "120" gives 120, while "12.5" or "abc" raise
				// NumberFormatException and become null.
				Integer.parseInt(
					(mutableStateFlow.value as GiftTransactionListingSettingUiState).priceField.current()
						.text.toString()
				)
			}
			catch (e: NumberFormatException)
			{
				null
			}
			if (intValue2 == null)
			{
				do
				{
					val priceState = mutableStateFlow.value as GiftTransactionListingSettingUiState
				}
				while (!mutableStateFlow.compareAndSet(
						priceState,
						GiftTransactionListingSettingUiState.copy(priceState, false, 0, 13)
					))
				return Unit
			}
			// Sends the selected item's id, count and parsed price; the flag is cleared and
			// ListingUpdatedEvent sent only after this call returns.
			preferencesViewModel.listingRepository.updateListing(flagStatus, a2, intValue2, this)
			do
			{
				val updateListFlag2 = mutableStateFlow.value as GiftTransactionListingSettingUiState
				val copy3 = GiftTransactionListingSettingUiState.copy(
					updateListFlag2,
					false,
					0,
					13
				)
			}
			while (!mutableStateFlow.compareAndSet(
					updateListFlag2,
					copy3
				))
			preferencesViewModel.events.send(this, ListingUpdatedEvent.INSTANCE)
			return Unit
		}
		if (stateIndex == 16)
		{
			val listedGiftHandler = capturedState as ListedGiftHandler
			val mutableStateFlow2 = listedGiftHandler.uiState
			while (true)
			{
				val currentState = mutableStateFlow2.value
				val giftTransactionListingUiState = currentState as GiftTransactionListingUiState
				// Sets the loading flag before the status fetch; both outcomes below clear it with
				// the same copy and differ only in which event they send.
				val copy6 = GiftTransactionListingUiState.copy(
					giftTransactionListingUiState,
					true,
					null,
					11
				)
				val updated = mutableStateFlow2.compareAndSet(
					currentState,
					copy6
				)
				if (!updated) continue
				break
			}
			val succeeded = listedGiftHandler.giftRepository.fetchListingStatus(this) as Boolean
			// A false result clears the flag and sends the failure event; true clears it the same
			// way and sends the success event.
			if (!succeeded)
			{
				do
				{
					val giftTransactionListingUiState2 = mutableStateFlow2.value as GiftTransactionListingUiState
					val copy8 = GiftTransactionListingUiState.copy(
						giftTransactionListingUiState2,
						false,
						null,
						11
					)
				}
				while (!mutableStateFlow2.compareAndSet(
						giftTransactionListingUiState2,
						copy8
					))
				listedGiftHandler.events.send(
					this,
					ListedGiftFailureEvent.INSTANCE
				)
			}
			else
			{
				do
				{
					val giftTransactionListingUiState3 = mutableStateFlow2.value as GiftTransactionListingUiState
					val copy7 = GiftTransactionListingUiState.copy(
						giftTransactionListingUiState3,
						false,
						null,
						11
					)
				}
				while (!mutableStateFlow2.compareAndSet(
						giftTransactionListingUiState3,
						copy7
					))
				listedGiftHandler.events.send(
					this,
					ListedGiftSuccessEvent.INSTANCE
				)
			}
			return Unit
		}
		if (stateIndex == 17)
		{
			val searchViewModel = capturedState as SearchViewModel
			val flow2 = AsyncKt.observe(CardKt2(0xa, searchViewModel))
			SuspendCollector(flow2, 6).collect(
				EventCollector2(
					0x1d,
					searchViewModel
				),
				this
			)
			return Unit
		}
		if (stateIndex == 18)
		{
			val chatGroupViewModel1 = capturedState as GlobalChatGroupViewModel
			val groups = chatGroupViewModel1.repository.fetchContent(
				ContentPlacement.GLOBAL_CHAT_GROUP_LIST,
				this
			) as List<Any?>
			val mutableStateFlow3 = chatGroupViewModel1.uiState
			do
			{
				val currentState = mutableStateFlow3.value
			}
			while (!mutableStateFlow3.compareAndSet(
					currentState,
					GlobalChatGroupListUiState.copy(
						currentState as GlobalChatGroupListUiState,
						false,
						groups,
						1
					)
				))
			return Unit
		}
		if (stateIndex == 19)
		{
			val chatState = capturedState as ChatState
			val mutableStateFlow4 = chatState.uiState
			do
			{
				val state4 = mutableStateFlow4.value as DjState
				// Marks the state as loading before fetching items, so observers see the first
				// flag raised for the duration of the fetch.
				val copy10 = DjState.copy(
					state4,
					true,
					false,
					14
				)
			}
			while (!mutableStateFlow4.compareAndSet(
					state4,
					copy10
				))
			val qiResult = chatState.repository.fetchItems(this) as QiResult
			do
			{
				val state3 = mutableStateFlow4.value as DjState
				val myInfo = qiResult.items
				// Both flags depend on the fetched items: with items empty both are false, and
				// with items present the second flag also needs enabled, so enabled false and two
				// items give onlyQi true and noIgnorePublic false.
				val onlyQi: Boolean = !myInfo.isEmpty()
				val noIgnorePublic: Boolean = qiResult.enabled && !myInfo.isEmpty()
				// A new state is built instead of a copy, which also turns the loading flag back
				// off; state3 serves only as the expected value for compareAndSet.
				val copy9 = DjState(
					false,
					noIgnorePublic,
					onlyQi,
					myInfo
				)
			}
			while (!mutableStateFlow4.compareAndSet(
					state3,
					copy9
				))
			return Unit
		}
		if (stateIndex == 20)
		{
			val chatGroupViewModel = capturedState as ChatGroupViewModel
			val chatGroupData = chatGroupViewModel.chatGroup
			// The leave event is posted and the callback invoked only after leave returns; if it
			// throws, neither happens.
			chatGroupViewModel.groupRepository.leave(
				chatGroupData.id,
				this
			)
			chatGroupViewModel.events.post(
				LeftGroupEvent.INSTANCE
			)
			chatGroupViewModel.groupCallbacks.onGroupLeft(chatGroupData)
			return Unit
		}
		if (stateIndex == 21)
		{
			val eventChannelViewModel = capturedState as EventChannelViewModel
			val mutableStateFlow5 = eventChannelViewModel.uiState
			while (true)
			{
				val currentState = mutableStateFlow5.value
				val chipState = currentState as ChipState
				// Sets the loading flag before the selected hobbies are read, so the read below
				// sees the state after this update.
				val copy11 = ChipState.copy(
					chipState,
					true,
					null,
					6
				)
				val b = mutableStateFlow5.compareAndSet(
					currentState,
					copy11
				)
				if (!b) continue
				break
			}
			// Keeps only items whose selected flag is true, preserving their list order.
			val iterable = (mutableStateFlow5.value as ChipState).items as Iterable<*>
			val collection = ArrayList<Any?>()
			val iterator = iterable.iterator()
			while (iterator.hasNext())
			{
				val element = iterator.next()
				if ((element as HobbyItem).selected)
				{
					collection.add(element)
				}
			}
			// Selected items are joined with commas through ItemLabelFunction; for example,
			// selected A and C with B unselected yield A's label, a comma, then C's label.
			val hobbies = collection.joinToString(
				",",
				transform = ItemLabelFunction(19)
			)
			// Only the hobbies argument is non-null in this profile update; HobbiesSavedEvent is
			// sent after it returns.
			UserRepository.updateProfile(
				eventChannelViewModel.userRepository,
				null,
				null,
				null,
				null,
				hobbies,
				this,
				31
			)
			eventChannelViewModel.events.send(
				this,
				HobbiesSavedEvent.INSTANCE
			)
			return Unit
		}
		if (stateIndex == 22)
		{
			val tagState = capturedState as TagState
			// Builds the collected flow from tabFlow through FlowOperators.transformLatest with a
			// DispatchingFunction2 over this state, then hands each value to an
			// ActionSuspendLambda2 for the same state through collectLatest.
			val rv = FlowOperators.transformLatest(tagState.tabFlow, DispatchingFunction2(null, tagState, 5))
			val bv = ActionSuspendLambda2(tagState, null, 4)
			FlowCollection.collectLatest(rv, bv, this)
			return Unit
		}
		if (stateIndex == 23)
		{
			val tagListState = capturedState as TagListState
			val mutableStateFlow7 = tagListState.uiState
			do
			{
				val tagUiState = mutableStateFlow7.value as TagUiState
				// The loading flag is set before the fetch and cleared in the second loop below,
				// which also stores the list.
				val copy12 = TagUiState.copy(
					tagUiState,
					true,
					null,
					6
				)
			}
			while (!mutableStateFlow7.compareAndSet(
					tagUiState,
					copy12
				))
			val results = tagListState.groupRepository.fetchGroupHome(
				0,
				this
			)
			// A failed result is treated like a missing one.
			val async = results as? ApiResult
			val list: List<Any?>? = async?.data?.let {
				(it as GroupHomeData).items
			}
			// Both a missing data object and a missing items list end as an empty list, so the
			// state never stores null items.
			val defaultList = list ?: emptyList()
			do
			{
				val tagUiState2 = mutableStateFlow7.value as TagUiState
				val copy13 = TagUiState.copy(
					tagUiState2,
					false,
					defaultList,
					2
				)
			}
			while (!mutableStateFlow7.compareAndSet(
					tagUiState2,
					copy13
				))
			return Unit
		}
		if (stateIndex == 24)
		{
			val vm = capturedState as HotDecorationTabViewModel
			// Collects the home-banner content flow with collectLatest, handing each value to an
			// ActionSuspendLambda2 bound to this view model.
			val j = vm.repository.observeContent(ContentPlacement.GAME_HOME_BANNER) as Flow<*>
			val bv = ActionSuspendLambda2(vm, null, 5)
			FlowCollection.collectLatest(j, bv, this)
			return Unit
		}
		if (stateIndex == 25)
		{
			val vm = capturedState as HourlyRankingViewModel
			// A null result or one that is not available leaves uiState untouched; only an
			// available ranking is stored.
			val result = vm.rankingProvider.rankingSource.fetchRanking(this) as HourlyRankingResult?
			if (result != null && result.available)
			{
				val rankingState = vm.uiState
				do
				{
					val hurLiveState = rankingState.value as HourlyRankingUiState
					val copy16 = HourlyRankingUiState.copy(
						hurLiveState,
						null,
						null,
						null,
						result,
						15
					)
				}
				while (!rankingState.compareAndSet(
						hurLiveState,
						copy16
					))
			}
			return Unit
		}
		if (stateIndex == 26)
		{
			(capturedState as SessionViewModel3).refresh(this)
			return Unit
		}
		if (stateIndex == 27)
		{
			val vm = capturedState as InvitationCenterViewModel
			val kuro_condition = vm.uiState
			while (true)
			{
				val current = kuro_condition.value as InvitationCodeUiState
				// Sets the loading flag first, so the invite code read below comes from the state
				// after this update.
				val copy18 = InvitationCodeUiState.copy(
					current,
					true,
					null,
					null,
					null,
					null,
					null,
					62
				)
				val updated = kuro_condition.compareAndSet(
					current,
					copy18
				)
				if (!updated) continue
				break
			}
			val inviteCode = (kuro_condition.value as InvitationCodeUiState).inviteCode
			val inviteRepository = vm.inviteRepository
			val inviteCodeRequest = InviteCodeRequest(inviteCode)
			val response = inviteRepository.lookup(
				inviteCodeRequest,
				this
			) as ApiResult
			// The event with the lookup message is posted before the loading flag is cleared in
			// the loop below.
			vm.events.post(
				InviteInfoEvent((response.data as InviteInfo).message)
			)
			// A response whose data is not an InviteInfo throws on this cast; the view model's error
			// handler (Messenger2 case 17) then clears the loading flag and shows the message.
			val inviteInfo = response.data as InviteInfo
			do
			{
				val current = kuro_condition.value as InvitationCodeUiState
				val title = inviteInfo.title
				val subtitle = inviteInfo.subtitle
				val emptyText = ""
				// Clears the loading flag and stores the looked-up title and subtitle, and also
				// writes an empty string into the state.
				val copy17 = InvitationCodeUiState.copy(
					current,
					false,
					null,
					title,
					subtitle,
					emptyText,
					null,
					2
				)
			}
			while (!kuro_condition.compareAndSet(
					current,
					copy17
				))
			return Unit
		}
		if (stateIndex == 28)
		{
			val data = (capturedState as DataStoreWrapper).dataStore.data
			// Reads only the first value of the DataStore data flow; if none arrives, an empty map
			// is returned instead of null.
			val g = FlowTerminals.firstOrNull(
				data,
				this
			) as PreferenceSnapshot?
			return if (g != null) g.asMap() else emptyMap<Any?, Any?>()
		}
		val chatGroupViewModel5 = capturedState as ChatGroupViewModel5
		val mutableSharedFlow = chatGroupViewModel5.events
		val chatGroupData2: ChatGroupData = chatGroupViewModel5.chatGroup
		val mutableStateFlow9 = chatGroupViewModel5.uiState
		AppLogger.debug("onActionBtnClick ${chatGroupData2.id}")
		do
		{
			val state2 = mutableStateFlow9.value as ChatGroupUiState
			// Sets the busy flag through the true argument before the join request, so observers
			// see it while the request is in flight.
			val copy20 = ChatGroupUiState.copy(
				state2,
				null,
				null,
				null,
				null,
				0,
				true,
				31
			)
		}
		while (!mutableStateFlow9.compareAndSet(
				state2,
				copy20
			))
		chatGroupViewModel5.groupRepository.join(
			chatGroupData2.id,
			this
		)
		// The join status is read from uiState after join returns, and decides which event is
		// posted and which status is written.
		val joinStatus: JoinStatus = (mutableStateFlow9.value as ChatGroupUiState).joinStatus
		if (joinStatus == JoinStatus.OPEN_FOR_JOIN)
		{
			// A group open for direct joining posts JoinEvent with the group id and moves the
			// status to JOINED.
			mutableSharedFlow.post(
				JoinEvent(
					chatGroupData2.id
				)
			)
			do
			{
				val state = mutableStateFlow9.value as ChatGroupUiState
				val copy = ChatGroupUiState.copy(
					state,
					null,
					null,
					JoinStatus.JOINED,
					null,
					0,
					false,
					59
				)
			}
			while (!mutableStateFlow9.compareAndSet(
					state,
					copy
				))
		}
		else if (joinStatus == JoinStatus.OPEN_FOR_APPLY)
		{
			// A group that takes applications posts ApplyEvent and moves the status to REVIEWING
			// instead.
			mutableSharedFlow.post(ApplyEvent.INSTANCE)
			do
			{
				val state = mutableStateFlow9.value as ChatGroupUiState
				val copy = ChatGroupUiState.copy(
					state,
					null,
					null,
					JoinStatus.REVIEWING,
					null,
					0,
					false,
					59
				)
			}
			while (!mutableStateFlow9.compareAndSet(
					state,
					copy
				))
		}
		else
		{
			AppLogger.debug("Not gonna come to this case. Do nothing")
		}
		// Runs on all three paths, including the one that only logs, so the busy flag set before
		// the join is cleared once join returns.
		do
		{
			val state5 = mutableStateFlow9.value as ChatGroupUiState
			val copy22 = ChatGroupUiState.copy(
				state5,
				null,
				null,
				null,
				null,
				0,
				false,
				31
			)
		}
		while (!mutableStateFlow9.compareAndSet(
				state5,
				copy22
			))
		return Unit
	}
}
