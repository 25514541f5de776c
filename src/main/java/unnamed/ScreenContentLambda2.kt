/*
 * Hosts thirty screen bodies behind one three-argument function: a caller invokes it with a layout
 * scope, the Composer and change flags, and switchId picks which private body runs, after casting
 * the scope to the type that body expects. Each body reads its inputs from the three capture
 * fields, and what a field holds differs from body to body, so the same field can be a callback in
 * one body and a state object in another. Every body first asks composer.shouldExecute whether to
 * run, and calls skipToGroupEnd when it should not. When a body runs, it emits layout nodes by
 * hand and caches callbacks through rememberedValue and updateRememberedValue. Remembered slots
 * and groups are matched by position, so the order of those calls inside a body must stay the same
 * from one composition to the next.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import android.app.Activity
import android.content.Context
import com.pk.data.network.response.DecorationData
import com.pk.feature.chat_group.chat_group_profile.ChatGroupUserProfileDialog
import com.pk.feature.feed.feed_publish.FeedPublishFragment
import com.pk.feature.player_profile.gift_wall.model.GiftWallRankSummaryData
import com.pk.feature.quick_order.api.model.DispatchOrderPublishUiModel
import com.pk.model.PlayerData
import com.pk.model.TimeRange
import com.pk.playone.R
import java.util.ArrayList
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.RememberedCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.sp

/**
 * Composable content shared by several screens; [switchId] selects which body runs.
 */
