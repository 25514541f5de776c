/*
 * Packs seven Compose content callbacks into one Function2 class. Each constructor fixes
 * stateIndex and fills the eleven captured slots, and invoke switches on stateIndex to cast the
 * slots back and call the matching screen function. For stateIndex 3 the arguments are a lazy-list
 * writer and a ProfileSection, and invoke emits that section's items. For the others they are a
 * Composer and an Integer, and the called composable gets a constant changed-flags value. Slot
 * types depend on which constructor ran, so a constructor and its switch case must change
 * together.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import com.pk.playone.ui.home_voice_room_list_tab.VoiceRoomListTabKt;
import com.pk.ui.user_profile.UserProfileComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class LambdaDispatcher2 implements Function2 {

	/**
	 * Set only by the constructor. The values map to these calls: 0 TagSearchContent, 1
	 * HotDecorationPanel, 2 actionMenu, 3 profile section items, 4 SystemSettingsContent, 5
	 * UserInfoContent, 6 the voice room list Screen, which invoke reaches through its default
	 * branch.
	 */
	public final int stateIndex;
	/**
	 * The slots hold whatever the chosen constructor stored, and every constructor fills all
	 * eleven. invoke casts each slot to the type its case expects, so a slot filled with another
	 * type fails with ClassCastException when invoke runs, not at construction.
	 */
	public final Object captured1;
	public final Object captured2;
	public final Object captured3;
	public final Object captured4;
	public final Object captured5;
	public final Object captured6;
	public final Object captured7;
	public final Object captured8;
	public final Object captured9;
	public final Object captured10;
	public final Object captured11;

	/**
	 * stateIndex 1. Parameters go into slots by name, not position: the two Function2 values land
	 * in captured1 and captured9, and case 1 reads them back as its third and fourth callbacks.
	 */
	public LambdaDispatcher2(Function1 captured2, Function1 captured3, Function2 captured1, Function2 captured9, Function1 captured4, Function1 captured5, Function1 captured6, Function0 captured8, Function0 captured7, Modifier captured10, HotDecorationTabViewModel captured11, int i) {
		this.stateIndex = 1;
		this.captured2 = captured2;
		this.captured3 = captured3;
		this.captured1 = captured1;
		this.captured9 = captured9;
		this.captured4 = captured4;
		this.captured5 = captured5;
		this.captured6 = captured6;
		this.captured8 = captured8;
		this.captured7 = captured7;
		this.captured10 = captured10;
		this.captured11 = captured11;
	}

	/**
	 * stateIndex 2. The item list goes into captured1, the UI state into captured7 and the state
	 * holder into captured9, matching the casts in case 2.
	 */
	public LambdaDispatcher2(ItemList captured1, OrderSkillUiState captured7, StateHolder5 captured9, Function0 captured8, Function1 captured2, Function1 captured3, Function1 captured4, Function1 captured5, Function1 captured6, Function1 captured11, Modifier captured10, int i) {
		this.stateIndex = 2;
		this.captured1 = captured1;
		this.captured7 = captured7;
		this.captured9 = captured9;
		this.captured8 = captured8;
		this.captured2 = captured2;
		this.captured3 = captured3;
		this.captured4 = captured4;
		this.captured5 = captured5;
		this.captured6 = captured6;
		this.captured11 = captured11;
		this.captured10 = captured10;
	}

	/**
	 * stateIndex 6, which no explicit case handles, so invoke's default branch reads these slots.
	 * The view model sits in captured2 and the tab controller in captured1.
	 */
	public LambdaDispatcher2(MainViewModel captured2, AnalyticsTracker captured3, TabController captured1, GachaPrizeDependency captured4, RoomListDependency captured5, VoiceRoomNavigator captured6, WebNavigator captured8, UrlBuilder captured7, HomeTabDependency captured9, Modifier captured10, BannerAd captured11, int i) {
		this.stateIndex = 6;
		this.captured2 = captured2;
		this.captured3 = captured3;
		this.captured1 = captured1;
		this.captured4 = captured4;
		this.captured5 = captured5;
		this.captured6 = captured6;
		this.captured8 = captured8;
		this.captured7 = captured7;
		this.captured9 = captured9;
		this.captured10 = captured10;
		this.captured11 = captured11;
	}

	/**
	 * stateIndex 0. The eight callbacks are spread across captured2 to captured9 in the order case
	 * 0 passes them on, not in parameter order.
	 */
	public LambdaDispatcher2(TabController captured1, Function1 captured2, Function1 captured3, Function0 captured8, Function1 captured4, Function0 captured7, Function1 captured5, Function0 captured9, Function1 captured6, Modifier captured10, TagSearchViewModel captured11, int i) {
		this.stateIndex = 0;
		this.captured1 = captured1;
		this.captured2 = captured2;
		this.captured3 = captured3;
		this.captured8 = captured8;
		this.captured4 = captured4;
		this.captured7 = captured7;
		this.captured5 = captured5;
		this.captured9 = captured9;
		this.captured6 = captured6;
		this.captured10 = captured10;
		this.captured11 = captured11;
	}

	/**
	 * stateIndex 5. The Map, List and trailing Function3 go into captured5, captured9 and
	 * captured11; case 5 casts them back to exactly those types.
	 */
	public LambdaDispatcher2(UserInfoState captured1, UserProfile2 captured4, Map captured5, UserInfoConfig captured6, List captured9, Function1 captured2, Function0 captured8, Function1 captured3, Function0 captured7, Modifier captured10, Function3 captured11, int i) {
		this.stateIndex = 5;
		this.captured1 = captured1;
		this.captured4 = captured4;
		this.captured5 = captured5;
		this.captured6 = captured6;
		this.captured9 = captured9;
		this.captured2 = captured2;
		this.captured8 = captured8;
		this.captured3 = captured3;
		this.captured7 = captured7;
		this.captured10 = captured10;
		this.captured11 = captured11;
	}

	/**
	 * stateIndex 4. Nine Function0 values and one Function1 fill the slots. captured2 is the only
	 * Function1, and case 4 passes it as the fifth callback.
	 */
	public LambdaDispatcher2(SystemSettingsUiState captured1, Function0 captured8, Function0 captured7, Function0 captured9, Function0 captured3, Function1 captured2, Function0 captured4, Function0 captured5, Function0 captured6, Function0 captured11, Modifier captured10, int i) {
		this.stateIndex = 4;
		this.captured1 = captured1;
		this.captured8 = captured8;
		this.captured7 = captured7;
		this.captured9 = captured9;
		this.captured3 = captured3;
		this.captured2 = captured2;
		this.captured4 = captured4;
		this.captured5 = captured5;
		this.captured6 = captured6;
		this.captured11 = captured11;
		this.captured10 = captured10;
	}

	/**
	 * stateIndex 3, the only constructor without a trailing int. Slots are filled in parameter
	 * order, and case 3 uses them to build lazy-list items instead of calling a single composable.
	 */
	public LambdaDispatcher2(PlayerProfileViewState captured1, ItemList captured2, ComposableLambda captured3, PlayerReleaser captured4, ItemList captured5, InfoSectionState captured6, InfoSectionActions captured7, Function0 captured8, ItemList captured9, AdSkillCallback captured10, GiftWallActions captured11) {
		this.stateIndex = 3;
		this.captured1 = captured1;
		this.captured2 = captured2;
		this.captured3 = captured3;
		this.captured4 = captured4;
		this.captured5 = captured5;
		this.captured6 = captured6;
		this.captured7 = captured7;
		this.captured8 = captured8;
		this.captured9 = captured9;
		this.captured10 = captured10;
		this.captured11 = captured11;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		// Every slot is copied to a local before the switch; each case then casts the subset its
		// constructor filled.
		int stateIndex = this.stateIndex;
		Object captured11 = this.captured11;
		Object captured10 = this.captured10;
		Object captured9 = this.captured9;
		Object captured8 = this.captured8;
		Object captured7 = this.captured7;
		Object captured6 = this.captured6;
		Object captured5 = this.captured5;
		Object captured4 = this.captured4;
		Object captured1 = this.captured1;
		Object captured3 = this.captured3;
		Object captured2 = this.captured2;
		switch (stateIndex) {
			case 0: {
				TabController tabController = (TabController) captured1;
				Function1 firstCallback = (Function1) captured2;
				Function1 secondCallback = (Function1) captured3;
				Function0 thirdCallback = (Function0) captured8;
				Function1 fourthCallback = (Function1) captured4;
				Function0 fifthCallback = (Function0) captured7;
				Function1 sixthCallback = (Function1) captured5;
				Function0 seventhCallback = (Function0) captured9;
				Function1 eighthCallback = (Function1) captured6;
				Modifier modifier = (Modifier) captured10;
				TagSearchViewModel tagSearchViewModel = (TagSearchViewModel) captured11;
				// p1 must be a Composer. p2 is only cast to Integer and null-checked, and its
				// value is not forwarded.
				Composer composer = (Composer) p1;
				((Integer) p2).getClass();
				// The flags argument is always updateChangedFlags(1), whatever Integer the caller
				// passed.
				FragmentUtils.TagSearchContent(tabController, firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, sixthCallback, seventhCallback, eighthCallback, modifier, tagSearchViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
				return Unit.INSTANCE;
			}
			case 1: {
				Function1 firstCallback = (Function1) captured2;
				Function1 secondCallback = (Function1) captured3;
				Function2 thirdCallback = (Function2) captured1;
				Function2 fourthCallback = (Function2) captured9;
				Function1 fifthCallback = (Function1) captured4;
				Function1 sixthCallback = (Function1) captured5;
				Function1 seventhCallback = (Function1) captured6;
				Function0 eighthCallback = (Function0) captured8;
				Function0 ninthCallback = (Function0) captured7;
				Modifier modifier = (Modifier) captured10;
				HotDecorationTabViewModel hotDecorationTabViewModel = (HotDecorationTabViewModel) captured11;
				Composer composer = (Composer) p1;
				((Integer) p2).getClass();
				// Argument order follows case 1's casts: the captured2 and captured3 callbacks
				// first, then the captured1 and captured9 Function2 pair.
				UiComponents.HotDecorationPanel(firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, sixthCallback, seventhCallback, eighthCallback, ninthCallback, modifier, hotDecorationTabViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
				return Unit.INSTANCE;
			}
			case 2: {
				ItemList itemList = (ItemList) captured1;
				OrderSkillUiState orderSkillUiState = (OrderSkillUiState) captured7;
				StateHolder5 stateHolder = (StateHolder5) captured9;
				Function0 firstCallback = (Function0) captured8;
				Function1 secondCallback = (Function1) captured2;
				Function1 thirdCallback = (Function1) captured3;
				Function1 fourthCallback = (Function1) captured4;
				Function1 fifthCallback = (Function1) captured5;
				Function1 sixthCallback = (Function1) captured6;
				Function1 seventhCallback = (Function1) captured11;
				Modifier modifier = (Modifier) captured10;
				Composer composer = (Composer) p1;
				((Integer) p2).getClass();
				// This call passes updateChangedFlags(73) instead of 1, and the callback order
				// starts with the Function0 from captured8.
				SkillOrderUiKt.actionMenu(itemList, orderSkillUiState, stateHolder, firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, sixthCallback, seventhCallback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(73));
				return Unit.INSTANCE;
			}
			case 3: {
				PlayerProfileViewState playerProfileViewState = (PlayerProfileViewState) captured1;
				ItemList feedItems = (ItemList) captured2;
				ComposableLambda roomContentLambda = (ComposableLambda) captured3;
				PlayerReleaser playerReleaser = (PlayerReleaser) captured4;
				ItemList infoItems = (ItemList) captured5;
				InfoSectionState infoSectionState = (InfoSectionState) captured6;
				InfoSectionActions infoSectionActions = (InfoSectionActions) captured7;
				Function0 milestoneCallback = (Function0) captured8;
				ItemList milestoneItems = (ItemList) captured9;
				AdSkillCallback adSkillCallback = (AdSkillCallback) captured10;
				GiftWallActions giftWallActions = (GiftWallActions) captured11;
				// Here p1 is the lazy-list writer and p2 the section to emit, not a Composer and
				// an Integer. A null in either fails on the getClass calls below.
				IndexedWriter indexedWriter = (IndexedWriter) p1;
				ProfileSection section = (ProfileSection) p2;
				indexedWriter.getClass();
				section.getClass();
				// Each section adds its header item first, then content items or an empty
				// placeholder, all keyed from the section's getKey.
				switch (section) {
					case FEED:
						ProfileSection feedSection = ProfileSection.FEED;
						// The feed header is always added, even when the feed has no items.
						LazyBuilder.item(indexedWriter, feedSection.getKey(), ChargeNavigation.feedHeader, 2);
						// A feed with 0 items gets one extra placeholder keyed from the section
						// key and "_empty"; otherwise the items go in as one range.
						if (feedItems.itemCount() == 0) {
							LazyBuilder.item(indexedWriter, HashUtils.concat(feedSection.getKey(), "_empty"), ChargeNavigation.feedEmpty, 2);
							break;
						} else {
							ItemKeySelector keySelector = new ItemKeySelector(29);
							ContentTypeSelector contentTypeSelector = ContentTypeSelector.INSTANCE;
							int itemCount = feedItems.itemCount();
							// The key and content-type functions both wrap feedItems, so per-index
							// keys and types come from the same list the count was read from.
							PagingDispatchFunction keyFunction = new PagingDispatchFunction(keySelector, feedItems, 8);
							PagingDispatchFunction contentTypeFunction = new PagingDispatchFunction(contentTypeSelector, feedItems, 7);
							FeedItemContent feedItemContent = new FeedItemContent(feedItems, roomContentLambda, 1);
							// One range call adds itemCount entries, each rendered by
							// FeedItemContent with the captured room content lambda.
							indexedWriter.encodeRange(itemCount, keyFunction, contentTypeFunction, ComposableLambdaKt.composableLambdaInstance(837602063, true, feedItemContent));
							break;
						}
					case INFO:
						// The info section is a single item whose content reads the profile state,
						// releaser, info items, section state and actions.
						String infoKey = ProfileSection.INFO.getKey();
						ScreenContent screenContent = new ScreenContent(playerProfileViewState, playerReleaser, infoItems, infoSectionState, infoSectionActions, 16);
						LazyBuilder.item(indexedWriter, infoKey, ComposableLambdaKt.composableLambdaInstance(686685998, true, screenContent), 2);
						break;
					case MILESTONE:
						// The milestone section always adds two items, a header built with
						// milestoneCallback and a "_content" item built from milestoneItems, even
						// when that list is empty.
						ProfileSection milestoneSection = ProfileSection.MILESTONE;
						String milestoneKey = milestoneSection.getKey();
						ContentLambda3 contentLambda = new ContentLambda3(29, milestoneCallback);
						LazyBuilder.item(indexedWriter, milestoneKey, ComposableLambdaKt.composableLambdaInstance(-431839707, true, contentLambda), 2);
						String milestoneContentKey = HashUtils.concat(milestoneSection.getKey(), "_content");
						ClickCallback clickCallback = new ClickCallback(milestoneItems, 2);
						LazyBuilder.item(indexedWriter, milestoneContentKey, ComposableLambdaKt.composableLambdaInstance(252716238, true, clickCallback), 2);
						break;
					case SKILL:
						ProfileSection skillSection = ProfileSection.SKILL;
						LazyBuilder.item(indexedWriter, skillSection.getKey(), ChargeNavigation.skillHeader, 2);
						// skillList and skillItems are the same list read twice from the skill UI
						// model.
						SkillUiModel skillUiModel = playerProfileViewState.skillUiModel;
						List skillList = skillUiModel.skillList;
						List skillItems = skillUiModel.skillList;
						// The banner is added only when both the skill list and skillTopBannerList
						// are non-empty. With 3 skills and no banners, the header and the 3 skill
						// rows are emitted and the banner is skipped.
						if (!((Collection) skillList).isEmpty() && !((Collection) playerProfileViewState.skillTopBannerList).isEmpty()) {
							String bannerKey = HashUtils.concat(skillSection.getKey(), "_banner");
							ProfileScreenLambda bannerContent = new ProfileScreenLambda(16, playerProfileViewState, adSkillCallback);
							LazyBuilder.item(indexedWriter, bannerKey, ComposableLambdaKt.composableLambdaInstance(-1762066645, true, bannerContent), 2);
						}
						// Non-empty skills go in as one range after any banner. An empty list gets
						// a "_empty" placeholder instead, and no banner was added in that case.
						if (!skillItems.isEmpty()) {
							ItemKeyProvider keyProvider = new ItemKeyProvider(0);
							int size = skillItems.size();
							DispatchingFunction1 dispatchingFunction1 = new DispatchingFunction1(27, keyProvider, skillItems);
							ItemTypeFunction itemTypeFunction = new ItemTypeFunction(18, skillItems);
							VoiceRoomItemRenderer voiceRoomItemRenderer = new VoiceRoomItemRenderer(skillItems, playerProfileViewState, adSkillCallback, 14);
							indexedWriter.encodeRange(size, dispatchingFunction1, itemTypeFunction, ComposableLambdaKt.composableLambdaInstance(802480018, true, voiceRoomItemRenderer));
							break;
						} else {
							LazyBuilder.item(indexedWriter, HashUtils.concat(skillSection.getKey(), "_empty"), ChargeNavigation.skillEmpty, 2);
							break;
						}
					case GIFT:
						// The gift header is always added with the gift wall actions.
						ProfileSection giftSection = ProfileSection.GIFT;
						String giftKey = giftSection.getKey();
						ComposeLambdaDispatcher2 composeLambdaDispatcher2 = new ComposeLambdaDispatcher2(15, giftWallActions);
						LazyBuilder.item(indexedWriter, giftKey, ComposableLambdaKt.composableLambdaInstance(-1343504857, true, composeLambdaDispatcher2), 2);
						GiftWallSummary giftWallSummary = playerProfileViewState.giftWallSummaryData;
						// The summary item is added only when giftWallSummaryData is non-null;
						// otherwise the section is just its header.
						if (giftWallSummary != null) {
							String giftContentKey = HashUtils.concat(giftSection.getKey(), "_content");
							ProfileScreenLambda giftWallContent = new ProfileScreenLambda(15, giftWallSummary, giftWallActions);
							LazyBuilder.item(indexedWriter, giftContentKey, ComposableLambdaKt.composableLambdaInstance(351204992, true, giftWallContent), 2);
							break;
						}
						break;
					default:
						// Any section other than the five handled goes to Unreachable.fail.
						Unreachable.fail();
						return null;
				}
				// Case 3 returns Unit after emitting any of the five sections.
				return Unit.INSTANCE;
			}
			case 4: {
				SystemSettingsUiState systemSettingsUiState = (SystemSettingsUiState) captured1;
				Function0 firstCallback = (Function0) captured8;
				Function0 secondCallback = (Function0) captured7;
				Function0 thirdCallback = (Function0) captured9;
				Function0 fourthCallback = (Function0) captured3;
				Function1 fifthCallback = (Function1) captured2;
				Function0 sixthCallback = (Function0) captured4;
				Function0 seventhCallback = (Function0) captured5;
				Function0 eighthCallback = (Function0) captured6;
				Function0 ninthCallback = (Function0) captured11;
				Modifier modifier = (Modifier) captured10;
				Composer composer = (Composer) p1;
				((Integer) p2).getClass();
				// Callbacks reach SystemSettingsContent in the order case 4 casts them, starting
				// with captured8 and captured7.
				StateCollector.SystemSettingsContent(systemSettingsUiState, firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, sixthCallback, seventhCallback, eighthCallback, ninthCallback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
				return Unit.INSTANCE;
			}
			case 5: {
				UserInfoState userInfoState = (UserInfoState) captured1;
				UserProfile2 userProfile = (UserProfile2) captured4;
				Map map = (Map) captured5;
				UserInfoConfig userInfoConfig = (UserInfoConfig) captured6;
				List list = (List) captured9;
				Function1 firstCallback = (Function1) captured2;
				Function0 secondCallback = (Function0) captured8;
				Function1 thirdCallback = (Function1) captured3;
				Function0 fourthCallback = (Function0) captured7;
				Modifier modifier = (Modifier) captured10;
				Function3 composableLambda = (Function3) captured11;
				Composer composer = (Composer) p1;
				((Integer) p2).getClass();
				// The captured Function3 from captured11 is passed as the content lambda just
				// before the Composer.
				UserProfileComposables.UserInfoContent(userInfoState, userProfile, map, userInfoConfig, list, firstCallback, secondCallback, thirdCallback, fourthCallback, modifier, composableLambda, composer, RecomposeScopeImplKt.updateChangedFlags(1));
				return Unit.INSTANCE;
			}
			default: {
				MainViewModel mainViewModel = (MainViewModel) captured2;
				AnalyticsTracker analyticsTracker = (AnalyticsTracker) captured3;
				TabController tabController = (TabController) captured1;
				GachaPrizeDependency gachaPrizeDependency = (GachaPrizeDependency) captured4;
				RoomListDependency roomListDependency = (RoomListDependency) captured5;
				VoiceRoomNavigator voiceRoomNavigator = (VoiceRoomNavigator) captured6;
				WebNavigator webNavigator = (WebNavigator) captured8;
				UrlBuilder urlBuilder = (UrlBuilder) captured7;
				HomeTabDependency homeTabDependency = (HomeTabDependency) captured9;
				Modifier modifier = (Modifier) captured10;
				BannerAd bannerAd = (BannerAd) captured11;
				Composer composer = (Composer) p1;
				((Integer) p2).getClass();
				// The default branch, used by stateIndex 6, calls the voice room list Screen and
				// passes updateChangedFlags(9).
				VoiceRoomListTabKt.Screen(mainViewModel, analyticsTracker, tabController, gachaPrizeDependency, roomListDependency, voiceRoomNavigator, webNavigator, urlBuilder, homeTabDependency, modifier, bannerAd, composer, RecomposeScopeImplKt.updateChangedFlags(9));
				return Unit.INSTANCE;
			}
		}
	}
}
