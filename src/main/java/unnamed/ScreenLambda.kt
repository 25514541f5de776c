/*
 * Packs many small two-argument callbacks into one Function2 class: caseIndex picks the behaviour,
 * and captured supplies the object that behaviour works on. Most cases pass a Composer to a
 * fragment's composeContent. Others build small Compose layouts, forward a toggle event, filter a
 * Long or compare two rectangles. The composing cases share one pattern: read change bits from p2,
 * ask the composer whether to run, and otherwise skip to the group end.
 */
package unnamed

import androidx.compose.runtime.Composer
import android.graphics.RectF
import com.pk.feature.admiration.AdmirersListFragment
import com.pk.feature.album.album.AlbumFragment
import com.pk.feature.album.album.album_recording.AlbumRecordingFragment
import com.pk.feature.album.album.album_title.AlbumTitleFragment
import com.pk.feature.album.album_list.AlbumListFragment
import com.pk.feature.block.BlocklistFragment
import com.pk.feature.cabin.CabinFragment
import com.pk.feature.login.account_binding.AccountBindingFragment
import com.pk.feature.login.account_login.AccountLoginFragment
import com.pk.feature.login.account_migration.email_verification.AccountMigrationMailVerifyFragment
import com.pk.feature.login.account_migration.login.AccountMigrationLoginFragment
import com.pk.feature.login.account_migration.signup.AccountMigrationSignUpFragment
import com.pk.feature.login.account_security.AccountSecurityFragment
import com.pk.feature.login.account_setup.AccountSetupFragment
import com.pk.feature.my_profile.apply_player.ApplyPlayerFragment
import com.pk.feature.my_profile.bag_gift_catalog.BagGiftCatalogCardListFragment
import com.pk.feature.my_profile.promote.auto_reply.AutoReplyFragment
import com.pk.feature.my_profile.system_settings.account_deletion.AccountDeletionFragment
import com.pk.feature.order.order_center.all_order.AllOrderFragment
import com.pk.feature.order.order_center.detail_case.CaseDetailHistoryFragment
import com.pk.feature.player_profile.badge_wall.BadgeWallFragment
import com.pk.feature.player_profile.gift_wall.annual_gift_wall.AnnualGiftWallFragment

/**
 * captured is typed Any and cast inside each case, so pairing a caseIndex with an object of the
 * wrong type fails with ClassCastException only when invoke runs.
 */
class ScreenLambda(val caseIndex: Int, val captured: Any) : Function2<Any?, Any?, Any?> {

    /**
     * Takes the same values in a different order; the middle Int is never read, so ScreenLambda(x,
     * 0, 5) behaves like ScreenLambda(5, x).
     */
    constructor(captured: Any, ignored: Int, caseIndex: Int) : this(caseIndex, captured)