class ScreenContentLambda2(
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val thirdCapture: Any?,
    @JvmField val switchId: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Takes the captures in the order (second, first, third) and forwards them in primary order.
     * The middle argument must be a no-argument callback, and it becomes firstCapture; the cast to
     * Any? only widens its type.
     */
    constructor(secondCapture: Any?, firstCapture: () -> Unit, thirdCapture: Any?, switchId: Int) : this(
        firstCapture as Any?,
        secondCapture,
        thirdCapture,
        switchId,
    )

    /**
     * Takes the captures in the order (third, first, second). The two callbacks land in
     * firstCapture and secondCapture, and the leading argument becomes thirdCapture.
     */
    constructor(thirdCapture: Any?, firstCapture: () -> Unit, secondCapture: () -> Unit, switchId: Int) : this(
        firstCapture as Any?,
        secondCapture as Any?,
        thirdCapture,
        switchId,
    )

    /**
     * Takes the captures in the order (first, third, second). The leading callback becomes
     * firstCapture, the trailing callback becomes secondCapture, and the untyped middle value
     * becomes thirdCapture.
     */
    constructor(firstCapture: () -> Unit, thirdCapture: Any?, secondCapture: () -> Unit, switchId: Int) : this(
        firstCapture as Any?,
        secondCapture as Any?,
        thirdCapture,
        switchId,
    )

    /**
     * Dispatches on switchId. For example, 7 casts the scope to BoxScope and runs
     * composeSwitchDispatchDialog. Any id outside 0..28, such as 29 or -1, falls to the else
     * branch and runs composeLoginOptions. Each branch uses a hard `as` cast on the scope, the
     * composer and the flags, so a scope of the wrong type or a flags value that is not an Int
     * throws before any UI is emitted. Every branch returns Unit.
     */
    override fun invoke(scope: Any?, composer: Any?, flags: Any?): Any? = when (switchId) {
        0 -> composeMigrationForm(scope as ColumnScope, composer as Composer, flags as Int)
        1 -> composeSkillCategoryGrid(scope as BoxScope, composer as Composer, flags as Int)
        2 -> composeOverlayBox(scope as VisibilityScope, composer as Composer, flags as Int)
        3 -> composeProfilePhotoGrid(scope as BoxScope, composer as Composer, flags as Int)
        4 -> composeRefreshableGrid(scope as BoxScope, composer as Composer, flags as Int)
        5 -> composeBindAccountForm(scope as ColumnScope, composer as Composer, flags as Int)
        6 -> composeRenameAlbumForm(scope as ColumnScope, composer as Composer, flags as Int)
        7 -> composeSwitchDispatchDialog(scope as BoxScope, composer as Composer, flags as Int)
        8 -> composeMicPermissionCheck(scope as SheetScope, composer as Composer, flags as Int)
        9 -> composeActionBar(scope as BarScope, composer as Composer, flags as Int)
        10 -> composePasswordChangeForm(scope as ColumnScope, composer as Composer, flags as Int)
        11 -> composeFilterSection(scope as LazyItemScope, composer as Composer, flags as Int)
        12 -> composeTabRow(scope as GridItemScope, composer as Composer, flags as Int)
        13 -> composeUserProfileActions(scope as RowScope, composer as Composer, flags as Int)
        14 -> composeDispatchOrder(scope as BoxScope, composer as Composer, flags as Int)
        15 -> composePublishContent(scope as SheetScope, composer as Composer, flags as Int)
        16 -> composeVisibilityPicker(scope as SheetScope, composer as Composer, flags as Int)
        17 -> composeCheckRow(scope as BoxScope, composer as Composer, flags as Int)
        18 -> composeRenameAction(scope as LazyItemScope, composer as Composer, flags as Int)
        19 -> composeOptionList(scope as RowScope, composer as Composer, flags as Int)
        20 -> composeSearchBar(scope as SheetScope, composer as Composer, flags as Int)
        21 -> composeConfirmDialog(scope as PagerScope, composer as Composer, flags as Int)
        22 -> composeGiftRankSummary(scope as SheetScope, composer as Composer, flags as Int)
        23 -> composeTopicEditor(scope as ColumnScope, composer as Composer, flags as Int)
        24 -> composeWelcomeDialogContent(scope as ColumnScope, composer as Composer, flags as Int)
        25 -> composeFollowerList(scope as LazyItemScope, composer as Composer, flags as Int)
        26 -> composePlayerSections(scope as LazyItemScope, composer as Composer, flags as Int)
        27 -> composeDividedBlock(scope as LazyItemScope, composer as Composer, flags as Int)
        28 -> composeAnonymousOption(scope as ColumnScope, composer as Composer, flags as Int)
        else -> composeLoginOptions(scope as ColumnScope, composer as Composer, flags as Int)
    }

    /**
     * Builds the migration sign-up screen. A top bar sits above a padded outer column, and that
     * column holds a title, a hint, a weighted scrolling inner column with the account and
     * password inputs, and the register button below the scroll area.
     */
    private fun composeMigrationForm(
        scope: ColumnScope,
        qr: Composer,
        flags: Int,
    ): Unit {
        // The capture roles are fixed for this body: firstCapture is the back action, thirdCapture
        // is the form state, and secondCapture is the register action. A caller that builds the
        // instance with a different order gets a ClassCastException here.
        val onBack = firstCapture as () -> Unit
        val state = thirdCapture as MigrationFormState
        val onRegister = secondCapture as () -> Unit
        val composer = qr as Composer
        // Only bits 0 and 4 survive the 0x11 mask, so the first argument is false only when the
        // masked value is exactly 16. For example, flags 16 gives 16 & 0x11 = 16, which passes
        // false; flags 17 gives 17, which passes true. When shouldExecute returns false, the else
        // branch skips this whole group.
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            // Vertical spacers in this body are placed through ColumnScope.instance rather than
            // through the scope argument.
            val column = ColumnScope.instance
            val base = Modifier
            AppBars.topBar("", null, onBack, null, null, 0L, 0L, composer, 6, 122)
            // The outer column fills the screen and is kept clear of the navigation bar, with two
            // 20-unit inset values applied through ModifierExtras.insetsPadding.
            val padded = ModifierExtras.insetsPadding(
                Insets.navigationBarsPadding(Sizes.fillMaxSize), null, null, null, null,
                DpValue(20.0f), DpValue(20.0f), null, 79,
            )
            val start = Alignment.start
            val columnPolicy = ColumnLayout.measurePolicy(Arrangement.top, start, composer, 0)
            // The key hash and the composition-local map are read before startReusableNode, so
            // they describe the position where the new node is about to be placed.
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(composer, padded)
            val factory = NodeOps.constructor
            // Node emission follows the Compose pattern: on the first composition (inserting is
            // true) a layout node is created from the factory, and on later compositions the
            // existing node is reused. Every startReusableNode must be closed by an endNode, and
            // nested nodes must close inner-first.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeOps.setMeasurePolicy
            // Pushes the measure policy, local map, key hash and materialized modifier onto the
            // node, with applyDeferred run between the key hash and the modifier. Keep this order
            // unchanged for consistency with the other node setups in this file.
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = NodeOps.setLocalMap
            NodeUpdater.set(composer, localMap, setLocalMap)
            val setKeyHash = NodeOps.setKeyHash
            NodeUpdater.set(composer, keyHash, setKeyHash)
            val applyDeferred = NodeOps.applyDeferred
            NodeUpdater.apply(composer, applyDeferred)
            val setModifier = NodeOps.setModifier
            NodeUpdater.set(composer, materialized, setModifier)
            val title = StringResources.get(composer, R.string.welcome_new_version)
            val textColor = AppColors.primaryText
            Texts.text(title, null, textColor, null, 28.sp, null, FontWeights.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440,
                0, 262058)
            Spacers.vertical(column, 10.0f, null, composer, 54)
            Texts.text(StringResources.get(composer, R.string.migration_hint), null, textColor, null, 16.sp, null, null, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 24576, 0, 262122)
            // The inner column takes the remaining height through weight with fill set to true,
            // and it scrolls vertically. rememberScrollState keeps the scroll position across
            // recompositions.
            val scrollModifier = Scrolling.verticalScroll(column.weight(base, true), Scrolling.rememberScrollState(composer), 14)
            val innerPolicy = ColumnLayout.measurePolicy(Arrangement.top, start, composer, 0)
            val innerKeyHash = composer.compoundKeyHash.hashCode()
            val innerLocalMap = composer.currentCompositionLocalMap
            val innerMaterialized = ModifierMaterializer.materialize(composer, scrollModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, innerPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, innerLocalMap, setLocalMap)
            // For this inner node, the key hash and applyDeferred are handed together to
            // ComposeSupport.updateKeyHash instead of going through the separate set and apply
            // calls used for the outer node.
            ComposeSupport.updateKeyHash(innerKeyHash, composer, setKeyHash, composer, applyDeferred)
            NodeUpdater.set(composer, innerMaterialized, setModifier)
            Spacers.vertical(column, 30.0f, null, composer, 54)
            Texts.text(StringResources.get(composer, R.string.step_2), null, textColor, null, 16.sp, null, null, 0L, null, 0L, 0, false,
                0, 0, null, composer, 24576, 0, 262122)
            Spacers.vertical(column, 24.0f, null, composer, 54)
            // The account check and the match flag are read once here, and the message text and
            // colour below use these copies. The register button re-reads state.accountCheck
            // itself.
            val accountCheck = state.accountCheck
            val passwordsMatch = state.passwordsMatch
            val accountWidth = Sizes.fillMaxWidth(base, 1.0f)
            val account = state.account
            val accountStyle = TextStyle(textColor, 16.sp, null, null, 0L, 0L, null, 0, 0, 0L, null, 16777212)
            val accountHint = StringResources.get(composer, R.string.account_hint)
            val hintColor = AppColors.hintText
            val accountKeyboard = KeyboardOptions(1, 6, 115)
            val singleLine = LineLimits.singleLine
            val outlined = FieldStyles.outlined
            // The trailing content of the account field is remembered under a fixed key and built
            // from the current accountCheck, so it reflects the same check result as the message
            // below.
            TextFields.account(account, outlined, accountWidth, accountHint, hintColor, false, null, accountStyle, accountKeyboard, singleLine, null,
                ComposableLambdas.remember(1154144052, AccountTrailingLambda(accountCheck, 0), composer),
                composer, 805306752, 12582960, 128224)
            // Picks the account message. An AccountError shows its own message; any other check
            // shows the account_setup_rules string.
            val isError = accountCheck is AccountError
            val accountMessage: String
            if (isError) {
                // The empty start/end pair gives this branch its own group. Because of it,
                // switching between the error and non-error branches does not shift the slots of
                // the calls that follow.
                composer.startReplaceGroup(399647175)
                composer.endReplaceGroup()
                accountMessage = (accountCheck as AccountError).message
            } else {
                accountMessage = GroupSupport.groupedString(composer, 399722288, R.string.account_setup_rules, composer, false)
            }
            // The colour is hintText only when the check is neither an AccountError nor an
            // AccountRuleHint. For example, AccountRuleHint shows the rules text in warningText,
            // an AccountError shows its own message in warningText, and any other check shows the
            // rules in hintText.
            Texts.text(accountMessage, null, if (!isError && accountCheck !is AccountRuleHint) hintColor else AppColors.warningText, null,
                11.sp, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122)
            Spacers.vertical(column, 20.0f, null, composer, 54)
            // Shows a full-width image 80 units tall between the account hint and the migration
            // note.
            Images.image(2131231633, Sizes.height(Sizes.fillMaxWidth(base, 1.0f), 80.0f), null, null, null, 0.0f, composer, 48, 60)
            Spacers.vertical(column, 10.0f, null, composer, 54)
            Texts.text(StringResources.get(composer, R.string.migration_account_hint), null, textColor, null, 13.sp, null, null, 0L,
                null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122)
            Spacers.vertical(column, 30.0f, null, composer, 54)
            Texts.text(StringResources.get(composer, R.string.step_3), null, textColor, null, 16.sp, null, null, 0L, null, 0L, 0, false,
                0, 0, null, composer, 24576, 0, 262122)
            Spacers.vertical(column, 24.0f, null, composer, 54)
            val passwordWidth = Sizes.fillMaxWidth(base, 1.0f)
            val password = state.password
            val passwordStyle = TextStyle(textColor, 16.sp, null, null, 0L, 0L, null, 0, 0, 0L, null, 16777212)
            // The password and confirmation fields share the outlined style and the 16.sp text
            // style. They differ in their hint strings and in the second KeyboardOptions argument
            // (6 versus 7).
            SecureTextFields.field(password, outlined, passwordWidth, StringResources.get(composer, R.string.password_hint), hintColor, false, null,
                passwordStyle, KeyboardOptions(7, 6, 115), null, null, composer, 100663680, 0, 32352)
            Texts.text(StringResources.get(composer, R.string.password_restriction), null, hintColor, null, 11.sp, null, null, 0L, null,
                0L, 0, false, 0, 0, null, composer, 24576, 0, 262122)
            Spacers.vertical(column, 24.0f, null, composer, 54)
            val checkWidth = Sizes.fillMaxWidth(base, 1.0f)
            val passwordCheck = state.passwordCheck
            val checkStyle = TextStyle(textColor, 16.sp, null, null, 0L, 0L, null, 0, 0, 0L, null, 16777212)
            SecureTextFields.field(passwordCheck, outlined, checkWidth, StringResources.get(composer, R.string.password_check_hint), hintColor, false,
                null, checkStyle, KeyboardOptions(7, 7, 115), null, null, composer, 100663680, 0, 32352)
            val mismatchMessage: String
            // When the passwords match, the Text below still gets emitted, but with an empty
            // string. The mismatch message is produced only when passwordsMatch is false.
            if (passwordsMatch) {
                composer.startReplaceGroup(402288282)
                composer.endReplaceGroup()
                mismatchMessage = ""
            } else {
                mismatchMessage = GroupSupport.groupedString(composer, 402345260, R.string.password_does_not_match, composer, false)
            }
            Texts.text(mismatchMessage, null, AppColors.warningText, null, 11.sp, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                24576, 0, 262122)
            // Closes the inner scrolling column, so the spacer and button that follow belong to
            // the outer column.
            composer.endNode()
            Spacers.vertical(column, 30.0f, null, composer, 54)
            // The button is enabled only when all of these hold: the account, password and
            // confirmation texts are non-empty, passwordsMatch is true, and state.accountCheck is
            // AccountValid. For example, account "a", password "b" and confirmation "b" with a
            // valid check enables it; clearing any field or an AccountError disables it.
            Buttons.primary(StringResources.get(composer, R.string.register), onRegister, Sizes.fillMaxWidth(base, 1.0f),
                state.account.currentValue().text.toString().length > 0 && state.password.currentValue().text.toString().length > 0
                    && state.passwordCheck.currentValue().text.toString().length > 0 && passwordsMatch && state.accountCheck is AccountValid,
                null, 0L, 0L, null, 0L, 0.0f, 14.0f, composer, 384, 6, 1008)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Builds a column with a titled top bar above a three-column lazy grid of skill categories.
     * Tapping an item goes through the remembered grid content to onSkillClick.
     */
    private fun composeSkillCategoryGrid(
        scope: BoxScope,
        qr: Composer,
        flags: Int,
    ): Unit {
        val onBack = firstCapture as () -> Unit
        val data = secondCapture as SkillCategoryData
        // The click handler takes two arguments and is cast without checking its argument types.
        // Its parameters become known only when SkillGridLambda calls it.
        val onSkillClick = thirdCapture as (Any?, Any?) -> Unit
        val composer = qr as Composer
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            val columnPolicy = ColumnLayout.measurePolicy(Arrangement.top, Alignment.start, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(composer, Modifier)
            val factory = NodeOps.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, columnPolicy, NodeOps.setMeasurePolicy)
            NodeUpdater.set(composer, localMap, NodeOps.setLocalMap)
            NodeUpdater.set(composer, keyHash, NodeOps.setKeyHash)
            NodeUpdater.apply(composer, NodeOps.applyDeferred)
            NodeUpdater.set(composer, materialized, NodeOps.setModifier)
            AppBars.topBar(StringResources.get(composer, R.string.skill_category), null, onBack, null, null, 0L, 0L, composer, 0, 122)
            val gridModifier = Paddings.withDefaults(Sizes.fillMaxSize, 20.0f, 0.0f, 2)
            val columns = FixedColumns(3)
            // The two spacing arrangements are identical (15 units each). They are passed as the
            // grid's two arrangement arguments.
            val firstSpacing = SpacedArrangement(15.0f, true, AlignmentLambda(15))
            val secondSpacing = SpacedArrangement(15.0f, true, AlignmentLambda(15))
            val contentPadding = Paddings.values(0.0f, 5.0f, 1)
            // Uses `or` rather than `||` so that both changedInstance and changed run on every
            // composition. Each of these calls records its value in its own slot, and skipping one
            // would misalign the slots that follow.
            val changed = composer.changedInstance(data) or composer.changed(onSkillClick)
            var content = composer.rememberedValue()
            // The grid content lambda is rebuilt only when data or onSkillClick changed, or on the
            // first composition when the slot still holds Composer.Empty. Otherwise the cached
            // lambda is reused.
            if (changed || content === Composer.Empty) {
                content = SkillGridLambda(5, data, onSkillClick)
                composer.updateRememberedValue(content)
            }
            LazyGrids.verticalGrid(columns, gridModifier, null, contentPadding, firstSpacing, secondSpacing, null, false, null,
                content as (Any?) -> Unit, composer, 1772592, 916)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Wraps caller-supplied content in a full-size Box and may place an overlay centered above it.
     */
    private fun composeOverlayBox(
        scope: VisibilityScope,
        qr: Composer,
        flags: Int,
    ): Unit {
        val content = firstCapture as ComposableContent
        val visibility = secondCapture as OverlayVisibility
        val overlay = thirdCapture as OverlayData
        val composer = qr as Composer
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            val fillMaxSize = Sizes.fillMaxSize
            val boxPolicy = BoxLayout.measurePolicy(Alignment.topStart, false)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(composer, fillMaxSize)
            val factory = NodeOps.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, boxPolicy, NodeOps.setMeasurePolicy)
            NodeUpdater.set(composer, localMap, NodeOps.setLocalMap)
            NodeUpdater.set(composer, keyHash, NodeOps.setKeyHash)
            NodeUpdater.apply(composer, NodeOps.applyDeferred)
            NodeUpdater.set(composer, materialized, NodeOps.setModifier)
            val contentFlags = 6
            val boxScope = BoxScopeInstance.instance
            // Runs the captured content with BoxScopeInstance and the fixed flag value 6, so the
            // content is laid out inside this Box node.
            content.invoke(boxScope, composer, contentFlags)
            // The overlay is emitted only when the visible state holds false. The visible value
            // must be a SnapshotState holding a Boolean, or the casts throw. The empty replace
            // group in the else branch keeps the two branches at separate group positions.
            if (!((visibility.visible as SnapshotState).value as Boolean)) {
                composer.startReplaceGroup(-1243549154)
                Overlays.content(overlay, boxScope.align(Modifier, Alignment.center), composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1243384265)
                composer.endReplaceGroup()
            }
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Builds a profile page: a column with a header followed by a three-column lazy grid of paged
     * items.
     */
    private fun composeProfilePhotoGrid(
        scope: BoxScope,
        qr: Composer,
        flags: Int,
    ): Unit {
        val state = firstCapture as ProfileGridState
        val items = secondCapture as PagingItems
        val onItemClick = thirdCapture as (Any?) -> Unit
        val composer = qr as Composer
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            val fillMaxSize = Sizes.fillMaxSize
            val columnPolicy = ColumnLayout.measurePolicy(Arrangement.top, Alignment.start, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(composer, fillMaxSize)
            val factory = NodeOps.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, columnPolicy, NodeOps.setMeasurePolicy)
            NodeUpdater.set(composer, localMap, NodeOps.setLocalMap)
            NodeUpdater.set(composer, keyHash, NodeOps.setKeyHash)
            NodeUpdater.apply(composer, NodeOps.applyDeferred)
            NodeUpdater.set(composer, materialized, NodeOps.setModifier)
            val profile = state.profile
            val stats = state.stats
            // The decoration may be null. Through the safe call, a missing decoration passes a
            // null effect to the header instead of failing.
            val decoration: DecorationData? = state.decoration
            ProfileHeaders.header(profile, stats, decoration?.effect, null, composer, 0)
            // The grid gets a card-coloured rectangular background, is stretched to full size, and
            // is then padded with 4 units in the second side slot.
            val gridModifier = Paddings.sides(
                Backgrounds.color(Modifier, AppColors.cardBackground, AppBars.rectangle).then(fillMaxSize),
                0.0f, 4.0f, 0.0f, 0.0f, 13,
            )
            val columns = FixedColumns(3)
            // The content padding is uneven: 12 and 8 in the first two slots, 12 in the third, and
            // 172 in the last.
            val contentPadding = PaddingValues(12.0f, 8.0f, 12.0f, 172.0f)
            val firstSpacing = SpacedArrangement(12.0f, true, AlignmentLambda(15))
            val secondSpacing = SpacedArrangement(12.0f, true, AlignmentLambda(15))
            // Both change checks run on every composition because of the non-short-circuit `or`.
            // The item lambda is rebuilt when the paging items instance or the click handler
            // changes.
            val changed = composer.changedInstance(items) or composer.changed(onItemClick)
            var content = composer.rememberedValue()
            if (changed || content === Composer.Empty) {
                content = GridItemsLambda(items, onItemClick, 2)
                composer.updateRememberedValue(content)
            }
            LazyGrids.verticalGrid(columns, gridModifier, null, contentPadding, firstSpacing, secondSpacing, null, false, null,
                content as (Any?) -> Unit, composer, 1769472, 916)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Emits no layout node of its own. It hands the paging items to RefreshLayouts.pullRefresh,
     * together with a remembered refresh indicator and remembered grid content.
     */
    private fun composeRefreshableGrid(
        scope: BoxScope,
        qr: Composer,
        flags: Int,
    ): Unit {
        val items = firstCapture as PagingItems
        val onItemClick = secondCapture as (Any?) -> Unit
        val refreshState = thirdCapture as RefreshState
        val composer = qr as Composer
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            val fillMaxSize = Sizes.fillMaxSize
            // The indicator is remembered under a fixed key and built from both the refresh state
            // and the items, so it can reflect refresh progress for these items.
            val indicator = ComposableLambdas.remember(885210833, RefreshIndicatorLambda(refreshState, items, 1), composer)
            val changed = composer.changedInstance(items) or composer.changed(onItemClick)
            var content = composer.rememberedValue()
            // The grid content is rebuilt only when items or onItemClick changed, or on the first
            // composition.
            if (changed || content === Composer.Empty) {
                content = GridItemsLambda(items, onItemClick, 14)
                composer.updateRememberedValue(content)
            }
            RefreshLayouts.pullRefresh(items, fillMaxSize, null, null, false, null, null, null, indicator, null, null, null, null,
                content as (Any?) -> Unit, composer, 100663352, 7932)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Builds the bind-account form: a top bar with a confirm action, then a padded column of three
     * labeled fields for the account, the password and the password confirmation.
     */
    private fun composeBindAccountForm(
        scope: ColumnScope,
        qr: Composer,
        flags: Int,
    ): Unit {
        val onBack = firstCapture as () -> Unit
        val state = thirdCapture as BindAccountState
        val onConfirm = secondCapture as () -> Unit
        val composer = qr as Composer
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            // The top-bar action is remembered under a fixed key and built from the state and
            // onConfirm, so the confirm action is on the bar rather than in the column.
            AppBars.topBar(StringResources.get(composer, R.string.bind_account), null, onBack,
                ComposableLambdas.remember(148472790, BindActionLambda(4, state, onConfirm), composer), null, 0L, 0L, composer, 3072, 114)
            val top = DpValue(10.0f)
            val bottom = DpValue(16.0f)
            // Pads the column with a top value of 10 and a bottom value of 16, given in separate
            // slots of insetsPadding.
            val padded = ModifierExtras.insetsPadding(Modifier, null, null, top, null, null, bottom, null, 91)
            val columnPolicy = ColumnLayout.measurePolicy(Arrangement.top, Alignment.start, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(composer, padded)
            val factory = NodeOps.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, columnPolicy, NodeOps.setMeasurePolicy)
            NodeUpdater.set(composer, localMap, NodeOps.setLocalMap)
            NodeUpdater.set(composer, keyHash, NodeOps.setKeyHash)
            NodeUpdater.apply(composer, NodeOps.applyDeferred)
            NodeUpdater.set(composer, materialized, NodeOps.setModifier)
            // Gives the account message one of three outcomes: an AccountError yields its message,
            // a check equal to AccountRuleHint.instance yields the rules string, and anything else
            // yields null.
            val accountCheck = state.accountCheck
            val isError = accountCheck is AccountError
            val accountMessage: String?
            if (isError) {
                composer.startReplaceGroup(319667296)
                composer.endReplaceGroup()
                accountMessage = (accountCheck as AccountError).message
            } else if (accountCheck == AccountRuleHint.instance) {
                accountMessage = GroupSupport.groupedString(composer, 319668900, R.string.account_setup_rules, composer, false)
            } else {
                composer.startReplaceGroup(1319868517)
                composer.endReplaceGroup()
                accountMessage = null
            }
            val accountTitle = StringResources.get(composer, R.string.account)
            val account = state.account
            val accountColor = if (isError) AppColors.warningText else AppColors.primaryText
            val accountHint = StringResources.get(composer, R.string.account_hint)
            val accountNote: String
            // A null message falls back to the rules text, so the note is never null. For example,
            // with a valid check the rules appear in hintText, and with AccountRuleHint the same
            // rules appear in warningText, because the colour depends on whether accountMessage
            // was null.
            if (accountMessage == null) {
                accountNote = GroupSupport.groupedString(composer, 319682820, R.string.account_setup_rules, composer, false)
            } else {
                composer.startReplaceGroup(319682324)
                composer.endReplaceGroup()
                accountNote = accountMessage
            }
            // The account label text is red only for an AccountError (accountColor), while the
            // note colour follows whether a message was produced. The trailing label content is
            // remembered from the state.
            LabeledFields.field(accountTitle, account, accountHint, false, accountNote, if (accountMessage != null) AppColors.warningText else AppColors.hintText, null, accountColor,
                ComposableLambdas.remember(587855658, AccountLabelLambda(2, state), composer), composer, 100666368, 64)
            val passwordTitle = StringResources.get(composer, R.string.password)
            val password = state.password
            // isPasswordConfirmed is called three times: once for the password colour, once for
            // the confirmation colour, and once for the mismatch text. All three follow the same
            // result within one composition.
            val passwordColor = if (state.isPasswordConfirmed()) AppColors.primaryText else AppColors.warningText
            // The two password fields pass true as the fourth argument where the account field
            // passes false. Both password fields also pass no trailing content.
            LabeledFields.field(passwordTitle, password, StringResources.get(composer, R.string.password_hint), true,
                StringResources.get(composer, R.string.password_restriction), AppColors.hintText, null, passwordColor, null, composer, 3072, 320)
            val checkTitle = StringResources.get(composer, R.string.password_check_title)
            val passwordCheck = state.passwordCheck
            val checkColor = if (state.isPasswordConfirmed()) AppColors.primaryText else AppColors.warningText
            val checkHint = StringResources.get(composer, R.string.password_check_hint)
            val mismatchMessage: String
            if (state.isPasswordConfirmed()) {
                composer.startReplaceGroup(1322230406)
                composer.endReplaceGroup()
                mismatchMessage = ""
            } else {
                // The mismatch text exists only while the passwords are not confirmed; otherwise
                // an empty string is shown in the warning colour.
                mismatchMessage = GroupSupport.groupedString(composer, 319747560, R.string.password_does_not_match, composer, false)
            }
            LabeledFields.field(checkTitle, passwordCheck, checkHint, true, mismatchMessage, AppColors.warningText, null, checkColor, null, composer, 3072, 320)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Builds the album rename screen: a top bar, a label, a single-line title field capped at 15
     * characters that requests focus on entry, a divider, and a confirm button pushed to the
     * bottom.
     */
    private fun composeRenameAlbumForm(
        scope: ColumnScope,
        qr: Composer,
        flags: Int,
    ): Unit {
        val onBack = firstCapture as () -> Unit
        val state = thirdCapture as AlbumRenameState
        val onConfirm = secondCapture as () -> Unit
        val composer = qr as Composer
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            val column = ColumnScope.instance
            val empty = Composer.Empty
            AppBars.topBar(StringResources.get(composer, R.string.rename_album_title), null, onBack, null, null, 0L, 0L, composer, 0, 122)
            val top = DpValue(14.0f)
            val bottom = DpValue(0.0f)
            val base = Modifier
            val padded = ModifierExtras.insetsPadding(base, top, null, null, null, bottom, null, null, 110)
            val columnPolicy = ColumnLayout.measurePolicy(Arrangement.top, Alignment.start, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(composer, padded)
            val factory = NodeOps.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, columnPolicy, NodeOps.setMeasurePolicy)
            NodeUpdater.set(composer, localMap, NodeOps.setLocalMap)
            NodeUpdater.set(composer, keyHash, NodeOps.setKeyHash)
            NodeUpdater.apply(composer, NodeOps.applyDeferred)
            NodeUpdater.set(composer, materialized, NodeOps.setModifier)
            val label = StringResources.get(composer, R.string.album_title)
            val labelSize = 13.sp
            val textColor = AppColors.primaryText
            Texts.text(label, null, textColor, null, labelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122)
            Spacers.vertical(column, 8.0f, null, composer, 54)
            // The FocusRequester is created once, when the slot is empty, and is never keyed on
            // inputs. The same requester therefore stays attached to the field across
            // recompositions.
            var rememberedRequester = composer.rememberedValue()
            if (rememberedRequester === empty) {
                rememberedRequester = FocusRequester()
                composer.updateRememberedValue(rememberedRequester)
            }
            val focusRequester = rememberedRequester as FocusRequester
            val title = state.title
            val fieldModifier = FocusModifiers.focusRequester(Sizes.fillMaxWidth(base, 1.0f), focusRequester)
            // The title input is capped at 15 characters through InputRules.maxLength applied on
            // top of the no-op transformation.
            val transformation = InputRules.maxLength(InputTransforms.none, 15)
            val singleLine = LineLimits.singleLine
            val hint = StringResources.get(composer, R.string.album_title_hint)
            val placeholderColor = AppColors.placeholderText
            TextFields.basic(title, fieldModifier, hint, placeholderColor, false, transformation,
                TextStyle(textColor, 17.sp, null, null, 0L, 0L, null, 0, 0, 0L, null, 16777212), null, null,
                singleLine, null, null, null, null, composer, 0, 6, 129840)
            // The launched effect is keyed on Unit, a value that never changes between
            // compositions. It is declared after the field that carries the requester.
            val effectKey = Unit
            var requestFocus = composer.rememberedValue()
            if (requestFocus === empty) {
                // The focus lambda is remembered once, and only when its slot is empty. Its key
                // never changes, so a new lambda is never built for a later composition.
                requestFocus = FocusRequestLambda(focusRequester, null, 0)
                composer.updateRememberedValue(requestFocus)
            }
            Effects.launched(composer, effectKey, requestFocus as (Any?, Any?) -> Any?)
            Spacers.vertical(column, 6.0f, null, composer, 54)
            DrawHelpers.divider(0.0f, 0, 3, placeholderColor, composer, null)
            // A weighted spacer takes the leftover height, which pushes the divider group up and
            // the confirm button down to the bottom.
            SpacerLayout.spacer(composer, column.weight(base, true))
            val buttonModifier = Insets.navigationBarsPadding(Sizes.fillMaxWidth(base, 1.0f))
            // Confirm is enabled only while the title is non-empty. For example, with title "a" it
            // is enabled, and with "" it is disabled.
            Buttons.primary(StringResources.get(composer, R.string.confirm), onConfirm, buttonModifier, state.title.currentValue().text.length > 0, null, 0L, 0L,
                null, 0L, 0.0f, 12.0f, composer, 0, 6, 1008)
            Spacers.vertical(column, 16.0f, null, composer, 54)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Builds a centered confirmation body for switching the bid dispatch type: a title naming the
     * target type, a tips paragraph chosen by the type, and confirm/cancel buttons.
     */
    private fun composeSwitchDispatchDialog(
        scope: BoxScope,
        qr: Composer,
        flags: Int,
    ): Unit {
        val type = thirdCapture as BidDispatchType
        val onConfirm = firstCapture as () -> Unit
        val onCancel = secondCapture as () -> Unit
        val composer = qr as Composer
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            val base = Modifier
            val fullWidth = Sizes.fillMaxWidth(base, 1.0f)
            val columnPolicy = ColumnLayout.measurePolicy(Arrangement.top, Alignment.centerHorizontally, composer, 48)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(composer, fullWidth)
            val factory = NodeOps.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, columnPolicy, NodeOps.setMeasurePolicy)
            NodeUpdater.set(composer, localMap, NodeOps.setLocalMap)
            NodeUpdater.set(composer, keyHash, NodeOps.setKeyHash)
            NodeUpdater.apply(composer, NodeOps.applyDeferred)
            NodeUpdater.set(composer, materialized, NodeOps.setModifier)
            // The title joins the switch_to string with the display name of the given type.
            val title = StringJoins.concat(StringResources.get(composer, R.string.switch_to), InputRules.displayName(type, composer))
            val textColor = AppColors.primaryText
            Texts.text(title, null, textColor, null, 17.sp, null, FontWeights.semiBold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440,
                0, 262058)
            SpacerLayout.spacer(composer, Sizes.height(base, 30.0f))
            // As an expression, this `when` must cover every BidDispatchType, so adding a new type
            // makes this line fail to compile until a tips string is chosen for it. Text maps to
            // clear_voice_bid_dispatch_tips and Voice maps to clear_text_bid_dispatch_tips.
            val tipsRes = when (type) {
                BidDispatchType.Text -> R.string.clear_voice_bid_dispatch_tips
                BidDispatchType.Voice -> R.string.clear_text_bid_dispatch_tips
            }
            Texts.text(StringResources.get(composer, tipsRes), null, textColor, null, 17.sp, null, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0,
                null, composer, 24576, 0, 261098)
            SpacerLayout.spacer(composer, Sizes.height(base, 30.0f))
            val buttonsModifier = Paddings.withDefaults(base, 40.0f, 0.0f, 2)
            // The confirm and cancel buttons are inset by 40 through Paddings.withDefaults and
            // receive onConfirm and onCancel in that order.
            DialogButtons.confirmCancel(StringResources.get(composer, R.string.confirm), StringResources.get(composer, R.string.cancel), onConfirm, onCancel,
                buttonsModifier, false, composer, 24576, 32)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Drives the microphone recording sheet. It collects the view model's UI state, listens for
     * its one-off events, and renders the record content with an action handler that can ask for
     * permission or open settings.
     */
    private fun composeMicPermissionCheck(
        scope: SheetScope,
        qr: Composer,
        flags: Int,
    ): Unit {
        val viewModel = thirdCapture as MicRecordViewModel
        val onDismiss = firstCapture as () -> Unit
        val onOpenSettings = secondCapture as () -> Unit
        val composer = qr as Composer
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            val uiState = Interactions.collectAsState(viewModel.uiState, null, composer, 0, 7)
            val activityValue = composer.consume(ActivityLocals.activity)
            // The permission host exists only when the current activity implements PermissionHost.
            // Otherwise null is passed on, and the handlers below receive null.
            val permissionHost = if (activityValue is PermissionHost) activityValue else null
            val context = composer.consume(AndroidLocals.context) as Context
            // A coroutine scope is remembered once, on the first composition, and reused
            // afterwards. The action handler uses it to launch work tied to this composition.
            var rememberedScope = composer.rememberedValue()
            val empty = Composer.Empty
            if (rememberedScope === empty) {
                rememberedScope = Effects.coroutineScope(EmptyCoroutineContext, composer)
                composer.updateRememberedValue(rememberedScope)
            }
            val coroutineScope = rememberedScope as RememberedCoroutineScope
            val uiEvents = viewModel::uiEvent
            // The event handler is rebuilt when onDismiss, the permission host or onOpenSettings
            // change. All three checks always run because of `or`.
            val eventsChanged = composer.changed(onDismiss) or composer.changedInstance(permissionHost) or composer.changed(onOpenSettings)
            var eventHandler = composer.rememberedValue()
            if (eventsChanged || eventHandler === empty) {
                eventHandler = UiEventLambda(onDismiss, permissionHost, onOpenSettings, null, 1)
                composer.updateRememberedValue(eventHandler)
            }
            // Collects viewModel.uiEvent through the bound reference and feeds each event to the
            // remembered handler.
            EventEffects.collect(uiEvents, null, eventHandler as (Any?, Any?) -> Any?, composer, 0, 2)
            val permissionMessage = StringResources.get(composer, R.string.please_check_microphone_permission)
            val settingsLabel = StringResources.get(composer, R.string.goto_setting)
            val state = uiState.value as MicRecordUiState
            // The action handler depends on seven inputs, including the two resolved strings. A
            // change to any of them, for example a different locale giving new string text,
            // rebuilds it.
            val actionChanged = composer.changed(onDismiss) or composer.changedInstance(viewModel) or composer.changedInstance(coroutineScope) or
                composer.changedInstance(permissionHost) or composer.changedInstance(context) or composer.changed(permissionMessage) or
                composer.changed(settingsLabel)
            var onAction = composer.rememberedValue()
            if (actionChanged || onAction === empty) {
                // The new handler is stored in the slot before it is assigned to onAction, so the
                // slot and the local value refer to the same object.
                val handler = MicActionLambda(onDismiss, viewModel, coroutineScope, permissionHost, context, permissionMessage, settingsLabel, 0)
                composer.updateRememberedValue(handler)
                onAction = handler
            }
            EventEffects.recordContent(state, onAction as (Any?) -> Unit, null, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Supplies three actions to an action sheet. The first two are remembered lambdas over the
     * same controller and callback, and the third is onClose unchanged.
     */
    private fun composeActionBar(
        scope: BarScope,
        qr: Composer,
        flags: Int,
    ): Unit {
        val controller = thirdCapture as SheetController
        val callback = firstCapture as () -> Unit
        val onClose = secondCapture as () -> Unit
        val composer = qr as Composer
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            // The two remembered actions have identical keys but occupy separate slots, and they
            // differ only in the trailing int passed to SheetActionLambda (2 versus 3). Swapping
            // the blocks would also swap which slot each action reads on recomposition.
            val firstChanged = composer.changedInstance(controller) or composer.changed(callback)
            var firstAction = composer.rememberedValue()
            val empty = Composer.Empty
            if (firstChanged || firstAction === empty) {
                firstAction = SheetActionLambda(controller, callback, 2)
                composer.updateRememberedValue(firstAction)
            }
            val onFirstAction = firstAction as () -> Unit
            val secondChanged = composer.changedInstance(controller) or composer.changed(callback)
            var secondAction = composer.rememberedValue()
            if (secondChanged || secondAction === empty) {
                secondAction = SheetActionLambda(controller, callback, 3)
                composer.updateRememberedValue(secondAction)
            }
            ActionSheets.content(onFirstAction, secondAction as () -> Unit, onClose, null, null, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Builds the change-password screen: a top bar, a 20-unit padded column with the new and
     * confirmation fields, and a confirm button.
     */
    private fun composePasswordChangeForm(
        scope: ColumnScope,
        qr: Composer,
        flags: Int,
    ): Unit {
        val onBack = firstCapture as () -> Unit
        val state = thirdCapture as ChangePasswordState
        val onConfirm = secondCapture as () -> Unit
        val composer = qr as Composer
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            AppBars.topBar(StringResources.get(composer, R.string.password_change), null, onBack, null, null, 0L, 0L, composer, 0, 122)
            val base = Modifier
            val padded = Paddings.all(Sizes.fillMaxWidth(base, 1.0f), 20.0f)
            val columnPolicy = ColumnLayout.measurePolicy(Arrangement.top, Alignment.start, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(composer, padded)
            val factory = NodeOps.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, columnPolicy, NodeOps.setMeasurePolicy)
            NodeUpdater.set(composer, localMap, NodeOps.setLocalMap)
            NodeUpdater.set(composer, keyHash, NodeOps.setKeyHash)
            NodeUpdater.apply(composer, NodeOps.applyDeferred)
            NodeUpdater.set(composer, materialized, NodeOps.setModifier)
            val newPassword = state.newPassword
            val confirmPassword = state.confirmPassword
            ChangePasswordFields.newPasswordField(newPassword, composer, 0)
            val column = ColumnScope.instance
            Spacers.vertical(column, 16.0f, null, composer, 54)
            ChangePasswordFields.confirmPasswordField(confirmPassword, composer, 0)
            Spacers.vertical(column, 32.0f, null, composer, 54)
            val buttonModifier = Sizes.fillMaxWidth(base, 1.0f)
            // Confirm is enabled when both the new password and the confirmation hold at least one
            // character. For example, "x" and "" disables it, while "x" and "y" enables it.
            Buttons.primary(StringResources.get(composer, R.string.confirm), onConfirm, buttonModifier,
                state.newPassword.currentValue().text.length > 0 && confirmPassword.currentValue().text.length > 0, null, 0L, 0L,
                null, 0L, 0.0f, 10.0f, composer, 384, 6, 1008)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Builds a filter section as a full-width column: a clickable header padded 16 and 10 in two
     * side slots, followed by the option list.
     */
    private fun composeFilterSection(
        scope: LazyItemScope,
        qr: Composer,
        flags: Int,
    ): Unit {
        val onHeaderClick = firstCapture as () -> Unit
        val options = secondCapture as List<*>
        val onOptionClick = thirdCapture as (Any?) -> Unit
        val composer = qr as Composer
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            val base = Modifier
            val fullWidth = Sizes.fillMaxWidth(base, 1.0f)
            val columnPolicy = ColumnLayout.measurePolicy(Arrangement.top, Alignment.start, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(composer, fullWidth)
            val factory = NodeOps.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, columnPolicy, NodeOps.setMeasurePolicy)
            NodeUpdater.set(composer, localMap, NodeOps.setLocalMap)
            NodeUpdater.set(composer, keyHash, NodeOps.setKeyHash)
            NodeUpdater.apply(composer, NodeOps.applyDeferred)
            NodeUpdater.set(composer, materialized, NodeOps.setModifier)
            // The header's whole padded width is clickable and calls onHeaderClick.
            FilterSections.header(
                Interactions.clickable(Paddings.sides(Sizes.fillMaxWidth(base, 1.0f), 16.0f, 0.0f, 10.0f, 0.0f, 10), onHeaderClick, false, 7),
                composer, 0,
            )
            // The options are passed along with the per-option click handler, and their modifier
            // adds 10 units in the last side slot of the spaced full-width base.
            FilterSections.options(options, onOptionClick,
                Paddings.sides(GroupSupport.spacedFullWidth(base, 12.0f, composer, base, 1.0f), 0.0f, 0.0f, 0.0f, 10.0f, 7), composer, 384)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Delegates straight to Scrolling.selectableList with the item list and its two handlers,
     * emitting no node of its own.
     */
    private fun composeTabRow(
        scope: GridItemScope,
        qr: Composer,
        flags: Int,
    ): Unit {
        val items = firstCapture as List<*>
        val onItemClick = secondCapture as (Any?) -> Unit
        val onItemAction = thirdCapture as (Any?) -> Unit
        val composer = qr as Composer
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            Scrolling.selectableList(items, onItemClick, null, onItemAction, 0.0f, composer, 0, 20)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Shows the mute and more-action icons for a group member's profile, but only when the
     * dialog's profile arguments allow actions.
     */
    private fun composeUserProfileActions(
        scope: RowScope,
        qr: Composer,
        flags: Int,
    ): Unit {
        val dialog = firstCapture as ChatGroupUserProfileDialog
        val viewModel = secondCapture as GroupMemberViewModel
        val uiState = thirdCapture as MutableStateValue
        val composer = qr as Composer
        // When bits 1 and 2 of flags are clear, the scope's change state is unknown to the caller,
        // so it is checked here: 4 if changed, 2 if not. For example, flags 0 with an unchanged
        // scope gives changedFlags 2.
        val changedFlags = if ((flags and 6) == 0) flags or (if (composer.changed(scope)) 4 else 2) else flags
        // Bits 0, 1 and 4 survive the 0x13 mask, and only the value 18 (bits 1 and 4 set, bit 0
        // clear) passes false. For example, changedFlags 2 gives 2, which passes true;
        // changedFlags 18 gives 18, which passes false.
        if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
            if (dialog.profileArgs().showActions) {
                composer.startReplaceGroup(2122556921)
                // The icon is one of two drawable ids, chosen by the muted flag read from the
                // current state value.
                val muteIcon = if ((uiState.value as MemberUiState).muted) 2131231011 else 2131231324
                val muteChanged = composer.changedInstance(viewModel)
                var muteClick = composer.rememberedValue()
                val empty = Composer.Empty
                // The bound reference to onMuteClick is rebuilt only when the view model instance
                // changes. Because the cached reference is reused, the clickable modifier sees a
                // stable callback.
                if (muteChanged || muteClick === empty) {
                    val reference = viewModel::onMuteClick
                    composer.updateRememberedValue(reference)
                    muteClick = reference
                }
                val onMuteClick = muteClick as () -> Unit
                val base = Modifier
                Images.image(muteIcon, Sizes.size(ModifierExtras.plainClickable(base, onMuteClick, false, 7), 32.0f), null, null, null, 0.0f, composer, 0, 60)
                // Forwards the scope bits of changedFlags to the spacer and adds 0x30. For
                // example, changedFlags 4 gives 4 | 0x30 = 52.
                Spacers.horizontal(scope, 16.0f, null, composer, (changedFlags and 0xe) or 0x30, 2)
                // The more-actions handler is rebuilt when either the dialog or the view model
                // instance changes.
                val moreChanged = composer.changedInstance(dialog) or composer.changedInstance(viewModel)
                var moreClick = composer.rememberedValue()
                if (moreChanged || moreClick === empty) {
                    moreClick = MoreActionLambda(6, dialog, viewModel)
                    composer.updateRememberedValue(moreClick)
                }
                Images.image(2131231454, Sizes.size(ModifierExtras.plainClickable(base, moreClick as () -> Unit, false, 7), 32.0f), null, null, null, 0.0f,
                    composer, 0, 60)
                composer.endReplaceGroup()
            } else {
                // When actions are hidden, an empty replace group still takes a distinct position,
                // so the slots of the shown branch are not reused by mistake.
                composer.startReplaceGroup(2123688018)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Delegates to DispatchSheets.content with the order model, both actions and a full-width
     * modifier.
     */
    private fun composeDispatchOrder(
        scope: BoxScope,
        qr: Composer,
        flags: Int,
    ): Unit {
        val model = thirdCapture as DispatchOrderPublishUiModel
        val firstAction = firstCapture as () -> Unit
        val secondAction = secondCapture as () -> Unit
        val composer = qr as Composer
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            DispatchSheets.content(model, firstAction, secondAction, Sizes.fillMaxWidth(Modifier, 1.0f), composer, 3080)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Shows the publish options sheet for the feed publish screen, with the option list and the
     * current selection taken from the UI state on each composition.
     */
    private fun composePublishContent(
        scope: SheetScope,
        qr: Composer,
        flags: Int,
    ): Unit {
        val fragment = firstCapture as FeedPublishFragment
        val uiState = secondCapture as MutableStateValue
        val sheetState = thirdCapture as MutableStateValue
        val composer = qr as Composer
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            val options = (uiState.value as FeedPublishUiState).options
            val fragmentChanged = composer.changedInstance(fragment)
            var selectHandler = composer.rememberedValue()
            val empty = Composer.Empty
            // The select handler is keyed only on the fragment instance, so a new sheetState alone
            // does not rebuild it.
            if (fragmentChanged || selectHandler === empty) {
                selectHandler = OptionSelectLambda(16, fragment, sheetState)
                composer.updateRememberedValue(selectHandler)
            }
            val onSelect = selectHandler as (Any?) -> Unit
            // The dismiss handler and the label lambda are created once, when their slots are
            // empty, and are never rebuilt afterwards.
            var dismissHandler = composer.rememberedValue()
            if (dismissHandler === empty) {
                dismissHandler = SheetDismissLambda(sheetState, 2)
                composer.updateRememberedValue(dismissHandler)
            }
            val onDismiss = dismissHandler as () -> Unit
            var labels = composer.rememberedValue()
            if (labels === empty) {
                labels = OptionLabelLambda(8, 0.toByte())
                composer.updateRememberedValue(labels)
            }
            // The selected option is re-read from the UI state here, so both the list and the
            // selection come from the same state object.
            OptionSheets.list(options, onSelect, onDismiss, null, labels as (Any?, Any?) -> Any?, (uiState.value as FeedPublishUiState).selected, composer,
                24960, 72)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Shows a picker over every FeedVisibility entry, with the current value marked. Choosing an
     * entry both selects it and closes the sheet.
     */
    private fun composeVisibilityPicker(
        scope: SheetScope,
        qr: Composer,
        flags: Int,
    ): Unit {
        val onSelect = secondCapture as (Any?) -> Unit
        val onDismiss = firstCapture as () -> Unit
        val current = thirdCapture as FeedVisibility
        val composer = qr as Composer
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            val publicLabel = StringResources.get(composer, R.string.visibility_public)
            val lockedLabel = StringResources.get(composer, R.string.unlock_to_viewing)
            val entries = FeedVisibility.entries
            // The select-and-close handler is rebuilt whenever onSelect or onDismiss changes. Both
            // checks run because of `or`.
            val handlerChanged = composer.changed(onSelect) or composer.changed(onDismiss)
            var selectHandler = composer.rememberedValue()
            val empty = Composer.Empty
            if (handlerChanged || selectHandler === empty) {
                selectHandler = SelectAndCloseLambda(2, onDismiss, onSelect)
                composer.updateRememberedValue(selectHandler)
            }
            val select = selectHandler as (Any?) -> Unit
            // The label lambda is keyed on the two resolved strings, so a change in either string
            // text builds new labels.
            val labelsChanged = composer.changed(publicLabel) or composer.changed(lockedLabel)
            var labels = composer.rememberedValue()
            if (labelsChanged || labels === empty) {
                labels = VisibilityLabelLambda(1, publicLabel, lockedLabel)
                composer.updateRememberedValue(labels)
            }
            OptionSheets.list(entries, select, onDismiss, null, labels as (Any?, Any?) -> Any?, current, composer, 0, 72)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Delegates to ScreenSections.messageSheet with the message text and the two actions.
     */
    private fun composeCheckRow(
        scope: BoxScope,
        qr: Composer,
        flags: Int,
    ): Unit {
        val message = thirdCapture as String
        val firstAction = firstCapture as () -> Unit
        val secondAction = secondCapture as () -> Unit
        val composer = qr as Composer
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            ScreenSections.messageSheet(message, firstAction, secondAction, null, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Renders one clickable option row followed by a 14-unit spacer. The spacer is placed through
     * the ColumnScope held in thirdCapture, not through the LazyItemScope argument.
     */
    private fun composeRenameAction(
        scope: LazyItemScope,
        qr: Composer,
        flags: Int,
    ): Unit {
        val onClick = firstCapture as (Any?) -> Unit
        val option = secondCapture as OptionItem
        val column = thirdCapture as ColumnScope
        val composer = qr as Composer
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            // The click lambda wraps onClick with this option and is rebuilt when either one
            // changes.
            val changed = composer.changed(onClick) or composer.changedInstance(option)
            var clickHandler = composer.rememberedValue()
            if (changed || clickHandler === Composer.Empty) {
                clickHandler = OptionClickLambda(26, onClick, option)
                composer.updateRememberedValue(clickHandler)
            }
            val click = clickHandler as () -> Unit
            LazyGrids.optionRow(option, Interactions.clickable(Modifier, click, false, 7), composer, 0)
            Spacers.vertical(column, 14.0f, null, composer, 48)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Lays out amount options in a row with 12-unit gaps. Each option is a 64 by 40 clickable
     * rounded box whose background marks the option whose id equals selectedId.
     */
    private fun composeOptionList(
        scope: RowScope,
        qr: Composer,
        flags: Int,
    ): Unit {
        val options = firstCapture as List<*>
        val onSelect = secondCapture as (Any?) -> Unit
        val selectedId = thirdCapture as String
        val composer = qr as Composer
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            val rowPolicy = RowLayout.measurePolicy(SpacedArrangement(12.0f, true, AlignmentLambda(15)), Alignment.top, composer, 6)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val base = Modifier
            val materialized = ModifierMaterializer.materialize(composer, base)
            val factory = NodeOps.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, rowPolicy, NodeOps.setMeasurePolicy)
            NodeUpdater.set(composer, localMap, NodeOps.setLocalMap)
            NodeUpdater.set(composer, keyHash, NodeOps.setKeyHash)
            NodeUpdater.apply(composer, NodeOps.applyDeferred)
            NodeUpdater.set(composer, materialized, NodeOps.setModifier)
            val itemSize = Sizes.fixedSize(base, 64.0f, 40.0f)
            // An empty list still emits one spacer of the item size, so the row keeps its height
            // with no options. The two branches use separate replace groups.
            if (options.isEmpty()) {
                composer.startReplaceGroup(722221233)
                SpacerLayout.spacer(composer, itemSize)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(722352363)
                // Each iteration takes the next remembered slot, so an option's cached click
                // handler is matched by its position in the list. The loop runs inside the replace
                // group opened just above.
                for (option in options as List<AmountOption>) {
                    val changed = composer.changed(onSelect) or composer.changedInstance(option)
                    var click = composer.rememberedValue()
                    if (changed || click === Composer.Empty) {
                        click = ItemClickLambda(3, onSelect, option)
                        composer.updateRememberedValue(click)
                    }
                    // The modifier chain applies the fixed size and clickable first, then the clip
                    // to 8-unit rounded corners, then the background. The selected colour applies
                    // only when selectedId equals option.id.
                    val itemModifier = Backgrounds.color(
                        DrawHelpers.clip(Interactions.clickable(itemSize, click as () -> Unit, false, 7), Shapes.rounded(8.0f)),
                        if (selectedId == option.id) AppColors.selectedBackground else AppColors.unselectedBackground, AppBars.rectangle,
                    )
                    val boxPolicy = BoxLayout.measurePolicy(Alignment.center, false)
                    val itemKeyHash = composer.compoundKeyHash.hashCode()
                    val itemLocalMap = composer.currentCompositionLocalMap
                    val itemMaterialized = ModifierMaterializer.materialize(composer, itemModifier)
                    val itemFactory = NodeOps.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(itemFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, boxPolicy, NodeOps.setMeasurePolicy)
                    NodeUpdater.set(composer, itemLocalMap, NodeOps.setLocalMap)
                    NodeUpdater.set(composer, itemKeyHash, NodeOps.setKeyHash)
                    NodeUpdater.apply(composer, NodeOps.applyDeferred)
                    NodeUpdater.set(composer, itemMaterialized, NodeOps.setModifier)
                    // The amount is shown through toString in bold at 14.sp, using the same text
                    // colour whether or not the option is selected.
                    Texts.text(option.amount.toString(), null, ColorValue.selectedText, null, 14.sp, null, FontWeights.bold, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 1597824, 0, 262058)
                    composer.endNode()
                }
                composer.endReplaceGroup()
            }
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Passes the picker state to PickerSheets.content with a remembered handler that selects an
     * item and closes the sheet.
     */
    private fun composeSearchBar(
        scope: SheetScope,
        qr: Composer,
        flags: Int,
    ): Unit {
        val state = secondCapture as PickerState
        val onDismiss = firstCapture as () -> Unit
        val onSelect = thirdCapture as (Any?) -> Unit
        val composer = qr as Composer
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            val changed = composer.changed(onSelect) or composer.changed(onDismiss)
            var selectHandler = composer.rememberedValue()
            if (changed || selectHandler === Composer.Empty) {
                selectHandler = SelectAndCloseLambda(3, onDismiss, onSelect)
                composer.updateRememberedValue(selectHandler)
            }
            PickerSheets.content(state, onDismiss, selectHandler as (Any?) -> Unit, null, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Renders one permission page inside a pager, with a remembered sheet action and a remembered
     * activity action.
     */
    private fun composeConfirmDialog(
        scope: PagerScope,
        qr: Composer,
        flags: Int,
    ): Unit {
        val controller = secondCapture as SheetController
        val callback = firstCapture as () -> Unit
        val activity = thirdCapture as Activity
        val composer = qr as Composer
        var changedFlags = flags
        if ((changedFlags and 6) == 0) {
            // When the scope bits are unknown, bit 3 decides the comparison: changed(scope) when
            // bit 3 is clear, changedInstance(scope) when it is set. The result sets 4 or 2.
            changedFlags = changedFlags or (if (if ((changedFlags and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)) 4 else 2)
        }
        if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
            val firstChanged = composer.changedInstance(controller) or composer.changed(callback)
            var firstAction = composer.rememberedValue()
            val empty = Composer.Empty
            if (firstChanged || firstAction === empty) {
                firstAction = SheetActionLambda(controller, callback, 13)
                composer.updateRememberedValue(firstAction)
            }
            val onFirstAction = firstAction as () -> Unit
            // The second action is built from the activity and the controller, and it is rebuilt
            // when either instance changes.
            val secondChanged = composer.changedInstance(activity) or composer.changedInstance(controller)
            var secondAction = composer.rememberedValue()
            if (secondChanged || secondAction === empty) {
                secondAction = ItemClickLambda(15, activity, controller)
                composer.updateRememberedValue(secondAction)
            }
            // Forwards the scope bits with bit 3 forced on. For example, changedFlags 4 gives 8 |
            // 4 = 12.
            PermissionPages.page(scope, onFirstAction, secondAction as () -> Unit, null, null, composer, 8 or (changedFlags and 0xe))
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Delegates to GiftWallRanks.summary with the tab, the time range and the summary data.
     */
    private fun composeGiftRankSummary(
        scope: SheetScope,
        qr: Composer,
        flags: Int,
    ): Unit {
        val tab = firstCapture as GiftWallRankTab
        val timeRange = secondCapture as TimeRange
        val summary = thirdCapture as GiftWallRankSummaryData
        val composer = qr as Composer
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            GiftWallRanks.summary(tab, timeRange, summary, null, composer, 512, 8)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Builds the group topic editor: a top bar with an action, a gradient banner with a
     * description, a two-line topic field capped at 20 characters, a length counter, and two hint
     * lines.
     */
    private fun composeTopicEditor(
        scope: ColumnScope,
        qr: Composer,
        flags: Int,
    ): Unit {
        val onBack = firstCapture as () -> Unit
        val onAction = secondCapture as () -> Unit
        val state = thirdCapture as TopicEditState
        val composer = qr as Composer
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            AppBars.topBar(StringResources.get(composer, R.string.group_talk_topic_title), null, onBack,
                ComposableLambdas.remember(-701238454, TopBarActionLambda(18, onAction), composer), null, 0L,
                0L, composer, 3072, 114)
            val base = Modifier
            val padded = Paddings.all(Sizes.fillMaxWidth(base, 1.0f), 16.0f)
            val columnPolicy = ColumnLayout.measurePolicy(Arrangement.top, Alignment.start, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(composer, padded)
            val factory = NodeOps.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, columnPolicy, NodeOps.setMeasurePolicy)
            NodeUpdater.set(composer, localMap, NodeOps.setLocalMap)
            NodeUpdater.set(composer, keyHash, NodeOps.setKeyHash)
            NodeUpdater.apply(composer, NodeOps.applyDeferred)
            NodeUpdater.set(composer, materialized, NodeOps.setModifier)
            val bannerWidth = Sizes.fillMaxWidth(base, 1.0f)
            val startColor = AppColors.gradientStart
            val endColor = AppColors.gradientEnd
            // The banner gradient runs from gradientStart to gradientEnd. The banner is full width
            // with 8-unit rounded corners, and its text is inset by 8.
            val colors = Lists.of(ColorValue(startColor), ColorValue(endColor))
            val bannerModifier = Paddings.all(
                Backgrounds.brush(bannerWidth, GradientBrush(colors, null, 0L, 9187343241974906880L), Shapes.rounded(8.0f), 4), 8.0f,
            )
            val description = StringResources.get(composer, R.string.group_talk_topic_description)
            val bannerText = ColorValue.onGradient
            val descriptionSize = 15.sp
            val bold = FontWeights.bold
            Texts.text(description, bannerModifier, bannerText, null, descriptionSize, null, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262056)
            val column = ColumnScope.instance
            Spacers.vertical(column, 16.0f, null, composer, 54)
            val fieldWidth = Sizes.fillMaxWidth(base, 1.0f)
            val topic = state.topic
            // Limits the topic to two lines first and then to 20 characters. MultiLineLimits(2, 2)
            // fixes the visible field at two lines.
            val transformation = InputRules.maxLength(InputRules.maxLines(InputTransforms.none, 2), 20)
            val lineLimits = MultiLineLimits(2, 2)
            val fieldStyle = TextStyle(AppColors.primaryText, 20.sp, bold, null, 0L, 0L, null, 0, 0, 0L, null, 16777208)
            TextFields.basic(topic, fieldWidth, StringResources.get(composer, R.string.group_talk_topic_edit_hint), AppColors.placeholderText, false, transformation,
                fieldStyle, null, null, lineLimits, null, null, null, null, composer, 1572912, 6, 129840)
            Spacers.vertical(column, 8.0f, null, composer, 54)
            // The counter is aligned to the end of the column.
            val counterModifier = column.align(base, Alignment.end)
            // The counter is built from the current text length and the suffix "/20", which
            // matches the 20-character cap above.
            val counter = ComposeSupport.countLabel(state.topic.currentValue().text.length, "/20")
            val secondaryColor = AppColors.secondaryText
            Texts.text(counter, counterModifier, secondaryColor, null, 11.sp, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120)
            Spacers.vertical(column, 16.0f, null, composer, 54)
            Texts.text(StringResources.get(composer, R.string.group_talk_topic_hint_1), null, secondaryColor, null, 12.sp, null, null, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 24576, 0, 262122)
            Spacers.vertical(column, 4.0f, null, composer, 54)
            Texts.text(StringResources.get(composer, R.string.group_talk_topic_hint_2), null, AppColors.accentText, null, 12.sp, null, null, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 24576, 0, 262122)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Builds the group welcome editor: a header row with cancel and save, a greeting with a bold
     * name placeholder, and a 100-unit card holding a 15-character message field and its counter.
     */
    private fun composeWelcomeDialogContent(
        scope: ColumnScope,
        qr: Composer,
        flags: Int,
    ): Unit {
        val onCancel = firstCapture as () -> Unit
        val onSave = secondCapture as () -> Unit
        val state = thirdCapture as GroupWelcomeState
        val composer = qr as Composer
        var changedFlags = flags
        if ((changedFlags and 6) == 0) {
            // Checks the scope with changed() only when the caller left the scope bits unset, then
            // uses the 0x13 against 18 test described for the profile actions.
            changedFlags = changedFlags or (if (composer.changed(scope)) 4 else 2)
        }
        if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
            val base = Modifier
            val headerPadding = Paddings.withDefaults(base, 6.0f, 0.0f, 2)
            val centerVertically = Alignment.centerVertically
            val rowPolicy = RowLayout.measurePolicy(Arrangement.start, centerVertically, composer, 48)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(composer, headerPadding)
            val factory = NodeOps.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeOps.setMeasurePolicy
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
            val setLocalMap = NodeOps.setLocalMap
            NodeUpdater.set(composer, localMap, setLocalMap)
            val setKeyHash = NodeOps.setKeyHash
            NodeUpdater.set(composer, keyHash, setKeyHash)
            val applyDeferred = NodeOps.applyDeferred
            NodeUpdater.apply(composer, applyDeferred)
            val setModifier = NodeOps.setModifier
            NodeUpdater.set(composer, materialized, setModifier)
            val cancelModifier = Interactions.clickable(base, onCancel, false, 7)
            val cancelLabel = StringResources.get(composer, R.string.cancel)
            val textColor = AppColors.primaryText
            Texts.text(cancelLabel, cancelModifier, textColor, null, 14.sp, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120)
            // The weighted spacer takes the free width, which pushes the save text to the far end
            // of the row.
            SpacerLayout.spacer(composer, WeightModifier(1.0f, true))
            val saveModifier = Interactions.clickable(base, onSave, false, 7)
            Texts.text(StringResources.get(composer, R.string.save), saveModifier, textColor, null, 14.sp, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 24576, 0, 262120)
            // Closes the header row, so the spacers that follow are placed through the outer
            // column scope.
            composer.endNode()
            // Forwards the scope bits of changedFlags with 0x30 added, for example 4 | 0x30 = 52,
            // and reuses the same value for both vertical spacers.
            val spacerFlags = (changedFlags and 0xe) or 0x30
            Spacers.vertical(scope, 16.0f, null, composer, spacerFlags)
            val builder = AnnotatedBuilders.start(composer, -569912189)
            builder.appendText(StringResources.get(composer, R.string.welcome))
            builder.append(" ")
            composer.startReplaceGroup(-569908665)
            // Pushes a bold span around the name placeholder. The finally block pops it even if
            // appendText throws, so the style stack stays balanced.
            val styleIndex = builder.pushStyle(SpanStyle(0L, 0L, FontWeights.bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531))
            try {
                builder.appendText(StringResources.get(composer, R.string.user_name_placeholder))
            } finally {
                builder.pop(styleIndex)
            }
            composer.endReplaceGroup()
            val greeting = builder.build()
            // Closes the group begun with the key passed to AnnotatedBuilders.start. There is no
            // other start call for it in this method, so the two must stay together.
            composer.endReplaceGroup()
            Texts.annotated(greeting, null, textColor, 14.sp, null, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer, 24576, 0, 524266)
            Spacers.vertical(scope, 10.0f, null, composer, spacerFlags)
            // The card is full width and 100 units tall, with a panel background, 8-unit rounded
            // corners and 12-unit inner padding.
            val cardModifier = Paddings.all(
                Backgrounds.color(Sizes.height(Sizes.fillMaxWidth(base, 1.0f), 100.0f), AppColors.panelBackground, Shapes.rounded(8.0f)), 12.0f,
            )
            val columnPolicy = ColumnLayout.measurePolicy(Arrangement.top, Alignment.start, composer, 0)
            val columnKeyHash = composer.compoundKeyHash.hashCode()
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnMaterialized = ModifierMaterializer.materialize(composer, cardModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, columnLocalMap, setLocalMap)
            ComposeSupport.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, applyDeferred)
            // Sets the card column's modifier and returns a weight-1 modifier, which becomes the
            // inner Box's modifier so the field area takes the card's free height.
            val weighted = ComposeSupport.setModifierWithWeight(composer, columnMaterialized, setModifier, 1.0f, true)
            val boxPolicy = BoxLayout.measurePolicy(Alignment.topStart, false)
            val boxKeyHash = composer.compoundKeyHash.hashCode()
            val boxLocalMap = composer.currentCompositionLocalMap
            val boxMaterialized = ModifierMaterializer.materialize(composer, weighted)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, boxLocalMap, setLocalMap)
            ComposeSupport.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, applyDeferred)
            NodeUpdater.set(composer, boxMaterialized, setModifier)
            val message = state.message
            // Caps the welcome message at 15 characters. The counter below uses "/15" to match.
            val transformation = InputRules.maxLength(InputTransforms.none, 15)
            val messageSize = 13.sp
            val fieldStyle = TextStyle(textColor, messageSize, null, null, 0L, 0L, null, 0, 0, 0L, null, 16777212)
            TextFields.basic(message, null, StringResources.get(composer, R.string.continue_group_welcome_setting), AppColors.hintText, false, transformation,
                fieldStyle, null, null, null, null, null, null, null, composer, 1572864, 0, 130866)
            composer.endNode()
            val endAlignment = Alignment.end
            val counterAlign = HorizontalAlignModifier(endAlignment)
            Texts.text(ComposeSupport.countLabel(state.message.currentValue().text.length, "/15"), counterAlign, textColor, null, 11.sp, null, null,
                0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Shows followers in a lazy column with 10-unit gaps, and each item is drawn by the captured
     * item content.
     */
    private fun composeFollowerList(
        scope: LazyItemScope,
        qr: Composer,
        flags: Int,
    ): Unit {
        val items = firstCapture as ArrayList<*>
        val itemContent = secondCapture as ComposableContent
        val viewModel = thirdCapture as PlayerListViewModel
        val composer = qr as Composer
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            val spacing = SpacedArrangement(10.0f, true, AlignmentLambda(15))
            // The list content is rebuilt when the item list instance, the item content or the
            // view model changes.
            val changed = composer.changedInstance(items) or composer.changed(itemContent) or composer.changed(viewModel)
            var listContent = composer.rememberedValue()
            if (changed || listContent === Composer.Empty) {
                listContent = FollowerItemsLambda(items, itemContent, viewModel, 26)
                composer.updateRememberedValue(listContent)
            }
            LazyLists.column(null, null, null, spacing, null, null, false, null, listContent as (Any?) -> Unit, composer, 24576, 495)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Renders the player sections with four remembered view-model callbacks and the currently
     * selected key.
     */
    private fun composePlayerSections(
        scope: LazyItemScope,
        qr: Composer,
        flags: Int,
    ): Unit {
        val sectionState = firstCapture as PlayerSectionState
        val viewModel = secondCapture as PlayerListViewModel
        val players = thirdCapture as List<*>
        val composer = qr as Composer
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            val fullWidth = Sizes.fillMaxWidth(Modifier, 1.0f)
            val selectedKey = sectionState.selectedKey
            // All four callbacks are keyed only on the view model through changed(), and each
            // occupies its own slot in this fixed order: voice, most popular, item visible, item
            // click.
            val voiceChanged = composer.changed(viewModel)
            var voiceClick = composer.rememberedValue()
            val empty = Composer.Empty
            if (voiceChanged || voiceClick === empty) {
                voiceClick = viewModel::onVoicePlayClick
                composer.updateRememberedValue(voiceClick)
            }
            val popularChanged = composer.changed(viewModel)
            var popularClick = composer.rememberedValue()
            if (popularChanged || popularClick === empty) {
                val reference = viewModel::onMostPopularPlayerClick
                composer.updateRememberedValue(reference)
                popularClick = reference
            }
            val visibleChanged = composer.changed(viewModel)
            var itemVisible = composer.rememberedValue()
            if (visibleChanged || itemVisible === empty) {
                val reference = viewModel::onRecommendedPlayerItemVisible
                composer.updateRememberedValue(reference)
                itemVisible = reference
            }
            // The bound references are cast to their typed shapes here; a mismatched signature
            // would throw at this point.
            val onVoicePlayClick = voiceClick as (String) -> Unit
            val onMostPopularPlayerClick = popularClick as (Int, PlayerData) -> Unit
            val onRecommendedPlayerItemVisible = itemVisible as (String) -> Unit
            val itemClickChanged = composer.changed(viewModel)
            var itemClick = composer.rememberedValue()
            if (itemClickChanged || itemClick === empty) {
                itemClick = PlayerClickLambda(viewModel, 1)
                composer.updateRememberedValue(itemClick)
            }
            ScreenSections.playerSections(players, selectedKey, onVoicePlayClick, onMostPopularPlayerClick, onRecommendedPlayerItemVisible,
                itemClick as (Any?) -> Unit, fullWidth, composer, 1572864)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Wraps the section block and an 8-unit spacer in a plain column.
     */
    private fun composeDividedBlock(
        scope: LazyItemScope,
        qr: Composer,
        flags: Int,
    ): Unit {
        val data = thirdCapture as SectionData
        val firstAction = firstCapture as () -> Unit
        val secondAction = secondCapture as () -> Unit
        val composer = qr as Composer
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            val columnPolicy = ColumnLayout.measurePolicy(Arrangement.top, Alignment.start, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(composer, Modifier)
            val factory = NodeOps.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, columnPolicy, NodeOps.setMeasurePolicy)
            NodeUpdater.set(composer, localMap, NodeOps.setLocalMap)
            NodeUpdater.set(composer, keyHash, NodeOps.setKeyHash)
            NodeUpdater.apply(composer, NodeOps.applyDeferred)
            NodeUpdater.set(composer, materialized, NodeOps.setModifier)
            SectionBlocks.block(data, firstAction, secondAction, null, composer, 0)
            Spacers.vertical(ColumnScope.instance, 8.0f, null, composer, 54)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Builds the anonymous setting: a top bar, then a padded row with a weighted column of title
     * and description, followed by a toggle switch.
     */
    private fun composeAnonymousOption(
        scope: ColumnScope,
        qr: Composer,
        flags: Int,
    ): Unit {
        val onBack = firstCapture as () -> Unit
        val state = thirdCapture as AnonymousState
        val onToggle = secondCapture as () -> Unit
        val composer = qr as Composer
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            AppBars.topBar(StringResources.get(composer, R.string.leader_board_anonymous), null, onBack, null, null, 0L, 0L, composer, 0, 122)
            val base = Modifier
            val padded = Paddings.symmetric(base, 20.0f, 16.0f)
            val centerVertically = Alignment.centerVertically
            val rowPolicy = RowLayout.measurePolicy(Arrangement.start, centerVertically, composer, 48)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(composer, padded)
            val factory = NodeOps.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeOps.setMeasurePolicy
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
            val setLocalMap = NodeOps.setLocalMap
            NodeUpdater.set(composer, localMap, setLocalMap)
            val setKeyHash = NodeOps.setKeyHash
            NodeUpdater.set(composer, keyHash, setKeyHash)
            val applyDeferred = NodeOps.applyDeferred
            NodeUpdater.apply(composer, applyDeferred)
            val setModifier = NodeOps.setModifier
            NodeUpdater.set(composer, materialized, setModifier)
            val row = RowScopeInstance.instance
            // The label column takes all the width the switch leaves, so long descriptions wrap
            // before the switch.
            val labelsModifier = row.weight(1.0f, base, true)
            val columnPolicy = ColumnLayout.measurePolicy(Arrangement.top, Alignment.start, composer, 0)
            val columnKeyHash = composer.compoundKeyHash.hashCode()
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnMaterialized = ModifierMaterializer.materialize(composer, labelsModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, columnLocalMap, setLocalMap)
            ComposeSupport.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, applyDeferred)
            NodeUpdater.set(composer, columnMaterialized, setModifier)
            Texts.text(StringResources.get(composer, R.string.anonymous), null, AppColors.primaryText, null, 17.sp, null, null, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 24576, 0, 262122)
            Spacers.vertical(ColumnScope.instance, 4.0f, null, composer, 54)
            Texts.text(StringResources.get(composer, R.string.anonymous_description), null, AppColors.warningText, null, 11.sp, null, null, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 24576, 0, 262122)
            composer.endNode()
            Spacers.horizontal(row, 8.0f, null, composer, 54, 2)
            // The switch shows state.enabled and calls onToggle. It does not change the state
            // itself.
            Switches.toggle(state.enabled, onToggle, null, false, null, composer, 0, 28)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Lists login options: the phone login button first, then one button per provider from the
     * state, in provider order.
     */
    private fun composeLoginOptions(
        scope: ColumnScope,
        qr: Composer,
        flags: Int,
    ): Unit {
        val onPhoneLogin = firstCapture as () -> Unit
        val state = secondCapture as LoginOptionsState
        val onOptionClick = thirdCapture as (Any?) -> Unit
        val composer = qr as Composer
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            LoginButtons.option(2131231346, 0, composer, null, StringResources.get(composer, R.string.login_with_phone), onPhoneLogin)
            // The mapped option list is cached and rebuilt only when providers compare unequal to
            // the previous value or on the first composition.
            val providersChanged = composer.changed(state.providers)
            var options = composer.rememberedValue()
            val empty = Composer.Empty
            if (providersChanged || options === empty) {
                // As an expression, this `when` must cover every LoginProvider, so each of the
                // four providers maps to a drawable id and a label. For example, providers
                // [GOOGLE, LINE] yields the Google item followed by the LINE item.
                options = (state.providers as Iterable<LoginProvider>).map { provider ->
                    when (provider) {
                        LoginProvider.LINE -> LoginOptionItem(provider, 2131231263, R.string.line)
                        LoginProvider.GOOGLE -> LoginOptionItem(provider, 2131231257, R.string.google)
                        LoginProvider.FACEBOOK -> LoginOptionItem(provider, 2131231243, R.string.facebook)
                        LoginProvider.WECHAT -> LoginOptionItem(provider, 2131231299, R.string.wechat)
                    }
                }
                composer.updateRememberedValue(options)
            }
            for (option in options as List<LoginOptionItem>) {
                val icon = option.iconRes
                val label = StringResources.get(composer, option.labelRes)
                // Each button's click handler is keyed on onOptionClick and its option, and it
                // takes the next slot in loop order, so reordering providers re-matches handlers
                // by position.
                val changed = composer.changed(onOptionClick) or composer.changed(option)
                var click = composer.rememberedValue()
                if (changed || click === empty) {
                    click = LoginClickLambda(25, onOptionClick, option)
                    composer.updateRememberedValue(click)
                }
                LoginButtons.option(icon, 0, composer, null, label, click as () -> Unit)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
