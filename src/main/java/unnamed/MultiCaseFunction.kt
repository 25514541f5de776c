/*
 * Packs many unrelated two-argument functions into one class, and the index field chooses which
 * case invoke runs. Several cases return a copy of a UI state with one or more fields replaced,
 * and others map a model value to a display string. Some build gesture or click modifiers, produce
 * list keys or scroll positions, or emit composable content. Each case casts p1 and p2 to the
 * types it needs, so arguments of the wrong type throw ClassCastException.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import android.content.Context
import com.pk.model.AuthState
import com.pk.model.CostOption
import com.pk.playone.R
import androidx.compose.ui.unit.sp

class MultiCaseFunction : Function2<Any?, Any?, Any?> {
    @JvmField
    val index: Int

    // Always selects case 11; the argument is ignored.
    constructor(i: Int) {
        index = 11
    }

    /**
     * The Byte parameter only tells this constructor apart from the other one; i picks the case,
     * and any value without its own branch reaches the else branch.
     */
    constructor(i: Int, b: Byte) {
        index = i
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when(index) {
            0 -> {
                val composeScope = p1 as ComposeScope
                val holder = p2 as CounterHolder
                // The offset fraction is clamped before it is combined, so 0.8 becomes 0.5 and
                // -0.7 becomes -0.5.
                return ArrayUtils.orderTicket(
                    holder.currentIndex(),
                    RangeUtils.coerceIn(holder.offsetFraction(), -0.5f, 0.5f),
                    holder.itemCount()
                )
            }
            1 -> {
                val exchangeViewState = p1 as ExchangeViewState
                p2 as WalletData
                // Only walletData is replaced; every other field of the state is kept.
                return exchangeViewState.copy(walletData = p2)
            }
            2 -> {
                val state = p1 as ExchangeViewState
                val item = p2 as Boolean
                AppLogger.debug("receive userAuthVerified update %b", item)
                return state.copy(userAuthVerified = item)
            }
            3 -> {
                val context = p1 as Context
                val state = p2 as CostOption
                // A Price value gets the below string appended. FreeTrial and NoLimit map to their
                // own strings. Any other option goes to WhenBranches.noMatch and yields null.
                return when(state) {
                    is CostOption.Price -> StringUtils.concat(state.value, context.getString(R.string.below))
                    CostOption.FreeTrial -> context.getString(R.string.free_trial)
                    CostOption.NoLimit -> context.getString(R.string.no_limit)
                    else -> {
                        WhenBranches.noMatch()
                        null
                    }
                }
            }
            4 -> {
                val composeScope = p1 as ComposeScope
                val state = p2 as DrawerUiState
                // Reads the drawer's current position from the swipe state's snapshot value.
                return (state.swipeState.currentValueState as SnapshotState).value as DrawerPosition
            }
            5 -> {
                p1 as Int
                val eventDispatcher = p2 as EventDispatcher
                // p1 is cast to Int only as a type check and is not used.
                return eventDispatcher.from
            }
            6 -> {
                val state = p1 as FeedState
                val userMe = p2 as UserMe
                return state.copy(avatar = userMe.avatar, nickname = userMe.nickname, userId = userMe.userId)
            }
            7 -> {
                val state = p1 as FeedNestedCommentUiState
                val userMe = p2 as UserMe
                return state.copy(avatar = userMe.avatar, nickname = userMe.nickname)
            }
            8 -> {
                p1 as Context
                val state = p2 as PublishSkill
                return state.price
            }
            9 -> {
                // Compares the two arguments with equals and returns the Boolean.
                return p1 == p2
            }
            10 -> {
                val context = p1 as Context
                val genderEnumB = p2 as GenderEnumB
                // MALE and FEMALE get their own strings; every other gender value shows the
                // all-genders filter label.
                return when(genderEnumB) {
                    GenderEnumB.MALE -> context.getString(R.string.male)
                    GenderEnumB.FEMALE -> context.getString(R.string.female)
                    else -> context.getString(R.string.filter_gender_all)
                }
            }
            11 -> {
                val composer = p1 as Composer
                p2 as Int
                // p2 is only checked as an Int; the content is emitted with
                // ChangedFlags.update(1).
                ContentKt.Content(composer, ChangedFlags.update(1))
                return Unit
            }
            12 -> {
                val modifier = p1 as Modifier
                val function = p2 as () -> Unit
                // The pointer input is keyed on Unit, so the handler wrapping function stays the
                // same across recompositions.
                return GestureModifiers.pointerInput(modifier, Unit, GestureHandler(1, function))
            }
            13 -> {
                p1 as Int
                p2 as PlayerData
                // Cases 13 and 14 build the same key; a user id of 42 gives "recommend_player_42".
                return "recommend_player_" + p2.user.userId
            }
            14 -> {
                p1 as Int
                p2 as PlayerData
                return "recommend_player_" + p2.user.userId
            }
            15 -> {
                val composeScope = p1 as ComposeScope
                p2 as ComposeState
                val rect = p2.source
                return ArrayUtils.orderTicket(rect.firstVisibleIndex(), rect.firstVisibleOffset(), InverseWrapper.wrap(p2.inner))
            }
            16 -> {
                p1 as Context
                // p1 is only checked as a Context; a null p2 gives the string "null".
                return p2.toString()
            }
            17 -> {
                p1 as MutableSafeState<Any?>
                p2 as Int
                // Both arguments are only type-checked; the result is always a LongBox of
                // PackedValues.of(1).
                return LongBox(PackedValues.of(1))
            }
            18 -> {
                p1 as ComposeScope
                p2 as CommentState
                return ArrayUtils.orderTicket(p2.firstVisibleIndex(), p2.scrollPosition.offsetState.current())
            }
            19 -> {
                p1 as ComposeScope
                p2 as ChatSource
                return ArrayUtils.orderTicket(p2.firstVisibleIndex(), p2.firstVisibleOffset())
            }
            20 -> {
                p1 as ComposeScope
                val map = (p2 as SaveableRegistry).performSave()
                // An empty saved map is turned into null, so nothing is stored for it.
                return if (!map.isEmpty()) map else null
            }
            21 -> {
                p1 as Int
                return Unit
            }
            22 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The condition is false only when the low two bits of changed equal 2. For
                // example, changed 2 gives false and changed 3 gives true. The condition and the
                // low bit are passed to the composer's check.
                val condition = (changed and 3) != 2
                val intEvent = changed and 1
                val composerImpl = composer as Composer
                // Draws only when the composer does not skip this group.
                if (composerImpl.dismissBlockEventNestableTracking(intEvent, condition)) {
                    IconComponents.image(2131231303, SizeModifiers.size(Modifier, 20.0f), null, null, null, 0.0f, composerImpl, 48, 60)
                    Dividers.divider(LayoutScope.INSTANCE, 4.0f, null, composerImpl, 48, 2)
                } else {
                    // Called on the path where the icon and divider are not drawn.
                    composerImpl.ExecutionGuard()
                }
                return Unit
            }
            23 -> {
                p1 as Modifier
                return ClickModifiers.clickable(p1, p2 as () -> Unit, false, 7)
            }
            24 -> {
                p1 as Context
                val item = p2 as OrderSkillItem
                return item.label
            }
            25 -> {
                p1 as Modifier
                return ClickModifiers.clickable(p1, p2 as () -> Unit, false, 7)
            }
            26 -> {
                p1 as PlayerProfileViewState
                return p1.copy(authState = p2 as AuthState)
            }
            27 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as Composer
                // Uses the same bit test as case 22: draw unless the low two bits of changed equal
                // 2.
                if (composerImpl.dismissBlockEventNestableTracking(changed and 1, (changed and 3) != 2)) {
                    // The note string is formatted with the input limit 50.
                    TextComponents.text(
                        StringResources.stringResource(R.string.note_with_input_limit, arrayOf<Any?>(50), composerImpl),
                        null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        TextAppearance(AppColors.hint, 16.sp, null, null, 0L, 0L, null, 0, 0, 0L, null, 16777212),
                        composerImpl, 0, 12582912, 131070
                    )
                } else {
                    composerImpl.ExecutionGuard()
                }
                return Unit
            }
            28 -> {
                p1 as ComposeScope
                // Reads the animatable's current value and returns it as a Float.
                return (p2 as FloatStateHolder).animatable.currentValue() as Float
            }
            else -> {
                // Any index without its own branch copies only the wallet balance into the content
                // state.
                return (p1 as ContentState).copy(balance = (p2 as WalletData).balance)
            }
        }
    }
}