    /**
     * p1 and p2 mean different things per case: usually a Composer and an Int of change bits, but
     * a String and a Boolean for 24, a Long in p2 for 22, and two RectF for 16.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            // Fragment cases ignore p2 and pass the composer with ComposeFlags.updateChanged(1)
            // instead of the incoming bits; every fragment case below has this same shape.
            25 -> (captured as BlocklistFragment).composeContent(p1 as Composer, ComposeFlags.updateChanged(1))
            26 -> (captured as LoginNavigator2).content(p1 as Composer, ComposeFlags.updateChanged(1))
            27 -> (captured as CabinFragment).composeContent(p1 as Composer, ComposeFlags.updateChanged(1))
            // Wraps the String and the Boolean in a ToggleEvent and passes it to whatever function
            // source.value holds; that function's result is dropped and Unit is returned.
            24 -> {
                val source = captured as AnchorSource
                val s = p1 as String
                val booleanValue = p2 as Boolean
                (source.value as (Any?) -> Any?).invoke(ToggleEvent(s, booleanValue))
                return Unit
            }
            23 -> {
                val micState = captured as MicState
                val composer = p1 as Composer
                val intValue = p2 as Int

                // When the low two bits equal 2 the input counts as unchanged: p2 = 2 gives
                // changed = false, while 0, 1 or 3 give true. force keeps only bit 0.
                val changed = (intValue and 3) != 2
                val force = intValue and 1
                val impl = composer as Composer

                // Runs the body only when shouldExecute agrees; otherwise skipToGroupEnd below
                // skips this group's content.
                if (impl.shouldExecute(changed, force)) {
                    // The when covers both MicState values with no else, so adding a state
                    // requires picking an icon for it here.
                    val iconRes = when (micState) {
                        MicState.Text -> 2131231391
                        MicState.Voice -> 2131231610
                    }

                    // Draws the chosen icon at size 16 on an Empty modifier with 4 in its third
                    // padding slot; the trailing Ints go to ResourceImages.image unchanged.
                    ResourceImages.image(
                        iconRes,
                        ModifierExtensions.size(Paddings.padding(ModifierCompanion.Empty, 0.0f, 0.0f, 4.0f, 0.0f, 11), 16.0f),
                        null,
                        null,
                        null,
                        0.0f,
                        impl,
                        48,
                        60,
                    )
                }

                else
                {
                    impl.skipToGroupEnd()
                }

                return Unit
            }
            // p1 is unused; p2 is returned as is when the filter accepts it and null otherwise, so
            // an accepted 42 yields 42 and a rejected one yields null.
            22 -> {
                val l = p2 as Long

                return if (LongFilters.accepts(captured as LongFilter, l)) l else null
            }
            21 -> (captured as BagGiftCatalogCardListFragment).composeContent(p1 as Composer, ComposeFlags.updateChanged(1))
            20 -> (captured as BadgeWallFragment).composeContent(p1 as Composer, ComposeFlags.updateChanged(1))
            19 -> (captured as AutoReplyFragment).composeContent(p1 as Composer, ComposeFlags.updateChanged(1))
            18 -> (captured as ApplyPlayerFragment).composeContent(p1 as Composer, ComposeFlags.updateChanged(1))
            17 -> (captured as AnnualGiftWallFragment).composeContent(p1 as Composer, ComposeFlags.updateChanged(1))
            16 -> {
                val matcher = captured as RectMatcher
                // Both RectF arguments are converted to Rect first, so both tests below use the
                // converted coordinates.
                val first = RectConversions.toRect(p1 as RectF)
                val second = RectConversions.toRect(p2 as RectF)

                // Mode 10 asks whether the rectangles overlap; any other mode asks whether the
                // second one contains the first one's centre. That Boolean is the result of this
                // case.
                when (matcher.mode) {
                    10 -> first.overlaps(second)
                    else -> second.contains(first.center())
                }
            }
            // Emits a full-width row, with 40 in its second padding slot, that holds the host
            // avatar, a 32 spacer and the roommate avatar, each avatar sized 56.
            28 -> {
                val profile = captured as CabinProfile
                val composer = p1 as Composer
                val intValue = p2 as Int

                val changed = (intValue and 3) != 2
                val force = intValue and 1
                val impl = composer as Composer

                if (impl.shouldExecute(changed, force)) {
                    val base = ModifierCompanion.Empty
                    val modifier = ModifierExtensions.fillMaxWidth(Paddings.padding(base, 0.0f, 40.0f, 0.0f, 0.0f, 13), 1.0f)
                    val policy = HashUtils.rowPolicy(AlignmentDefaults.rowArrangement, Alignments.rowDefault, impl, 6)
                    val hashCode = java.lang.Long.hashCode(impl.compoundKeyHash)
                    val locals = impl.currentCompositionLocalMap
                    val materialized = ComposeModifierLayout.materialize(impl, modifier)
                    val factory = NodeSetters.nodeFactory
                    // startReusableNode opens the node that endNode closes at the end of this
                    // branch; what is emitted between the two becomes the row's children.
                    impl.startReusableNode()

                    // When the composer is inserting, a new node is created from the factory;
                    // otherwise the existing node is reused.
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }

                    // Each NodeUpdater.set hands one value to its setter on the current node:
                    // measure policy, composition locals, key hash (followed by reconcile) and the
                    // materialized modifier.
                    NodeUpdater.set(impl, policy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(impl, locals, NodeSetters.setLocals)
                    NodeUpdater.set(impl, hashCode, NodeSetters.setKeyHash)
                    NodeUpdater.reconcile(impl, NodeSetters.keyHashApplier)
                    NodeUpdater.set(impl, materialized, NodeSetters.setModifier)
                    DialogKt.avatar(profile.hostAvatarUrl, ModifierExtensions.size(base, 56.0f), null, null, impl, 48, 12)
                    RowDecorations.spacer(RowScopeHolder.instance, 32.0f, null, impl, 54, 2)
                    DialogKt.avatar(profile.roommateAvatarUrl, ModifierExtensions.size(base, 56.0f), null, null, impl, 48, 12)
                    impl.endNode()
                }

                else
                {
                    impl.skipToGroupEnd()
                }

                Unit
            }
            15 -> (captured as AllOrderFragment).composeContent(p1 as Composer, ComposeFlags.updateChanged(1))
            14 -> (captured as AlbumTitleFragment).composeContent(p1 as Composer, ComposeFlags.updateChanged(1))
            13 -> (captured as AlbumRecordingFragment).composeContent(p1 as Composer, ComposeFlags.updateChanged(1))
            12 -> (captured as AlbumListFragment).composeContent(p1 as Composer, ComposeFlags.updateChanged(1))
            11 -> (captured as AlbumFragment).composeContent(p1 as Composer, ComposeFlags.updateChanged(1))
            10 -> (captured as AdmirersListFragment).composeContent(p1 as Composer, ComposeFlags.updateChanged(1))
            9  -> (captured as AccountSetupFragment).composeContent(p1 as Composer, ComposeFlags.updateChanged(1))
            8  -> (captured as AccountSecurityFragment).composeContent(p1 as Composer, ComposeFlags.updateChanged(1))
            7  -> (captured as AccountMigrationSignUpFragment).composeContent(p1 as Composer, ComposeFlags.updateChanged(1))
            6  -> (captured as AccountMigrationMailVerifyFragment).composeContent(p1 as Composer, ComposeFlags.updateChanged(1))
            5  -> (captured as AccountMigrationLoginFragment).composeContent(p1 as Composer, ComposeFlags.updateChanged(1))
            4  -> (captured as AccountLoginFragment).composeContent(p1 as Composer, ComposeFlags.updateChanged(1))
            3  -> (captured as AccountDeletionFragment).composeContent(p1 as Composer, ComposeFlags.updateChanged(1))
            // Shows a 24-sized indicator chosen from item.state: one image for success, another
            // for failure, a spinner while loading, and an empty box otherwise so the slot keeps
            // its size.
            2  -> {
                val item = captured as StatusItem
                val composer = p1 as Composer
                val intValue = p2 as Int

                val changed = (intValue and 3) != 2
                val force = intValue and 1
                val impl = composer as Composer

                if (impl.shouldExecute(changed, force)) {
                    val state = item.state
                    val base = ModifierCompanion.Empty

                    if (state is SuccessState) {
                        // Each branch opens its own replace group with a distinct key, so when the
                        // state changes, the new branch's content replaces the old one instead of
                        // being matched against it.
                        impl.startReplaceGroup(-2068607653)
                        ResourceImages.image(2131231383, ModifierExtensions.size(base, 24.0f), null, null, null, 0.0f, impl, 48, 60)
                        impl.endReplaceGroup()
                    } else if (state is FailureState) {
                        impl.startReplaceGroup(-2068338821)
                        ResourceImages.image(2131231509, ModifierExtensions.size(base, 24.0f), null, null, null, 0.0f, impl, 48, 60)
                        impl.endReplaceGroup()
                    } else if (state == LoadingState) {
                        impl.startReplaceGroup(-2068069679)
                        ProgressIndicators.spinner(ModifierExtensions.size(base, 24.0f), null, impl, 6, 2)
                        impl.endReplaceGroup()
                    } else {
                        impl.startReplaceGroup(-2067872612)
                        BoxLayout.box(ModifierExtensions.size(base, 24.0f), impl, 6)
                        impl.endReplaceGroup()
                    }
                }

                else
                {
                    impl.skipToGroupEnd()
                }

                Unit
            }
            1  -> (captured as AccountBindingFragment).composeContent(p1 as Composer, ComposeFlags.updateChanged(1))
            // Here captured is the image source itself, passed uncast to RemoteImage.show; p1 and
            // p2 are the composer and the change bits, as in the other composing cases.
            0  -> {
                val composer = p1 as Composer
                val intValue = p2 as Int

                val changed = (intValue and 3) != 2
                val force = intValue and 1
                val impl = composer as Composer

                if (impl.shouldExecute(changed, force)) {
                    val fill = ModifierExtensions.fillMaxSize
                    val policy = BoxLayout.measurePolicy(Alignments.boxDefault, false)
                    val hashCode = java.lang.Long.hashCode(impl.compoundKeyHash)
                    val locals = impl.currentCompositionLocalMap
                    val materialized = ComposeModifierLayout.materialize(impl, fill)
                    val factory = NodeSetters.nodeFactory
                    impl.startReusableNode()

                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }

                    NodeUpdater.set(impl, policy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(impl, locals, NodeSetters.setLocals)
                    NodeUpdater.set(impl, hashCode, NodeSetters.setKeyHash)
                    NodeUpdater.reconcile(impl, NodeSetters.keyHashApplier)
                    NodeUpdater.set(impl, materialized, NodeSetters.setModifier)
                    RemoteImage.show(captured, fill, null, null, null, null, null, null, impl, 48, 252)
                    // Emitted after the image, so in the box's stacking order the scrim background
                    // covers it.
                    BoxLayout.box(Backgrounds.background(fill, Palette.scrim, Shapes.rectangle), impl, 0)
                    impl.endNode()
                }

                else
                {
                    impl.skipToGroupEnd()
                }

                Unit
            }
            else -> {
                (captured as CaseDetailHistoryFragment).composeContent(p1 as Composer, ComposeFlags.updateChanged(1))

                // Reached for any caseIndex outside 0 to 28, negatives included; like the other
                // fragment cases, it ignores p2.
                Unit
            }
        }
    }
}
