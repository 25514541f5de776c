/*
 * A no-argument function object that runs one of many UI actions, picked by caseId, using two
 * untyped arguments cast to the types that case expects. Most cases pass a field of the second
 * argument to a callback, view model or presenter held in the first, then return Unit. Case 12
 * instead returns a new ChannelMessage, and case 28 returns a lookup from entries. Several cases
 * launch coroutines, so invoke returns before that work finishes.
 */
package unnamed

import com.pk.feature.charge.ChargeActivity
import com.pk.feature.feed.feed_details.FeedDetailsFragment
import com.pk.feature.report.ReportDialog
import com.pk.feature.report.api.model.ReportSource
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import dagger.hilt.android.qualifiers.ActivityContext

/**
 * A mismatch between these arguments and the case's expected types throws ClassCastException when
 * invoke runs, not when the object is built.
 */
class LambdaDispatcher3(
    private val caseId: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
) : () -> Any? {
    // Dispatches to the appropriate handler based on caseId
    override fun invoke(): Any? = when (caseId) {
        0 -> {
            val c = firstArg as FeedDetailsViewModel
            val longClickEvent = secondArg as CommentLongClickEvent
            FeedDetailsFragment.Companion
            val comment = (longClickEvent as CommentLongClicked).commentId
            // The launch returns at once, and the comment task runs later on the view model's
            // dispatcher.
            ActivityHost.scopeOf(c).launch(
                c.dispatcher,
                block = FeedDetailsTask(comment, c)
            )
            Unit
        }

        1 -> {
            val c = firstArg as ActivityTabs
            val r = secondArg as LazyViewModel
            val b = FeedDetailsFragment.Companion
            // Refreshes only while the tab list is empty, so calls made after items have loaded do
            // nothing.
            if (c.items.value.isEmpty()) {
                (r.value as FeedDetailsViewModel).refresh()
            }
            Unit
        }

        2 -> {
            val c = firstArg as ActionBundle
            val r = secondArg as LazyViewModel
            FeedDetailsFragment.Companion
            val value = r.value as FeedDetailsViewModel
            val id = (c as FeedCommentBundle).id
            // The input is cleared straight after launch, without waiting for the launched task.
            ActivityHost.scopeOf(value).launch(
                DataHolder(value, 1),
                block = FeedDetailsTask(value, id),
            )
            (r.value as FeedDetailsViewModel).clearInput()
            Unit
        }

        3 -> {
            val c = firstArg as FeedDetailsFragment
            val r = secondArg as LazyViewModel
            FeedDetailsFragment.Companion
            (r.value as FeedDetailsViewModel).clearInput()
            // The host call runs only when findHost returns a host; otherwise this case just
            // clears the input.
            FragmentExt.findHost(c)?.V()
            Unit
        }

        4 -> {
            val c = firstArg as FeedDetailsFragment
            val r = secondArg as ActivityContext
            c.chargeNavigator
            ChargeActivity.FLAGS_NONE
            // Opens the charge screen with the activity context, then calls the host found by
            // findHost, if any.
            ChargeNavigation.openCharge(r)
            FragmentExt.findHost(c)?.V()
            Unit
        }

        5 -> {
            val c = firstArg as (Any?) -> Any?
            val r = secondArg as SingleImage
            // The second argument must be a SingleImageEntry, or this cast fails.
            c.invoke((r as SingleImageEntry).content)
            Unit
        }

        6 -> {
            val c = firstArg as FeedListState
            val r = secondArg as String
            (c as FeedList).onLinkClick.invoke(r)
            Unit
        }

        7 -> {
            val c = firstArg as FeedListState
            val r = secondArg as FeedData
            (c as FeedList).onFeedClick.invoke(r)
            Unit
        }

        8 -> {
            val c = firstArg as FeedItemState
            val r = secondArg as Function4<Any?, Any?, Any?, Any?, Any?>
            // Sends the toggled like state: an unliked item with 4 likes gives true and 5, and a
            // liked item with 4 gives false and 3.
            r.invoke(
                c.id,
                c.parentId,
                !c.isLiked,
                c.likeCount + if (!c.isLiked) 1 else -1,
            )
            Unit
        }

        9 -> {
            val c = firstArg as FeedData
            val r = secondArg as ClickCallback2

            // Same toggle as case 8, without a parent id, sent through the callback interface.
            r.onLikeClick(
                c.id,
                if (!c.isLiked) true else false,
                c.likeCount + if (!c.isLiked) 1 else -1

            )
            Unit
        }


        10 -> {
            val c = firstArg as (String, Int) -> Unit
            val r = secondArg as FeedData
            c.invoke(
                r.user.id,
                (r.badge?.level).intOrZero(),
            )
            Unit
        }

        11 -> {
            val c = firstArg as (Any?) -> Any?
            val r = secondArg as FeedItemState
            c.invoke(r.author)
            Unit
        }

        12 -> {
            val c = firstArg as String
            val r = secondArg as SettingsSyncRepository
            // Builds and returns the message from the action string and the repository's room id,
            // instead of returning Unit.
            ChannelMessage(
                action = c,
                roomId = r.roomId,
            )
        }

        13 -> {
            val c = firstArg as FlowPresenter
            val r = secondArg as ActionBundle


            // Opens the comment first, then dismisses the presenter.
            c.feedActions.open((r as FeedCommentBundle).id)
            c.dismiss()
            Unit
        }

        14 -> {
            val c = firstArg as FlowPresenter
            val r = secondArg as DeleteFeed

            c.feedActions.scope().launch(
                c.feedActions.context(),
                block = FeedActionTask(c.feedActions, r.id, 2)
            )
            Unit
        }

        15 -> {
            val c = firstArg as FlowPresenter
            val r = secondArg as PinFeed

            c.feedActions.scope().launch(
                c.feedActions.context(),
                block = FeedActionTask(
                    c.feedActions, r.id, 4
                )
            )
            Unit
        }

        16 -> {
            val c = firstArg as FlowPresenter
            val r = secondArg as FeedActionRequest

            c.feedActions.scope().launch(
                c.feedActions.context(),
                block = FeedActionTask(c.feedActions, r.id, 0)
            )
            Unit
        }

        17 -> {
            val c = firstArg as ActivityContext
            val r = secondArg as ReportFeedId
            // Shows the report dialog on the context's fragment manager, using the feed's content
            // id and author id.
            ReportDialog.Companion.show(
                c.fragmentManager(),
                ReportSource.Default(
                    r.contentId,
                    ReportTarget.Feed,
                    r.authorId
                )
            )
            Unit
        }

        18 -> {
            // In cases 18 to 20 and 22 the callback is nullable, so a null callback skips the
            // click. Case 21 casts to a non-null type and throws on null.
            val c = firstArg as ((String) -> Unit)?
            val r = secondArg as VoiceRoomDecorationPrizeBroadcast
            c?.invoke(r.clickTarget)
            Unit
        }

        19 -> {
            val c = firstArg as ((String) -> Unit)?
            val r = secondArg as VoiceRoomGiftBroadcast2
            c?.invoke(r.clickTarget)
            Unit
        }

        20 -> {
            val c = firstArg as ((String) -> Unit)?
            val r = secondArg as NobleAnnouncementEvent
            c?.invoke(r.clickTarget)
            Unit
        }

        21 -> {

            val c = firstArg as (String) -> Unit
            c.invoke(
                (secondArg as MiniGameRewardBroadcast).clickTarget,
            )
            Unit
        }

        22 -> {

            val c = firstArg as ((String) -> Unit)?
            val r = secondArg as NobleAnnouncementBroadcast2
            c?.invoke(r.clickTarget)
            Unit
        }

        23 -> {
            val c = firstArg as FlowState
            val r = secondArg as Event2

            // The Long holds two float bit patterns, x in the high 32 bits and y in the low 32
            // bits. Each is rounded, so 10.6 and -3.4 become 11 and -3, and a NaN makes roundToInt
            // throw.
            val offset = (c.current() as PackedOffset).packed
            val x = Float.fromBits((offset shr 32).toInt()).roundToInt()
            val y = Float.fromBits((offset and 0xFFFF_FFFFL).toInt()).roundToInt()
            r.layoutParams.x = x
            r.layoutParams.y = y
            // The x and y fields are written first, then updateLayout applies them.
            r.updateLayout()
            Unit
        }

        24 -> {
            val c = firstArg as MutableRef
            val r = secondArg as FlowFilter

            // Replaces any earlier value in the ref with the filter bound to the shared
            // dispatcher.
            c.value = r.bindTo(Dispatchers2.shared)
            Unit
        }

        25 -> {

            val c = firstArg as (String) -> Unit
            val r = secondArg as GachaBattleUiState
            c.invoke(r.id)
            Unit
        }

        26 -> {

            val c = firstArg as (GachaBattle2) -> Unit
            val r = secondArg as GachaBattle2
            c.invoke(r)
            Unit
        }

        27 -> {
            val c = firstArg as () -> Unit
            val r = secondArg as DecorationController

            // Runs the callback before closing the controller.
            c.invoke()
            r.close()
            Unit
        }

        28 -> {
            val c = firstArg as ItemRegistry
            val r = secondArg as String

            // Returns the value from entries for the key string, not Unit.
            c.entries[r]
        }

        else -> {
            val c = firstArg as SeekBarState
            val r = secondArg as BattleProgressHolder
            // Any caseId below 0 or above 28 lands here and dispatches the holder's progress to
            // the seek bar state.
            c.dispatch(
                BattleProgress(
                    progress = r.progress,
                )
            )
            Unit
        }
    }


}
