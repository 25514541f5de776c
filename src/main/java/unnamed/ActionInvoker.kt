/*
 * Builds or runs one of many unrelated actions, chosen by the integer kind, each time it is
 * invoked with no arguments. The target is cast to the type that kind expects, so a target of the
 * wrong type throws ClassCastException only when invoke runs, not at construction. A branch either
 * returns a newly built object (database helper, fetchers, memory cache, input connection),
 * returns a value read from the target, or performs a side effect and returns Unit. Nothing is
 * cached on the invoker, so every call repeats its branch.
 */
package unnamed

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import com.pk.feature.charge.ChargeActivity
import com.pk.feature.chat_group.member_manage.presentation.GroupMemberManageFragment
import com.pk.feature.feed.liked_users.LikedUsersFragment
import com.pk.feature.gift_transfer.GiftTransferFragment
import com.pk.feature.guardian_seat.GuardianSeatPurchaseBottomSheetDialogFragment
import com.pk.feature.guild.guild_list.GuildListFragment
import com.pk.feature.my_profile.promote.greetings.GreetingsSettingsFragment
import com.pk.feature.player_profile.guardian.GuardianBottomSheetDialogFragment
import com.pk.feature.player_profile.info.hobby.HobbyPickerFragment
import com.pk.feature.player_profile.leaderboard.LeaderBoardSettingFragment
import java.io.File
import java.io.IOException
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelLazy
import okhttp3.internal.http2.Http2Connection
import kotlinx.coroutines.CoroutineScope as CoroutineScope2

