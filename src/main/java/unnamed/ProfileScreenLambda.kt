/*
 * Implements one three-argument function object whose behaviour is chosen by arity. Most arity
 * values run a Compose body that reads the two captured values (lambdaFactory and other), takes
 * the Composer as the second argument and change flags as the third, and emits UI. Value 14
 * instead computes a pager snap bound from three floats, and value 24 applies a typeface span to a
 * Spannable. Each composable body checks the flags with shouldExecute, builds modifiers, remembers
 * callbacks keyed on what they capture, emits children or layout nodes, and otherwise skips to the
 * end of its group. Larger bodies live in private methods that invoke reaches through its when;
 * the composer's slot table is the only state kept between calls.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import android.app.Activity
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.pk.data.network.response.CouponDataLite
import com.pk.data.network.response.DecorationData
import com.pk.feature.login.LoginActivity
import com.pk.model.Badge
import com.pk.model.NicknameStyle
import com.pk.model.NobleBadge
import com.pk.playone.R
import java.time.LocalDateTime
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.layout.Arrangement

// Holds the bodies of several composable lambdas; [arity] selects which one runs.
@Suppress("UNCHECKED_CAST")
class ProfileScreenLambda(
    val arity: Int,
    val lambdaFactory: Any?,
    val other: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Secondary constructor that reorders its arguments: index becomes arity, target becomes
     * lambdaFactory and callback becomes other. So (callback, target, 5) builds the same object as
     * the primary constructor called with (5, target, callback).
     */
    constructor(callback: Function1<*, *>, target: Any?, index: Int) : this(index, target, callback)

    /**
     * Body for arity 11, which builds the whole profile screen. lambdaFactory must be a
     * ProfileUiState, and other must be the MutableValueState that every click lambda captures and
     * whose value serves as the menu handler. Sections are emitted top to bottom inside one
     * scrolling column: top bar row, header, stats, optional banners, balance row, noble banner,
     * menu row, feature grid and settings list. A captured value or argument of another type makes
     * the casts throw ClassCastException.
     */
    private fun profileContent(scopeArg: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val state = lambdaFactory as ProfileUiState
        val events = other as MutableValueState
        val changed = flagsArg as Int
        val composer = composerArg as Composer
        // Only bits 0 and 4 of the flags are tested. With changed = 16 the masked value equals 16,
        // so the parameters count as unchanged and shouldExecute may let the composer skip. With
        // changed = 17 or changed = 0 the body runs. When the body is skipped, skipToGroupEnd in
        // the else branch keeps the UI emitted last time.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val modifier = Modifier
            // The modifiers wrap from the inside out. The column fills the width, is padded by the
            // system bars, scrolls with a scroll state remembered in this composition, and then
            // receives 14 and 16 dp of symmetric padding. Because the padding is applied after the
            // scroll, it scrolls with the content.
            val columnModifier = PaddingModifiers.paddingSymmetric(
                CommonUi.verticalScroll(
                    LayoutInsets.systemBarsPadding(SizeModifiers.fillMaxWidth(modifier, 1.0f)),
                    CommonUi.rememberScroll(composer),
                    14
                ),
                14.0f,
                16.0f
            )
            // Measure policy for a column with top arrangement and start alignment. The key hash,
            // composition locals and materialized modifier are read before the node opens, so they
            // describe this position in the tree.
            val columnPolicy = ColumnPolicies.column(Arrangement.Top, Alignments.columnStart, composer, 0)
            val columnKeyHash = composer.compoundKeyHash.hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = ComposeUtils.materialize(composer, columnModifier)
            val nodeFactory = UiNodeSetters.factory
            // Opens the column's layout node. On first composition (inserting) a node is created
            // from the factory; otherwise the node already stored at this position is reused. The
            // setters that follow write the measure policy, locals, key hash and modifier onto
            // that node, so they must run after it opens and before any child is emitted.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = UiNodeSetters.setLocalMap
            NodeUpdater.set(composer, columnLocals, setLocalMap)
            val setKeyHash = UiNodeSetters.setKeyHash
            NodeUpdater.set(composer, columnKeyHash, setKeyHash)
            val applyKeyHash = UiNodeSetters.applyKeyHash
            NodeUpdater.applyHash(composer, applyKeyHash)
            val setModifier = UiNodeSetters.setModifier
            NodeUpdater.set(composer, columnMaterialized, setModifier)

            // The top row fills the width, centres its children vertically and spaces them 16 dp
            // apart through a SpacedArrangement built with AlignmentLambda(15).
            val topRowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
            val rowAlignment = Alignments.rowCenter
            val topRowAlign = AlignmentLambda(15)
            val topRowPolicy = RowPolicies.row(SpacedArrangement(16.0f, true, topRowAlign), rowAlignment, composer, 54)
            val topRowKeyHash = composer.compoundKeyHash.hashCode()
            val topRowLocals = composer.currentCompositionLocalMap
            val topRowMaterialized = ComposeUtils.materialize(composer, topRowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, topRowPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, topRowLocals, setLocalMap)
            LayoutHelpers.updateKeyHash(topRowKeyHash, composer, setKeyHash, composer, applyKeyHash)
            NodeUpdater.set(composer, topRowMaterialized, setModifier)
            // Every handler in this screen uses the same remember idiom. The lambda is rebuilt
            // when composer.changed(events) reports a different events value, or when the slot
            // still holds Composer.Empty on first composition. Otherwise the stored lambda is
            // reused, so children receive a stable instance. Remembered slots are read in call
            // order, so adding, removing or reordering these blocks shifts which stored value each
            // block reads back.
            val topBarChanged = composer.changed(events)
            var onTopBarClick = composer.rememberedValue()
            val emptySlot = Composer.Empty
            if (topBarChanged || onTopBarClick === emptySlot) {
                // ProfileClickLambda pairs events with an integer selector. Within this method
                // each selector value (0 to 9) appears only once, so each handler keeps a distinct
                // selector.
                onTopBarClick = ProfileClickLambda(events, 5)
                composer.updateRememberedValue(onTopBarClick)
            }
            // The top bar is clickable without a ripple; the trailing false and 7 are passed
            // unchanged to noRippleClick.
            val topBarModifier = ClickModifiers.noRippleClick(modifier, onTopBarClick as () -> Unit, false, 7)
            val topBar = state.topBar
            val user = state.user
            UiKit.topBar(topBar, topBarModifier, composer, 0, 0)
            val rowScope = RowScopeImpl.instance
            // A spacer with weight 1 takes the row's free width, which pushes the settings icon
            // and the next icon to the end of the row.
            ProfileWidgets.spacer(composer, rowScope.weight(1.0f, modifier, true))
            // The test tag string lets UI tests locate the settings icon; changing it breaks any
            // test that looks it up.
            val settingsTagged = TaggedUi.testTag(modifier, "SYSTEM_SETTING_TEST_TAG")
            val settingsChanged = composer.changed(events)
            var onSettingsClick = composer.rememberedValue()
            if (settingsChanged || onSettingsClick === emptySlot) {
                onSettingsClick = ProfileClickLambda(events, 9)
                composer.updateRememberedValue(onSettingsClick)
            }
            // The settings icon is 20 dp, tagged, tinted white, and opens through the handler
            // built with selector 9.
            val settingsModifier = SizeModifiers.size(
                ClickModifiers.noRippleClick(settingsTagged, onSettingsClick as () -> Unit, false, 7),
                20.0f
            )
            val white = ColorValue.white
            IconViews.icon(2131231567, settingsModifier, null, null, ColorValue(white), 0.0f, composer, 24576, 44)
            val topIconChanged = composer.changed(events)
            var onTopIconClick = composer.rememberedValue()
            if (topIconChanged || onTopIconClick === emptySlot) {
                // StateActionLambda is built here with events and selector 27. Selectors 28 and 29
                // follow for the header actions, so the three values must stay distinct.
                onTopIconClick = StateActionLambda(events, 27)
                composer.updateRememberedValue(onTopIconClick)
            }
            IconViews.icon(
                2131231362,
                SizeModifiers.size(ClickModifiers.noRippleClick(modifier, onTopIconClick as () -> Unit, false, 7), 24.0f),
                null, null, ColorValue(white), 0.0f, composer, 24576, 44
            )
            // Receives true, the base modifier and 20 dp. No endNode directly follows the top row,
            // so this call marks where the row's content ends. The single endNode near the end of
            // the method pairs with the column opened at the start.
            LayoutHelpers.endNodeWithSpacer(composer, true, modifier, 20.0f, composer)

            // With a null user, every header field falls back: empty strings for nickname, avatar
            // and display id, null for nickname style, badge icons and decoration URLs, and false
            // for online. The decoration map is remembered from the decoration list, or from an
            // empty list when there is none; the frame, nameplate and card URLs are looked up in
            // that map.
            val decorationList = user?.decorations
            val decorationMap = DecorationMaps.rememberByType(decorationList ?: emptyList(), composer)
            val nickname = user?.nickname ?: ""
            val frameUrl = CommonUi.frameDecoration(decorationMap)?.url()
            val avatarUrl = user?.avatarUrl ?: ""
            val nicknameStyle: NicknameStyle? = user?.nicknameStyle
            val displayId = user?.displayId ?: ""
            val nameplateUrl = CommonUi.nameDecoration(decorationMap)?.url()
            val primaryBadge: Badge? = user?.badges?.primary
            val primaryIcon = primaryBadge?.iconUrl
            val secondaryBadge: Badge? = user?.badges?.secondary
            val secondaryIcon = secondaryBadge?.iconUrl
            val nobleBadge: NobleBadge? = user?.badges?.noble
            val nobleIcon = nobleBadge?.iconUrl
            val cardUrl = CommonUi.cardDecoration(decorationMap)?.url()
            // verified comes from state rather than user, so it reaches the header even when user
            // is null.
            val verified = state.verified
            val online = user?.online ?: false
            // Four header callbacks are built in a fixed order: a StateActionLambda with selector
            // 28, another with 29, then ProfileClickLambda with 0 and with 1. All four are rebuilt
            // only when events changes.
            val headerChanged = composer.changed(events)
            var onHeaderAction = composer.rememberedValue()
            if (headerChanged || onHeaderAction === emptySlot) {
                onHeaderAction = StateActionLambda(events, 28)
                composer.updateRememberedValue(onHeaderAction)
            }
            val headerAction = onHeaderAction as () -> Unit
            val avatarChanged = composer.changed(events)
            var onAvatarAction = composer.rememberedValue()
            if (avatarChanged || onAvatarAction === emptySlot) {
                onAvatarAction = StateActionLambda(events, 29)
                composer.updateRememberedValue(onAvatarAction)
            }
            val avatarAction = onAvatarAction as () -> Unit
            val idChanged = composer.changed(events)
            var onIdAction = composer.rememberedValue()
            if (idChanged || onIdAction === emptySlot) {
                onIdAction = ProfileClickLambda(events, 0)
                composer.updateRememberedValue(onIdAction)
            }
            val idAction = onIdAction as () -> Unit
            val badgeChanged = composer.changed(events)
            var onBadgeAction = composer.rememberedValue()
            if (badgeChanged || onBadgeAction === emptySlot) {
                onBadgeAction = ProfileClickLambda(events, 1)
                composer.updateRememberedValue(onBadgeAction)
            }
            // render takes its arguments by position, and several neighbouring ones are nullable
            // strings. Swapping two of them would still compile but put data in the wrong place,
            // so keep this order aligned with render's parameters.
            ProfileHeader.render(
                nickname, frameUrl, avatarUrl, displayId, nameplateUrl, primaryIcon, secondaryIcon, nobleIcon,
                cardUrl, verified, online, headerAction, avatarAction, idAction, onBadgeAction as () -> Unit, null,
                nicknameStyle, composer, 0
            )

            // The stats row sits below a 12 dp space and fills the width. Counts default to 0 when
            // there is no user, so the row still renders.
            val statsModifier = SpacerHelpers.spaceThenFillWidth(modifier, 12.0f, composer, modifier, 1.0f)
            val followingCount = user?.followingCount ?: 0
            val followerCount = user?.followerCount ?: 0
            val visitorCount = user?.visitorCount ?: 0
            val followingChanged = composer.changed(events)
            var onFollowingClick = composer.rememberedValue()
            if (followingChanged || onFollowingClick === emptySlot) {
                onFollowingClick = ProfileClickLambda(events, 2)
                composer.updateRememberedValue(onFollowingClick)
            }
            val followingAction = onFollowingClick as () -> Unit
            val followerChanged = composer.changed(events)
            var onFollowerClick = composer.rememberedValue()
            if (followerChanged || onFollowerClick === emptySlot) {
                onFollowerClick = ProfileClickLambda(events, 3)
                composer.updateRememberedValue(onFollowerClick)
            }
            val followerAction = onFollowerClick as () -> Unit
            val visitorChanged = composer.changed(events)
            var onVisitorClick = composer.rememberedValue()
            if (visitorChanged || onVisitorClick === emptySlot) {
                onVisitorClick = ProfileClickLambda(events, 4)
                composer.updateRememberedValue(onVisitorClick)
            }
            // The three counters get separate handlers (selectors 2, 3 and 4), each rebuilt only
            // when events changes.
            ProfileStats.statsRow(
                followingCount, followerCount, visitorCount, followingAction, followerAction,
                onVisitorClick as () -> Unit, statsModifier, composer, 1572864
            )
            ProfileWidgets.spacer(composer, SizeModifiers.height(modifier, 10.0f))
            // Banners appear only when the list is non-empty. Both branches open a replace group
            // with its own key, even the empty branch, so the composer can tell the cases apart
            // and drop the pager's slots once the list becomes empty.
            if (!state.banners.isEmpty()) {
                composer.startReplaceGroup(1769538016)
                val bannerModifier = PaddingModifiers.paddingSymmetricDefault(
                    SizeModifiers.fillMaxWidth(modifier, 1.0f), 6.0f, 0.0f, 2
                )
                val banners = state.banners
                val bannerClickChanged = composer.changed(events)
                var onBannerClick = composer.rememberedValue()
                if (bannerClickChanged || onBannerClick === emptySlot) {
                    // The banner callbacks take one argument. Selector 23 is used for clicks and
                    // 24 for visibility, and both are rebuilt when events changes.
                    onBannerClick = BannerEventLambda(events, 23)
                    composer.updateRememberedValue(onBannerClick)
                }
                val bannerClick = onBannerClick as (Any?) -> Unit
                val bannerVisibleChanged = composer.changed(events)
                var onBannerVisible = composer.rememberedValue()
                if (bannerVisibleChanged || onBannerVisible === emptySlot) {
                    onBannerVisible = BannerEventLambda(events, 24)
                    composer.updateRememberedValue(onBannerVisible)
                }
                // 3.6458333f is passed as the pager's fifth argument; the other banner pagers in
                // this class pass 0.0f there.
                CommonUi.bannerPager(
                    banners, bannerClick, bannerModifier, onBannerVisible as (Any?) -> Unit, 3.6458333f,
                    composer, 24960, 0
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1770081415)
                composer.endReplaceGroup()
            }

            ProfileWidgets.spacer(composer, SizeModifiers.height(modifier, 14.0f))
            // The balance row has 6 dp of horizontal padding, aligns its children to the top, and
            // spaces them 10 dp apart.
            val balanceRowModifier = PaddingModifiers.paddingSymmetricDefault(modifier, 6.0f, 0.0f, 2)
            val balanceAlign = AlignmentLambda(15)
            val balancePolicy = RowPolicies.row(SpacedArrangement(10.0f, true, balanceAlign), Alignments.rowTop, composer, 6)
            val balanceKeyHash = composer.compoundKeyHash.hashCode()
            val balanceLocals = composer.currentCompositionLocalMap
            val balanceMaterialized = ComposeUtils.materialize(composer, balanceRowModifier)
            // Opens the balance row's node with the same create-or-reuse rule and setter order as
            // the column at the top of the method.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, balancePolicy, setMeasurePolicy)
            NodeUpdater.set(composer, balanceLocals, setLocalMap)
            LayoutHelpers.updateKeyHash(balanceKeyHash, composer, setKeyHash, composer, applyKeyHash)
            NodeUpdater.set(composer, balanceMaterialized, setModifier)
            val diamondChanged = composer.changed(events)
            var onDiamondClick = composer.rememberedValue()
            if (diamondChanged || onDiamondClick === emptySlot) {
                onDiamondClick = ProfileClickLambda(events, 6)
                composer.updateRememberedValue(onDiamondClick)
            }
            // Each card takes weight 1 from the shared RowScopeImpl instance, so the two cards
            // split the row's width equally after the 10 dp gap. Each card is clickable through
            // its own handler (selectors 6 and 7).
            val diamondModifier = rowScope.weight(
                1.0f, UiHelpers.clickable(modifier, onDiamondClick as () -> Unit, false, 7), true
            )
            // The card label comes from a string resource, and the value comes straight from
            // state.diamondBalance; the star sand card below reads state.starSand the same way.
            ProfileWidgets.balanceCard(
                Strings.get(composer, R.string.blue_diamond_balance), 2131230978, state.diamondBalance,
                diamondModifier, composer, 0
            )
            val starSandChanged = composer.changed(events)
            var onStarSandClick = composer.rememberedValue()
            if (starSandChanged || onStarSandClick === emptySlot) {
                onStarSandClick = ProfileClickLambda(events, 7)
                composer.updateRememberedValue(onStarSandClick)
            }
            val starSandModifier = rowScope.weight(
                1.0f, UiHelpers.clickable(modifier, onStarSandClick as () -> Unit, false, 7), true
            )
            ProfileWidgets.balanceCard(
                Strings.get(composer, R.string.get_star_sand), 2131230979, state.starSand,
                starSandModifier, composer, 0
            )
            // Marks the end of the balance row in the same way as the top row, this time with 14
            // dp.
            LayoutHelpers.endNodeWithSpacer(composer, true, modifier, 14.0f, composer)

            val nobleModifier = SizeModifiers.fillMaxWidth(
                PaddingModifiers.paddingSymmetricDefault(modifier, 6.0f, 0.0f, 2), 1.0f
            )
            // The noble badge is read again from user. A null user or missing badge gives a null
            // icon URL, and the banner is still rendered.
            val nobleBannerBadge: NobleBadge? = user?.badges?.noble
            val nobleBannerIcon = nobleBannerBadge?.iconUrl
            val nobleChanged = composer.changed(events)
            var onNobleClick = composer.rememberedValue()
            if (nobleChanged || onNobleClick === emptySlot) {
                onNobleClick = ProfileClickLambda(events, 8)
                composer.updateRememberedValue(onNobleClick)
            }
            NobleBanner.render(384, composer, nobleModifier, nobleBannerIcon, onNobleClick as () -> Unit)

            // Menu entries are rebuilt on every run of this body rather than remembered. Wallet
            // and order centre are always visible. Bind phone is visible only when phoneBound is
            // exactly false, so a null value hides it. Skill management and promote need a player
            // user. Apply to player needs a known non-player. Playlist needs hasPlaylist. A null
            // user hides the last four.
            val menuModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
            val walletEntry = MenuEntry(2131231488, R.string.wallet, MenuActionLambda(3), true)
            val orderEntry = MenuEntry(2131231483, R.string.order_center, MenuActionLambda(4), true)
            val showBindPhone = state.phoneBound == false
            val bindPhoneEntry = MenuEntry(2131231478, R.string.bind_phone, MenuActionLambda(5), showBindPhone)
            val showSkills = user != null && user.isPlayer
            val skillEntry = MenuEntry(2131231487, R.string.skill_management, MenuActionLambda(6), showSkills)
            val showPromote = user != null && user.isPlayer
            val promoteEntry = MenuEntry(2131231485, R.string.promote, MenuActionLambda(7), showPromote)
            val showApply = user != null && !user.isPlayer
            val applyEntry = MenuEntry(2131231368, R.string.apply_to_player_title, MenuActionLambda(8), showApply)
            val showPlaylist = user != null && user.hasPlaylist
            // The current value of events is cast to a one-argument function and handed to each
            // section below. If that value is not a function, the cast throws when the section is
            // built.
            val menuHandler = events
            val playlistEntry = MenuEntry(2131231494, R.string.my_playlist, MenuActionLambda(9), showPlaylist)
            ScreenSections.menuRow(
                listOf(walletEntry, orderEntry, bindPhoneEntry, skillEntry, promoteEntry, applyEntry, playlistEntry),
                menuHandler.value as (Any?) -> Unit, menuModifier, composer, 384
            )

            ProfileWidgets.spacer(composer, SizeModifiers.height(modifier, 14.0f))
            // Every grid entry passes true and false for its two flags, except the recommend game
            // entry, which takes both flags from state. Each entry carries its own
            // MenuActionLambda selector, from 10 to 19.
            val albumEntry = GridEntry(2131231484, R.string.album, true, false, MenuActionLambda(10))
            val decorationEntry = GridEntry(2131231479, R.string.decoration_center, true, false, MenuActionLambda(11))
            val voiceRoomEntry = GridEntry(2131231477, R.string.create_voice_room, true, false, MenuActionLambda(12))
            val inviteEntry = GridEntry(2131231486, R.string.invite_code, true, false, MenuActionLambda(13))
            val couponEntry = GridEntry(2131231370, R.string.coupon, true, false, MenuActionLambda(14))
            val collectionEntry = GridEntry(2131231323, R.string.collection_display, true, false, MenuActionLambda(15))
            val giftEntry = GridEntry(2131231410, R.string.gift_transaction, true, false, MenuActionLambda(16))
            val bagEntry = GridEntry(2131231322, R.string.my_bag, true, false, MenuActionLambda(17))
            val showRecommendGame = state.recommendGameVisible
            val recommendGameNew = state.recommendGameNew
            val recommendEntry = GridEntry(
                2131231404, R.string.recommend_game, showRecommendGame, recommendGameNew, MenuActionLambda(18)
            )
            val cabinEntry = GridEntry(2131231225, R.string.cabin_management, true, false, MenuActionLambda(19))
            ScreenSections.featureGrid(
                listOf(
                    albumEntry, decorationEntry, voiceRoomEntry, inviteEntry, couponEntry, collectionEntry,
                    giftEntry, bagEntry, recommendEntry, cabinEntry
                ),
                menuHandler.value as (Any?) -> Unit, null, composer, 0
            )

            ProfileWidgets.spacer(composer, SizeModifiers.height(modifier, 14.0f))
            // Customer service is listed only when its URL is non-empty; for example, an empty
            // string hides the entry.
            val showCustomerService = state.customerServiceUrl.length > 0
            val customerServiceEntry = SettingEntry(
                2131231437, R.string.customer_service_center, showCustomerService, false, MenuActionLambda(20), 24
            )
            val notificationEntry = SettingEntry(
                2131231481, R.string.notification_settings, true, false, MenuActionLambda(21), 24
            )
            // The privacy entry's fourth flag is set only when a user exists and that user's
            // display id is empty.
            val privacyBadge = user != null && user.displayId.length == 0
            val privacyEntry = SettingEntry(
                2131231476, R.string.privacy_setting, true, privacyBadge, MenuActionLambda(22), 16
            )
            val guildEntry = SettingEntry(2131231480, R.string.guild, true, false, MenuActionLambda(23), 24)
            // The official line entry follows state.officialLineVisible. The final integers (24,
            // 16 and 8) vary per entry and are passed through unchanged.
            val showOfficialLine = state.officialLineVisible
            val officialLineEntry = SettingEntry(
                2131231482, R.string.official_line, showOfficialLine, false, MenuActionLambda(24), 8
            )
            ScreenSections.settingsList(
                listOf(customerServiceEntry, notificationEntry, privacyEntry, guildEntry, officialLineEntry),
                menuHandler.value as (Any?) -> Unit, null, composer, 0
            )
            // Closes the scrolling column opened at the start of the method.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for arity 19. It draws one option card for item, with corners of 8 dp and 16 dp passed
     * through withCorners. cornerLarge and cornerLargeEnd are separate objects with equal values.
     */
    private fun optionCardContent(scopeArg: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val item = lambdaFactory as SelectableItem
        val onSelect = other as (Any?) -> Unit
        val changed = flagsArg as Int
        val composer = composerArg as Composer
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val cornerSmall = DpCorner(8.0f)
            val cornerLarge = DpCorner(16.0f)
            val cornerLargeEnd = DpCorner(16.0f)
            val shaped = ShapeModifiers.withCorners(
                Modifier, null, null, cornerSmall, null, cornerLarge, cornerLargeEnd, null, 75
            )
            val option = item.option
            // `or` is used instead of `||` so that both change checks run on every pass. Each
            // check reads and records its own slot, and short-circuiting would leave the second
            // slot unvisited and misalign the slots that follow.
            val invalid = composer.changed(onSelect) or composer.changedInstance(item)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                // SelectLambda binds onSelect to this item. It is rebuilt when onSelect changes by
                // equality or when item is a different instance.
                onClick = SelectLambda(18, onSelect, item)
                composer.updateRememberedValue(onClick)
            }
            SelectionCards.optionCard(
                true, option, shaped, false, onClick as () -> Unit, null, null, null, null, null, composer, 70, 1000
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for arity 21. It lists tagState.tags with padding on all four sides, and passes a
     * CallbackLambda wrapping onTagClick that is rebuilt only when onTagClick changes.
     */
    private fun tagListContent(scopeArg: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val tagState = lambdaFactory as TagState
        val onTagClick = other as (Any?) -> Unit
        val changed = flagsArg as Int
        val composer = composerArg as Composer
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val padded = PaddingModifiers.paddingSides(Modifier, 4.0f, 8.0f, 0.0f, 28.0f, 4)
            val tags = tagState.tags
            val invalid = composer.changed(onTagClick)
            var callback = composer.rememberedValue()
            if (invalid || callback === Composer.Empty) {
                callback = CallbackLambda(onTagClick, 23)
                composer.updateRememberedValue(callback)
            }
            TagFlow.tagList(tags, callback as (Any?) -> Unit, padded, true, 24.0f, composer, 28032, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for arity 22. It embeds a view that fills the available size.
     */
    private fun embeddedViewContent(scopeArg: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val viewState = lambdaFactory as MutableValueState
        val contentState = other as MutableValueState
        val changed = flagsArg as Int
        val composer = composerArg as Composer
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val fill = LayoutInsets.fillMaxSize(Modifier)
            // Both the factory and the updater are remembered without any key, so each is built
            // once per position. The updater keeps the viewState and contentState pair captured on
            // first composition, even if later calls pass other state objects.
            var factory = composer.rememberedValue()
            val emptySlot = Composer.Empty
            if (factory === emptySlot) {
                factory = FactoryLambda(4)
                composer.updateRememberedValue(factory)
            }
            val viewFactory = factory as (Any?) -> Unit
            var updater = composer.rememberedValue()
            if (updater === emptySlot) {
                updater = PairStateLambda(viewState, contentState, 5)
                composer.updateRememberedValue(updater)
            }
            ViewInterop.embed(viewFactory, fill, updater as (Any?) -> Unit, composer, 390, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for arity 23. It shows a save label only while the draft has changes: a changeCount of
     * 0 yields an empty replace group, and 3 shows the label. Tapping the label calls onSave
     * without a ripple.
     */
    private fun saveActionContent(scopeArg: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val editor = lambdaFactory as EditorState
        val onSave = other as () -> Unit
        val changed = flagsArg as Int
        val composer = composerArg as Composer
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (editor.draft.changeCount != 0) {
                composer.startReplaceGroup(1824122926)
                val label = Strings.get(composer, R.string.save)
                val fontSize = Units.sp(17)
                val color = AppColors.textPrimary
                // The label is 17 sp in the primary text colour, with 10 dp of padding on one side
                // applied to the clickable area.
                TextViews.text(
                    label,
                    PaddingModifiers.paddingSides(
                        ClickModifiers.noRippleClick(Modifier, onSave, false, 7),
                        0.0f, 0.0f, 10.0f, 0.0f, 11
                    ),
                    color, null, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1824462717)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Used for arity 24. This is not a composable: the three arguments are a SpanStyleInfo and the
     * start and end offsets. A missing weight falls back to normal, a missing style to 0 and a
     * missing synthesis to 65535, so the loader always receives concrete values.
     */
    private fun applyTypefaceSpan(styleArg: Any?, startArg: Any?, endArg: Any?): Any? {
        val spannable = lambdaFactory as Spannable
        val holder = other as FontResolverHolder
        val style = styleArg as SpanStyleInfo
        val start = startArg as Int
        val end = endArg as Int
        val family = style.fontFamily
        val weight = style.fontWeight ?: FontWeightValue.normal
        val fontStyle = style.fontStyle?.value ?: 0
        val synthesis = style.fontSynthesis?.value ?: 65535
        val cache = holder.resolver as TypefaceCache
        val result = (cache.loader as FontLoader).resolve(family, weight, fontStyle, synthesis)
        val typeface: Typeface
        // A result that is not an ImmutableTypeface is linked in front of the cache's previous
        // lastResult and becomes the new lastResult, so such results form a chain, and the
        // typeface is read from the new link. An ImmutableTypeface is used directly and leaves
        // lastResult untouched.
        if (result !is ImmutableTypeface) {
            val previous = cache.lastResult
            val link = ResultLink(result, previous)
            cache.lastResult = link
            typeface = link.value as Typeface
        } else {
            typeface = result.value as Typeface
        }
        // The flag value 33 equals Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either
        // end of the start to end range does not take on the typeface.
        spannable.setSpan(TypefaceSpanImpl(1, typeface), start, end, 33)
        return Unit
    }

    /**
     * Body for arity 25. It collects the view model's UI state, listens to its event flow, and
     * renders the panel with loading, content and selection taken from the latest state.
     */
    private fun panelContent(scopeArg: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val viewModel = lambdaFactory as PanelViewModel
        val onClose = other as () -> Unit
        val changed = flagsArg as Int
        val composer = composerArg as Composer
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val uiState = UiHelpers.collectState(viewModel.uiState, null, composer, 0, 7)
            // The Activity comes from a composition local; the cast throws if the provided value
            // is not an Activity.
            val activity = composer.consume(LocalActivityHolder.activity) as Activity
            // A property reference to the view model's uiEvent getter, which
            // EventCollectors.collect receives as the event source.
            val uiEvents = PropertyReference(
                0, 6, PanelViewModel::class.java, viewModel, "uiEvent", "getUiEvent()Lkotlinx/coroutines/flow/Flow;"
            )
            // The collector is rebuilt when onClose changes by equality or the activity is a
            // different instance, so it always holds the current pair.
            val invalid = composer.changed(onClose) or composer.changedInstance(activity)
            var collector = composer.rememberedValue()
            val emptySlot = Composer.Empty
            if (invalid || collector === emptySlot) {
                collector = UiEventCollector(onClose, activity, null, 5)
                composer.updateRememberedValue(collector)
            }
            EventCollectors.collect(uiEvents, null, collector as Function2<Any?, Any?, Any?>, composer, 0, 2)
            // uiState.value is read and cast three times; each read goes to the collected state
            // object.
            val loading = (uiState.value as PanelUiState).loading
            val content = (uiState.value as PanelUiState).content
            val selection = (uiState.value as PanelUiState).selection
            // The change and event handlers are each keyed on the view model instance, so a new
            // view model rebuilds both.
            val changeInvalid = composer.changedInstance(viewModel)
            var onChange = composer.rememberedValue()
            if (changeInvalid || onChange === emptySlot) {
                onChange = ChangeLambda(21, viewModel)
                composer.updateRememberedValue(onChange)
            }
            val change = onChange as Function2<Any?, Any?, Any?>
            val eventInvalid = composer.changedInstance(viewModel)
            var onEvent = composer.rememberedValue()
            if (eventInvalid || onEvent === emptySlot) {
                onEvent = EventLambda(9, viewModel)
                composer.updateRememberedValue(onEvent)
            }
            PanelScreen.render(loading, content, selection, onClose, change, onEvent as (Any?) -> Unit, null, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for arity 26. Unlike the other bodies, it casts other before lambdaFactory. The sticker
     * state is read from the captured ValueState during composition, and picks are forwarded
     * through a CallbackLambda rebuilt when onPick changes.
     */
    private fun stickerContent(scopeArg: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val onPick = other as (Any?) -> Unit
        val stickerState = lambdaFactory as ValueState
        val changed = flagsArg as Int
        val composer = composerArg as Composer
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val value = stickerState.value as StickerState
            val invalid = composer.changed(onPick)
            var callback = composer.rememberedValue()
            if (invalid || callback === Composer.Empty) {
                callback = CallbackLambda(onPick, 27)
                composer.updateRememberedValue(callback)
            }
            StickerViews.stickerGrid(value, callback as (Any?) -> Unit, null, composer, 8)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for arity 27. It draws a semibold 16 sp title with 16 dp vertical padding, then the
     * sticker list with 16 dp content padding on three sides. onPick is passed on directly,
     * without a remembered wrapper.
     */
    private fun stickerPanelContent(scopeArg: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val stickerState = lambdaFactory as StickerState
        val onPick = other as (Any?) -> Unit
        val changed = flagsArg as Int
        val composer = composerArg as Composer
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val padded = PaddingModifiers.paddingSymmetricDefault(Modifier, 0.0f, 16.0f, 1)
            TextViews.text(
                Strings.get(composer, R.string.sticker_panel_title), padded, AppColors.textPrimary, null,
                Units.sp(16), null, FontWeightValue.semiBold, 0L, null, 0L, 0, false, 0, 0, null, composer,
                1597488, 0, 262056
            )
            StickerPanels.stickerList(
                stickerState.stickers, onPick, null, PaddingModifiers.paddingValues(16.0f, 0.0f, 16.0f, 16.0f, 2),
                composer, 3072, 4
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for arity 28. It looks up the bubble decoration in the decoration map and draws the
     * text inside it. The content lambda goes through LambdaMemo.remember with a fixed key, so its
     * identity is tied to this position.
     */
    private fun bubbleContent(scopeArg: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val decorations = lambdaFactory as Map<*, *>
        val text = other as String
        val changed = flagsArg as Int
        val composer = composerArg as Composer
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val bubble = CommonUi.bubbleDecoration(decorations)
            TaggedUi.decoratedBubble(
                bubble, null, LambdaMemo.remember(-766905520, BubbleContentLambda(bubble, text, 1), composer),
                composer, 384, 2
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Dispatches on arity. In the composable cases p2 is the Composer and p3 the change flags. p1
     * is a receiver scope in cases 12, 17 and 18 and in the final branch, and a content lambda in
     * case 2. Case 14 reads all three arguments as floats. Values 11, 19 and 21 to 28 call the
     * private methods above, and any value outside 0 to 28 reaches the final branch, which expects
     * a ChatMessage.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val selector = arity
        // Values shared by the branches: an empty string used as a text fallback, the base
        // Modifier, and the empty-slot marker for the remember checks.
        val emptyText = ""
        val modifier = Modifier
        val emptySlot = Composer.Empty
        val second = other
        val first = lambdaFactory
        when (selector) {
            // Arity 0 draws one text chip per filter option. A selected option uses the accent
            // background and highlight text colour; the others use the chip background and primary
            // text colour.
            0 -> {
                val filter = first as FilterState
                val onSelect = second as (Any?) -> Unit
                val changed = p3 as Int
                val composer = p2 as Composer
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Each loop pass reads one remembered slot, in order. Because the check
                    // includes the option instance, a reordered or replaced list rebuilds the
                    // affected click lambdas.
                    for (option in filter.options as List<FilterOption>) {
                        val background = Backgrounds.background(
                            modifier,
                            if (option.selected) AppColors.accent else AppColors.chipBackground,
                            Shapes.rounded(4.0f)
                        )
                        val invalid = composer.changed(onSelect) or composer.changedInstance(option)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === emptySlot) {
                            // BoundClickLambda binds onSelect to this option, so a tap reports the
                            // chip's own option.
                            onClick = BoundClickLambda(2, onSelect, option)
                            composer.updateRememberedValue(onClick)
                        }
                        val padded = PaddingModifiers.paddingSymmetric(
                            ShapeModifiers.clickableBounded(background, onClick as () -> Unit, false, 7), 14.0f, 8.0f
                        )
                        TextViews.text(
                            option.item.label, padded,
                            if (option.selected) ColorValue.highlight else AppColors.textPrimary, null,
                            Units.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Arity 1 shows the banners from the captured state's current value. The click handler
            // is rebuilt when onBannerClick changes, and no visibility callback is passed.
            1 -> {
                val onBannerClick = second as (Any?) -> Unit
                val bannerState = first as MutableValueState
                val changed = p3 as Int
                val composer = p2 as Composer
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val banners = (bannerState.value as BannerUiState).banners
                    val invalid = composer.changed(onBannerClick)
                    var callback = composer.rememberedValue()
                    if (invalid || callback === emptySlot) {
                        callback = CallbackLambda(onBannerClick, 11)
                        composer.updateRememberedValue(callback)
                    }
                    CommonUi.bannerPager(banners, callback as (Any?) -> Unit, modifier, null, 0.0f, composer, 384, 24)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Here p1 is the content lambda. When bits 1 and 2 of changed are both clear, the
            // caller did not say whether content changed, so the composer is asked: 4 marks it
            // changed and 2 unchanged. For example, changed = 1 with a new content becomes 5, and
            // 5 and 0x13 is 1, not 18, so the body runs. changed = 16 with the same content
            // becomes 18, which allows a skip.
            2 -> {
                val indicatorState = first as RefreshIndicatorState
                val homeState = second as MutableValueState
                val content = p1 as (Any?) -> Unit
                var changed = p3 as Int
                val composer = p2 as Composer
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changedInstance(content)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Shifting left by 3 moves content's flag bits into the slot of the
                    // indicator's second parameter. For example, 5 shl 3 is 40, and 40 and 0x70 is
                    // 32.
                    RefreshBox.indicator(
                        (homeState.value as HomeUiState).refreshState.isRefreshing, content, null, indicatorState,
                        composer, (changed shl 3) and 0x70
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Arity 3 shows the home banner section on a surface-coloured background shaped with
            // the banner shape. Clicks and visibility go to two method references on the view
            // model.
            3 -> {
                val homeState = first as HomeUiState
                val viewModel = second as HomeViewModel
                val changed = p3 as Int
                val composer = p2 as Composer
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val background = Backgrounds.background(modifier, ColorValue.surfaceColor, ShapeTokens.bannerShape)
                    val items = homeState.bannerSection.items
                    val clickChanged = composer.changed(viewModel)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick === emptySlot) {
                        // Each reference names the view model method and its JVM signature; the
                        // last integer differs between references. Both are rebuilt when
                        // composer.changed(viewModel) reports a different view model.
                        onClick = ViewModelReference(
                            1, viewModel, HomeViewModel::class.java, "onBannerClick",
                            "onBannerClick(Lcom/pk/model/AdData;)V", 0, 6
                        )
                        composer.updateRememberedValue(onClick)
                    }
                    val bannerClick = onClick as (Any?) -> Unit
                    val visibleChanged = composer.changed(viewModel)
                    var onVisible = composer.rememberedValue()
                    if (visibleChanged || onVisible === emptySlot) {
                        onVisible = ViewModelReference(
                            1, viewModel, HomeViewModel::class.java, "onBannerVisible",
                            "onBannerVisible(Lcom/pk/model/AdData;)V", 0, 7
                        )
                        composer.updateRememberedValue(onVisible)
                    }
                    CommonUi.bannerPager(
                        items, bannerClick, background, onVisible as (Any?) -> Unit, 0.0f, composer, 384, 16
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Arity 4 runs the captured content block and hands it a reference to the view model's
            // voice room click method, rebuilt when the view model changes.
            4 -> {
                val block = first as ContentBlock
                val viewModel = second as HomeViewModel
                val changed = p3 as Int
                val composer = p2 as Composer
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val invalid = composer.changed(viewModel)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === emptySlot) {
                        onClick = ViewModelReference(
                            1, viewModel, HomeViewModel::class.java, "onHomeRecommendVoiceRoomClick",
                            "onHomeRecommendVoiceRoomClick(Ljava/lang/String;)V", 0, 10
                        )
                        composer.updateRememberedValue(onClick)
                    }
                    block.content(onClick as (Any?) -> Unit, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Arity 5 shows a free-trial banner driven by a countdown tied to the captured time.
            5 -> {
                val time = first as LocalDateTime
                val viewModel = second as HomeViewModel
                val changed = p3 as Int
                val composer = p2 as Composer
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val timeChanged = composer.changed(time)
                    // The counter is keyed on time, so a new time value replaces it with a fresh
                    // state created from 0. The effect is rebuilt when either time or the counter
                    // changes and is launched with time, so only a change of time restarts the
                    // countdown.
                    var counter = composer.rememberedValue()
                    if (timeChanged || counter === emptySlot) {
                        counter = androidx.compose.runtime.e.b(0)
                        composer.updateRememberedValue(counter)
                    }
                    val remaining = counter as IntStateValue
                    val effectChanged = composer.changed(time) or composer.changed(remaining)
                    var effect = composer.rememberedValue()
                    if (effectChanged || effect === emptySlot) {
                        effect = CountdownEffect(time, remaining, null)
                        composer.updateRememberedValue(effect)
                    }
                    Effects.launched(composer, time, effect as Function2<Any?, Any?, Any?>)
                    // The counter is read during composition, so the banner receives the remaining
                    // value current at this pass.
                    val remainingValue = remaining.currentValue()
                    val clickChanged = composer.changed(viewModel)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick === emptySlot) {
                        onClick = NoArgReference(
                            0, viewModel, HomeViewModel::class.java, "onFreeTrialRemainingBannerClick",
                            "onFreeTrialRemainingBannerClick()V", 0, 23
                        )
                        composer.updateRememberedValue(onClick)
                    }
                    FreeTrialBanner.render(remainingValue, 0, composer, null, onClick as () -> Unit)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Arity 6 shows a card with the channel and title. Taps go to a view model reference
            // that takes one string argument and is rebuilt when the view model changes.
            6 -> {
                val twitch = first as TwitchInfo
                val viewModel = second as HomeViewModel
                val changed = p3 as Int
                val composer = p2 as Composer
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val channel = twitch.channel
                    val title = twitch.title
                    val invalid = composer.changed(viewModel)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === emptySlot) {
                        onClick = ViewModelReference(
                            1, viewModel, HomeViewModel::class.java, "onTwitchClick",
                            "onTwitchClick(Ljava/lang/String;)V", 0, 12
                        )
                        composer.updateRememberedValue(onClick)
                    }
                    TwitchCard.render(channel, title, onClick as (Any?) -> Unit, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Arity 7 draws one decoration row: a 96 dp image and, beside it, the title,
            // description and validity. The whole row is clickable with 12 dp of padding.
            7 -> {
                val onDecorationClick = second as (Any?) -> Unit
                val data = first as DecorationData
                val changed = p3 as Int
                val composer = p2 as Composer
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val base = Modifier
                    val fullWidth = SizeModifiers.fillMaxWidth(base, 1.0f)
                    // changed compares by equality, so an equal but new DecorationData keeps the
                    // stored click lambda, while a change in its content rebuilds it.
                    val invalid = composer.changed(onDecorationClick) or composer.changed(data)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === emptySlot) {
                        onClick = BoundClickLambda(9, onDecorationClick, data)
                        composer.updateRememberedValue(onClick)
                    }
                    val rowModifier = PaddingModifiers.paddingAll(
                        UiHelpers.clickable(fullWidth, onClick as () -> Unit, false, 7), 12.0f
                    )
                    val rowPolicy = RowPolicies.row(Arrangement.Start, Alignments.rowTop, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposeUtils.materialize(composer, rowModifier)
                    val nodeFactory = UiNodeSetters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, rowPolicy, UiNodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composer, localMap, UiNodeSetters.setLocalMap)
                    NodeUpdater.set(composer, keyHash, UiNodeSetters.setKeyHash)
                    NodeUpdater.applyHash(composer, UiNodeSetters.applyKeyHash)
                    NodeUpdater.set(composer, materialized, UiNodeSetters.setModifier)
                    val imageModifier = SizeModifiers.size(base, 96.0f)
                    ImageViews.image(
                        data.imageUrl, imageModifier, null, ContentScales.fit, null, null, null, null,
                        composer, 3120, 244
                    )
                    // Weight 1 gives the details column all the width left after the fixed 96 dp
                    // image.
                    val infoModifier = LayoutHelpers.weighted(
                        1.0f, PaddingModifiers.paddingSides(base, 12.0f, 4.0f, 0.0f, 0.0f, 12), true
                    )
                    // The title string resource is chosen from the decoration's type.
                    ComposeUtils.decorationDetails(
                        Strings.get(composer, DecorationTypes.titleRes(data.type)), data.description,
                        data.validity, infoModifier, composer, 0
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Arity 8 shows the login dialog content for the given activity.
            8 -> {
                val activity = first as LoginActivity
                val dialogState = second as MutableValueState
                val changed = p3 as Int
                val composer = p2 as Composer
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The dismiss lambda has no key, so it is built once and keeps the dialogState
                    // seen on first composition.
                    var onDismiss = composer.rememberedValue()
                    if (onDismiss === emptySlot) {
                        onDismiss = StateActionLambda(dialogState, 15)
                        composer.updateRememberedValue(onDismiss)
                    }
                    val dismiss = onDismiss as () -> Unit
                    val activityChanged = composer.changedInstance(activity)
                    var onResult = composer.rememberedValue()
                    // The result callback is rebuilt only when the activity is a different
                    // instance. It also captures dialogState, but it is not keyed on it.
                    if (activityChanged || onResult === emptySlot) {
                        onResult = LoginCallbackLambda(18, activity, dialogState)
                        composer.updateRememberedValue(onResult)
                    }
                    ScreenSections.loginContent(6, composer, null, dismiss, onResult as (Any?) -> Unit)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Arity 9 shows the captured empty content when the editor's list has no items, and
            // otherwise a reorderable list with 20 dp horizontal padding. Each branch has its own
            // group key so their slots never mix.
            9 -> {
                val editor = first as ListEditorState
                val items: SnapshotStateList<*> = editor.items
                val emptyContent = second as ContentBlock
                val changed = p3 as Int
                val composer = p2 as Composer
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (items.isEmpty()) {
                        composer.startReplaceGroup(1011366046)
                        emptyContent.invoke(composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1011433223)
                        val padded = PaddingModifiers.paddingSymmetricDefault(modifier, 20.0f, 0.0f, 2)
                        val invalid = composer.changedInstance(editor)
                        var render = composer.rememberedValue()
                        if (invalid || render === emptySlot) {
                            // The item renderer captures the editor and is rebuilt when the editor
                            // is a different instance.
                            render = ItemRenderLambda(6, editor)
                            composer.updateRememberedValue(render)
                        }
                        ReorderList.render(items, render as Function2<Any?, Any?, Any?>, padded, composer, 384)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Arity 10 draws a milestone dialog column centred horizontally: a close icon aligned
            // to the end, a hint, the milestone icon, the requirement text and, when possible, a
            // progress bar.
            10 -> {
                val onClose = first as () -> Unit
                val milestone = second as MilestoneInfo
                val changed = p3 as Int
                val composer = p2 as Composer
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f)
                    val center = Alignments.columnCenter
                    val columnPolicy = ColumnPolicies.column(Arrangement.Top, center, composer, 48)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposeUtils.materialize(composer, fullWidth)
                    val nodeFactory = UiNodeSetters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, columnPolicy, UiNodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composer, localMap, UiNodeSetters.setLocalMap)
                    NodeUpdater.set(composer, keyHash, UiNodeSetters.setKeyHash)
                    NodeUpdater.applyHash(composer, UiNodeSetters.applyKeyHash)
                    NodeUpdater.set(composer, materialized, UiNodeSetters.setModifier)
                    val end = Alignments.columnEnd
                    val column = ColumnScopeImpl.instance
                    // The close icon calls onClose through clickableWithRole; its placement comes
                    // from aligning to the end within the column scope.
                    IconViews.icon(
                        2131231358, UiHelpers.clickableWithRole(column.align(modifier, end), false, null, onClose, 31),
                        null, null, null, 0.0f, composer, 0, 60
                    )
                    Spacers.columnSpace(column, 18.0f, null, composer, 54)
                    TextViews.text(
                        Strings.get(composer, R.string.milestone_hint), null, 0L, null, Units.sp(17), null,
                        FontWeightValue.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062
                    )
                    Spacers.columnSpace(column, 12.0f, null, composer, 54)
                    val iconUrl = milestone.iconUrl
                    val target = milestone.target
                    val progress = milestone.progress
                    ImageViews.image(
                        iconUrl, SizeModifiers.fixedSize(modifier, 128.0f, 28.0f), null, ContentScales.inside,
                        null, null, null, null, composer, 3072, 244
                    )
                    Spacers.columnSpace(column, 30.0f, null, composer, 54)
                    val requirement = milestone.requirement
                    // A null requirement is formatted as an empty string, so the sentence still
                    // renders.
                    TextViews.text(
                        Strings.format(
                            R.string.acquisition_requirements, arrayOf<Any>(requirement ?: emptyText), composer
                        ),
                        null, 0L, null, Units.sp(14), null, FontWeightValue.medium, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 1597440, 0, 262062
                    )
                    Spacers.columnSpace(column, 10.0f, null, composer, 54)
                    // Progress appears only when both values are present and both are above zero.
                    // For example, progress 3 and target 12 gives a bar at 0.25 and the text 3/12,
                    // while progress 0 gives only an empty nested group. Since target is above
                    // zero in this branch, the division cannot divide by zero.
                    if (progress != null && target != null) {
                        composer.startReplaceGroup(-667631021)
                        if (progress > 0 && target > 0) {
                            composer.startReplaceGroup(-667554575)
                            ProfileStats.progressBar(progress.toFloat() / target, null, null, composer, 0)
                            Spacers.columnSpace(column, 2.0f, null, composer, 54)
                            TextViews.text(
                                "$progress/$target", null, AppColors.accent, null, Units.sp(12), null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122
                            )
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-667180746)
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-667166858)
                        composer.endReplaceGroup()
                    }
                    Spacers.columnSpace(column, 20.0f, null, composer, 54)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> return profileContent(p1, p2, p3)
            // Arity 12 draws the tab indicator for a voice tab. p1 is the indicator scope that
            // supplies tab positions and the current page.
            12 -> {
                val tabs: List<Any?> = first as TabList
                val tab = second as VoiceTab
                val scope = p1 as IndicatorScope
                var changed = p3 as Int
                val composer = p2 as Composer
                // When bit 8 is clear the scope is compared by equality; when it is set, by
                // instance. The result sets bit 2 for changed or bit 1 for unchanged.
                if ((changed and 6) == 0) {
                    changed = changed or
                        (if (if ((changed and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val indicators = TabIndicators.instance
                    // indexOf returns -1 when the tab is not in the list, and that -1 is passed on
                    // in the spec unchanged.
                    val index = tabs.indexOf(tab)
                    val spec = IndicatorSpec(scope.positions, index, scope.page)
                    indicators.draw(5.0f, 3120, 0, AppColors.accent, composer, spec)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Arity 13 wraps the captured content in a surface with the given shape. The content
            // lambda is memoised with a fixed key.
            13 -> {
                val shape = first as SurfaceShape
                val content = second as ContentBlock
                val changed = p3 as Int
                val composer = p2 as Composer
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TaggedUi.surface(
                        null, null, 0L, shape, LambdaMemo.remember(-236517468, ContentLambda(content, 1), composer),
                        composer, 24582, 6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Arity 14 picks the page bound to settle on after a drag. velocity is the release
            // speed, and lowerBound and upperBound are the two candidate offsets; the method
            // returns one of the two.
            14 -> {
                val pagerState = first as PagerStateLike
                val direction = second as LayoutDir
                val velocity = p1 as Float
                var lowerBound = p2 as Float
                val upperBound = p3 as Float
                // For a horizontal pager that is not left-to-right, the forward direction is
                // inverted so that it matches the visual direction.
                var forward = UiKit.isScrollingForward(pagerState, velocity)
                if (pagerState.layoutInfo().orientation != PagerOrientation.Vertical && direction != LayoutDir.Ltr) {
                    forward = !forward
                }
                val pageSize = pagerState.layoutInfo().pageSize
                // The offset is measured in pages; a page size of 0 yields 0 rather than a
                // division by zero. For example, a scroll offset of 1300 with a page size of 1000
                // gives 1.3, and the fraction is 0.3.
                val offset: Float = if (pageSize == 0) 0.0f else UiKit.scrollOffset(pagerState) / pageSize
                val fraction = offset - offset.toInt()
                val density = pagerState.density
                var flingDirection = 0
                // A speed of at least 400 dp in pixels counts as a fling: 1 for a positive
                // velocity and 2 for a negative one. Anything slower stays 0 and is treated as a
                // drag.
                if (!(Math.abs(velocity) < density.dpToPx(400.0f))) {
                    flingDirection = if (velocity > 0.0f) 1 else 2
                }
                if (flingDirection == 0) {
                    // Past half a page, a forward drag settles on upperBound and any other drag
                    // keeps lowerBound.
                    if (Math.abs(fraction) > 0.5f) {
                        if (forward) {
                            lowerBound = upperBound
                        }
                    } else {
                        val absOffset = Math.abs(offset)
                        val pagerDensity = pagerState.density
                        val snapDefaults = PagerDefaults.instance
                        // The threshold is the smaller of 56 dp and half a page, divided by the
                        // page size in pixels. With 112 px for 56 dp and a 1000 px page, the
                        // threshold is 0.112.
                        val threshold = Math.abs(
                            Math.min(pagerDensity.dpToPx(56.0f), pagerState.pageSizePx() / 2.0f) / pagerState.pageSizePx()
                        )
                        // At or past the threshold, the bound is upperBound when moving forward.
                        // Below it, the bound is whichever of the two is closer to zero.
                        if (if (absOffset >= threshold) forward else !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                            lowerBound = upperBound
                        }
                    }
                } else if (flingDirection != 1) {
                    if (flingDirection != 2) {
                        lowerBound = 0.0f
                    }
                } else {
                    // A positive fling settles on upperBound, while a negative fling keeps
                    // lowerBound.
                    lowerBound = upperBound
                }
                return lowerBound
            }
            // Arity 15 places a media item in a full-width box aligned top-start. Its update
            // callback binds the view model and the item and is rebuilt when either instance
            // changes.
            15 -> {
                val item = first as MediaItem
                val viewModel = second as MediaViewModel
                val changed = p3 as Int
                val composer = p2 as Composer
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f)
                    val boxPolicy = BoxPolicies.box(Alignments.boxTopStart, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposeUtils.materialize(composer, fullWidth)
                    val nodeFactory = UiNodeSetters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, boxPolicy, UiNodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composer, localMap, UiNodeSetters.setLocalMap)
                    NodeUpdater.set(composer, keyHash, UiNodeSetters.setKeyHash)
                    NodeUpdater.applyHash(composer, UiNodeSetters.applyKeyHash)
                    NodeUpdater.set(composer, materialized, UiNodeSetters.setModifier)
                    val invalid = composer.changedInstance(viewModel) or composer.changedInstance(item)
                    var onUpdate = composer.rememberedValue()
                    if (invalid || onUpdate === emptySlot) {
                        onUpdate = UpdateLambda(15, viewModel, item)
                        composer.updateRememberedValue(onUpdate)
                    }
                    MediaViews.render(item, onUpdate as (Any?) -> Unit, false, null, composer, 384, 8)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Arity 16 shows channel banners with 16 dp and 8 dp padding. Click and visibility
            // references to the channel view model are rebuilt when the view model instance
            // changes.
            16 -> {
                val channelState = first as ChannelUiState
                val viewModel = second as ChannelViewModel
                val changed = p3 as Int
                val composer = p2 as Composer
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val padded = PaddingModifiers.paddingSymmetric(modifier, 16.0f, 8.0f)
                    val banners = channelState.banners
                    val clickChanged = composer.changedInstance(viewModel)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick === emptySlot) {
                        onClick = ChannelReference(
                            1, viewModel, ChannelViewModel::class.java, "onBannerClick",
                            "onBannerClick(Lcom/pk/model/AdData;)V", 0, 25
                        )
                        composer.updateRememberedValue(onClick)
                    }
                    val bannerClick = onClick as (Any?) -> Unit
                    val visibleChanged = composer.changedInstance(viewModel)
                    var onVisible = composer.rememberedValue()
                    if (visibleChanged || onVisible === emptySlot) {
                        onVisible = ChannelReference(
                            1, viewModel, ChannelViewModel::class.java, "onBannerVisible",
                            "onBannerVisible(Lcom/pk/model/AdData;)V", 0, 26
                        )
                        composer.updateRememberedValue(onVisible)
                    }
                    CommonUi.bannerPager(
                        banners, bannerClick, padded, onVisible as (Any?) -> Unit, 0.0f, composer, 384, 16
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Arity 17 places a share icon at the top end of the enclosing box. p1 is the box
            // scope, and its change bits are filled in the same way as in case 2.
            17 -> {
                val share = first as ShareInfo
                val onShare = second as () -> Unit
                val scope = p1 as BoxContentScope
                var changed = p3 as Int
                val composer = p2 as Composer
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The icon is emitted only when the share link is non-empty; an empty link
                    // leaves an empty replace group.
                    if (share.link.length > 0) {
                        composer.startReplaceGroup(2022034165)
                        val iconModifier = PaddingModifiers.paddingSymmetric(
                            UiHelpers.clickable(scope.align(modifier, Alignments.boxTopEnd), onShare, false, 7),
                            20.0f, 8.0f
                        )
                        val color = AppColors.textPrimary
                        IconViews.icon(2131231444, iconModifier, null, null, ColorValue(color), 0.0f, composer, 0, 44)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(2022423928)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Arity 18 works like case 12, but for a game tab.
            18 -> {
                val tabs: List<Any?> = first as TabList
                val tab = second as GameTab
                val scope = p1 as IndicatorScope
                var changed = p3 as Int
                val composer = p2 as Composer
                if ((changed and 6) == 0) {
                    changed = changed or
                        (if (if ((changed and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val indicators = TabIndicators.instance
                    val index = tabs.indexOf(tab)
                    val spec = IndicatorSpec(scope.positions, index, scope.page)
                    indicators.draw(5.0f, 3120, 0, AppColors.accent, composer, spec)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            19 -> return optionCardContent(p1, p2, p3)
            // Arity 20 draws a clickable coupon item with the title and description; its corners
            // are built with a different mask from the option card.
            20 -> {
                val onClick = first as () -> Unit
                val coupon = second as CouponDataLite
                val changed = p3 as Int
                val composer = p2 as Composer
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val cornerSmall = DpCorner(8.0f)
                    val cornerLarge = DpCorner(16.0f)
                    val clickable = UiHelpers.clickable(
                        ShapeModifiers.withCorners(
                            Modifier, null, null, cornerSmall, null, null, cornerLarge, null, 91
                        ),
                        onClick, false, 7
                    )
                    CommonUi.couponItem(0, coupon.title, composer, clickable, coupon.description)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            21 -> return tagListContent(p1, p2, p3)
            22 -> return embeddedViewContent(p1, p2, p3)
            23 -> return saveActionContent(p1, p2, p3)
            24 -> return applyTypefaceSpan(p1, p2, p3)
            25 -> return panelContent(p1, p2, p3)
            26 -> return stickerContent(p1, p2, p3)
            27 -> return stickerPanelContent(p1, p2, p3)
            28 -> return bubbleContent(p1, p2, p3)
            else -> {
                // Any arity outside 0 to 28 ends up here. It draws a gift chat line: a 40 dp
                // rounded gift image, a 10 dp space and a formatted message. decoration may be
                // null.
                val message = first as ChatMessage
                val decoration = second as ChatDecoration?
                val rowScope = p1 as RowContentScope
                var changed = p3 as Int
                val composer = p2 as Composer
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(rowScope)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The image is clipped to an 8 dp rounded shape and requested in WebP format;
                    // a message without a gift passes a null URL.
                    val iconModifier = ScreenSections.clip(SizeModifiers.size(modifier, 40.0f), Shapes.rounded(8.0f))
                    val gift = message.gift
                    val iconUrl = gift?.iconUrl
                    val format = ImageFormat.Webp
                    ImageViews.image(
                        iconUrl, iconModifier, null, ContentScales.crop, null, null, null, format, composer,
                        12585984, 116
                    )
                    // The row scope's flag bits (changed and 0xe) are passed through to the spacer
                    // together with its own bits.
                    Spacers.rowSpace(rowScope, 10.0f, null, composer, (changed and 0xe) or 0x30, 2)
                    val currentGift = message.gift
                    val giftName = currentGift?.name
                    // A missing gift name is formatted as an empty string. The text colour is
                    // parsed from the decoration when one exists and otherwise uses the primary
                    // text colour.
                    TextViews.text(
                        Strings.format(
                            R.string.chat_send_gift_msg,
                            arrayOf<Any>(giftName ?: emptyText, (currentGift?.count).toString()),
                            composer
                        ),
                        null,
                        if (decoration != null) ImageViews.parseColor(decoration.textColor) else AppColors.textPrimary,
                        null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