class ActionInvoker(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Any? {

    /**
     * The source argument is dropped; an invoker built this way always runs kind 2 on the given
     * activity.
     */
    constructor(activity: Activity?, source: LaunchSource?) : this(2, activity)
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val configuration = target as DatabaseHelperConfig
            val context = configuration.context
            val name = configuration.name
            // The file under noBackupFilesDir is used only when a name exists and the flag is set;
            // otherwise the configured name is passed through unchanged, null included.
            val helper: SQLiteOpenHelper = if (name != null && configuration.useNoBackupDirectory) {
                val parent = context.noBackupFilesDir
                val file = File(parent, name)
                DatabaseOpenHelper(context, file.absolutePath, StateHolder2(21), configuration.callback, configuration.allowDataLossOnRecovery)
            } else {
                DatabaseOpenHelper(context, configuration.name, StateHolder2(21), configuration.callback, configuration.allowDataLossOnRecovery)
            }
            // The write-ahead logging choice is applied to the helper before it is returned, so
            // callers get it already configured.
            helper.setWriteAheadLoggingEnabled(configuration.writeAheadLoggingEnabled)
            helper
        }

        1 -> {
            val modifier = target as FullscreenAnim?
            if (modifier is BigGift) {
                Logger3.instance.log(
                    "play big gift," +
                            " giftId=${modifier.giftId}," +
                            " giftName=${modifier.giftName}," +
                            " giftRemoteUrl=${modifier.giftRemoteUrl}"
                )
            }
            Unit
        }

        2 -> {
            (target as Activity?)?.run {
                ChargeActivity.FLAGS_NONE
                // A null activity skips the run block, so no navigation starts.
                ChargeNavigation.start(this)
            }
            Unit
        }

        3 -> PageFetcher(4, target as FetchSource)
        4 -> LifecycleHandler((target as GameDurationReporter).lifecycle, 8)
        5 -> {
            (target as ConnectionViewModel).updateState(null)
            Unit
        }
        6 -> (target as ContentListHolder).uiState.value.listState.current().content
        7 -> {
            (target as ListedGiftHandler).update(null)
            Unit
        }
        8 -> PageFetcher(5, target as SecondaryFetchSource)
        9 -> {
            // When hostActivity returns null, the call on its result is skipped and the branch
            // still returns Unit.
            val navController = FragmentUtils.hostActivity(target as GiftTransferFragment)
            navController?.V()
            Unit
        }

        10 -> (target as SearchViewModel).state.value.listState.current().content
        11 -> {
            val fragment = target as GreetingsSettingsFragment
            val navController = FragmentUtils.hostActivity(fragment)
            navController?.V()
            Unit
        }

        12 -> {
            val fragment = target as GroupMemberManageFragment
            FragmentUtils.hostActivity(fragment)?.V()
            Unit
        }

        13 -> {
            val fragment = target as GuardianBottomSheetDialogFragment
            fragment.chargeNavigator
            fragment.n0().run {
                ChargeActivity.FLAGS_NONE
                ChargeNavigation.start(this)
            }
            Unit
        }

        14 -> {
            val fragment = target as GuardianSeatPurchaseBottomSheetDialogFragment
            // Charge navigation starts only when G() returns non-null.
            fragment.G()?.run {
                fragment.chargeNavigator
                ChargeActivity.FLAGS_NONE
                ChargeNavigation.start(this)
            }
            Unit
        }

        15 -> {
            val fragment = target as GuildListFragment
            val navController = FragmentUtils.hostActivity(fragment)
            navController?.V()
            Unit
        }

        16 -> {
            val fragment = target as HobbyPickerFragment
            val navController = FragmentUtils.hostActivity(fragment)
            navController?.V()
            Unit
        }

        // Case 18, the home tab's refresh, is ChatRoomViewModel.onRefresh.

        19 -> {
            val connection = target as Http2Connection
            try {
                // If writing the ping throws IOException, the connection is closed with
                // PROTOCOL_ERROR as both of its error codes and the exception as the cause.
                connection.writer.ping(2, 0, false)
            } catch (e: IOException) {
                val errorCode = ErrorCode.PROTOCOL_ERROR
                connection.close(errorCode, errorCode, e)
            }
            Unit
        }

        20 -> {
            val context = (target as ViewModelLazy).receiver as Context
            // Starts at 0.2 and drops to 0.15 on a low-RAM device; a failed service lookup is
            // swallowed and keeps 0.2.
            var percentForMemoryCache = 0.2
            try {
                val activityManager = context.getSystemService(ActivityManager::class.java)!!
                if (activityManager.isLowRamDevice) {
                    percentForMemoryCache = 0.15
                }
            } catch (e: Exception) {
            }
            if (0.0 <= percentForMemoryCache && percentForMemoryCache <= 1.0) {
                val tracker = FieldBuilder(13, 0.toByte())
                // Stays 256 when the ActivityManager lookup throws, so the cache still gets a
                // size.
                var memoryClass = 256
                try {
                    val manager = context.getSystemService(ActivityManager::class.java)!!
                    // 0x100000 is ApplicationInfo.FLAG_LARGE_HEAP
                    memoryClass = if ((context.applicationInfo.flags and 0x100000) != 0) manager.largeMemoryClass
                    else manager.memoryClass
                } catch (e: Exception) {
                }
                // Memory class is in megabytes, so it is multiplied by 1048576 first. Example: 256
                // at 0.2 gives 268435456 × 0.2 = 53687091 bytes; at 0.15 it gives 40265318. The
                // same tracker is handed to both the store and the cache.
                val memoryStore = SizedMemoryStore((percentForMemoryCache * (memoryClass * 1048576L)).toLong(), tracker)
                MemoryCacheImpl(memoryStore, tracker)
            } else {
                // A percentage outside 0 to 1 produces no cache; the branch returns null after
                // logging.
                ErrorLogger.invalidArgument("percent must be in the range [0.0, 1.0].")
                null
            }
        }

        21 -> {
            val node = target as ImpressionNode
            // The tracker is made once from the lifecycle of the current LifecycleOwner and kept
            // on the node, so later invocations reuse it.
            val tracker = node.visibilityTracker ?: VisibilityTracker(
                (NodeLocals.currentValueOf(node, LocalKeys.lifecycleOwner) as LifecycleOwner).currentLifecycle()
            ).also {
                node.visibilityTracker = it
            }
            node.modifierState?.cancel(null) // cancel previous scoped coroutine
            // The new job is stored on the node, so the next invocation can cancel it first; only
            // the latest job is kept on the node.
            node.modifierState = RetryUtils.launchScoped(
                node.W0(),
                RetryUtils.defaultPolicy,
                DispatchSuspendLambda(18, null, tracker, node)
            )
            Unit
        }

        22 -> PlaybackUtils.fromContext((target as CoroutineScope2).coroutineContext)
        23 -> {
            val loader = target as ContentLoader
            // The !! throws if the view's context returns no input method service.
            val systemService = (loader.view as View).context.getSystemService("input_method")!!
            systemService as InputMethodManager
        }

        24 -> {
            val state = (target as SynchronizedRegistry).state
            // Returns true when the state is not active or is already done; it is false only while
            // the state is active and not done.
            !(state.isActive() && !state.isDone())
        }

        25 -> {
            val source = (target as ProviderHolder).source
            // Any other source yields null.
            if (source is DeclarationProvider) {
                source.getDeclaration()
            } else {
                null
            }
        }

        26 -> {
            val owner = target as TaskOwner
            owner.task?.run {
                ComposeUiHelpers.dispose(this)
            }
            Unit
        }

        27 -> {
            val fragment = target as LeaderBoardSettingFragment
            val navController = FragmentUtils.hostActivity(fragment)
            navController?.V()
            Unit
        }

        28 -> {
            val host = target as InputHost
            // The connection is created with fullEditor set to false.
            BaseInputConnection(host.view, false)
        }
        else -> {
            val fragment = target as LikedUsersFragment
            val navController = FragmentUtils.hostActivity(fragment)
            navController?.V()
            Unit
        }
    }
}
