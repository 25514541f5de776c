/*
 * StateHolder2 is one class whose behaviour is chosen by an integer kind and an untyped state
 * object: each constructor sets the kind and builds or stores the state, and each method casts
 * state to the one type it needs. A method therefore only works on a holder whose state has that
 * type, and calling it on any other holder throws ClassCastException. The methods cover several
 * unrelated jobs: menu open and close dispatch, window insets, a depth-sorted node set, resuming
 * or cancelling suspended requests, codeword error correction, JSON encoding, paging count resets,
 * announcement payloads, stored preferences and lock delegation. The companion object keeps one
 * shared preferences-backed instance and a shared step adapter used by the default constructor
 * branch.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.EditText
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.pk.data.serialize.RoomLinkType
import com.pk.model.DecorationMeta
import java.io.IOException
import java.io.StringWriter
import java.lang.reflect.Type
import java.util.Objects
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.ReentrantLock
import org.json.JSONException
import androidx.core.view.WindowInsetsCompat
import androidx.paging.LoadType
import kotlinx.coroutines.CancellableContinuation

class StateHolder2 : MenuPresenterCallback, LockHolder, InsetsListener, KeyHolder, EventHolder, TypeHolder {

    /**
     * Set once by a constructor and never changed; dispatchMenuOpened, dispatchMenuClosed and
     * toString branch on it.
     */
    @JvmField
    val kind: Int

    /**
     * Every method casts this to the type it needs, so its runtime type must match the method
     * being called.
     */
    @JvmField
    var state: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        // Maps kind to a fresh state object; any kind not listed, such as 12, falls to the else
        // branch and gets a MultiplexCallback.
        when (kind) {
            7 -> state = CopyOnWriteArrayList<Any>()
            8 -> {
                // Kind 8 starts with an empty CallbackHolder backed by 16 slots; resumeAllRequests
                // and cancelAllRequests read this holder.
                state = CallbackHolder(0, arrayOfNulls<Slot>(16))
            }
            9 -> {
                state = SimpleSession(28, false)
            }
            // Kind 11 keeps the default null state, just as kind 21 sets it explicitly.
            11 -> {}
            14 -> state = NavigationCallback(7, FieldTables.codeField)
            17 -> {
                val comparator = NodeComparators.depthComparator
                state = MutableSortedSet(comparator)
            }
            19 -> state = DefaultValues.shared
            21 -> state = null
            23 -> state = InboxController(this)
            else -> {
                val flags = ChainConfig.flags
                // The second step is the companion's defaultStep, so every holder built through
                // this branch shares one StepAdapter.
                val steps = arrayOf<ChainStep>(ChainSteps.first, defaultStep)
                state = MultiplexCallback(2, steps)
            }
        }
    }

    /**
     * Stores the given state as is, without checking that it fits the kind.
     */
    constructor(kind: Int, state: Any?) {
        this.kind = kind
        this.state = state
    }

    /**
     * Kind 0 holder backed by PreferenceUtils2; getInstance uses this constructor.
     */
    constructor(context: Context) {
        kind = 0
        val preferenceUtils: PreferenceUtils2 = PreferenceUtils2.getInstance(context)
        state = preferenceUtils
        preferenceUtils.loadDefaultAccount()
        val accountId: String? = preferenceUtils.getString("defaultGoogleSignInAccount")
        // A missing or empty default account id skips the options lookup entirely.
        if (!TextUtils.isEmpty(accountId)) {
            val options: String? = preferenceUtils.getString(
                PreferenceUtils2.keyFor(
                    "googleSignInOptions",
                    accountId!!
                )
            )
            // Options are stored under a key built from the account id; a missing entry skips
            // parsing.
            if (options != null) {
                try {
                    GoogleSignInOptions.X(options)
                } catch (e: JSONException) {
                    // stored options that fail to parse are ignored
                }
            }
        }
    }

    /**
     * Kind 3; only the decoration branch of buildAnnouncementPayload needs this resolver.
     */
    constructor(resolver: DecorationResolver) {
        kind = 3
        state = resolver
    }

    constructor(editText: EditText) {
        kind = 18
        // Kind 18 wraps the EditText in a TextNavigationBase.
        state = TextNavigationBase(editText)
    }

    // Builds one row of curve pieces per time segment; mode 3 flips between the two start directions.
    constructor(arcModes: IntArray, timePoints: FloatArray, values: Array<FloatArray>) {
        kind = 5
        // One segment lies between each pair of neighbouring time points, so 4 time points give 3
        // segments; values needs one row per time point.
        val segmentCount = timePoints.size - 1
        val pieces = arrayOfNulls<Array<CurvePiece?>>(segmentCount)
        // lastMode holds the last start direction, 1 or 2, so code 3 can alternate; codes 0, 4 and
        // 5 set mode without touching it, and an unknown code keeps the previous mode. Example:
        // arcModes 3,3,0,3 yield modes 2,1,3,2.
        var lastMode = 1
        var mode = 1
        var index = 0
        while (index < segmentCount) {
            when (arcModes[index]) {
                0 -> {
                    mode = 3
                }
                1 -> {
                    lastMode = 1
                    mode = lastMode
                }
                2 -> {
                    lastMode = 2
                    mode = lastMode
                }
                3 -> {
                    lastMode = if (lastMode != 1) 1 else 2
                    mode = lastMode
                }
                4 -> {
                    mode = 4
                }
                5 -> {
                    mode = 5
                }
            }
            val startValues: FloatArray = values[index]
            val next = index + 1
            val endValues: FloatArray = values[next]
            val startTime: Float = timePoints[index]
            val endTime: Float = timePoints[next]
            // Each piece takes one consecutive pair of values; with 4 values per row that gives 2
            // pieces, read at offsets 0 and 2.
            val pieceCount = startValues.size / 2 + startValues.size % 2
            val row = arrayOfNulls<CurvePiece>(pieceCount)
            var pieceIndex = 0
            while (pieceIndex < pieceCount) {
                val offset: Int = pieceIndex * 2
                row[pieceIndex] = CurvePiece(
                    mode,
                    startTime,
                    endTime,
                    startValues[offset],
                    startValues[offset + 1],
                    endValues[offset],
                    endValues[offset + 1]
                )
                pieceIndex++
            }
            // Row index equals segment index, so pieces[i] covers timePoints[i] to
            // timePoints[i+1].
            pieces[index] = row
            index = next
        }
        state = pieces
    }

    override fun onApplyWindowInsets(
        view: View,
        windowInsetsCompat: WindowInsetsCompat
    ): WindowInsetsCompat {
        val insets: WindowInsetsImpl = windowInsetsCompat.mImpl
        val coordinatorLayout: CoordinatorLayout = state as CoordinatorLayout
        // Work is done only when the insets differ from the last ones seen; repeating the same
        // insets changes nothing.
        if (!Objects.equals(coordinatorLayout.mLastInsets, windowInsetsCompat)) {
            coordinatorLayout.mLastInsets = windowInsetsCompat
            // The status bar background is drawn only when there is a positive top inset.
            val z: Boolean = windowInsetsCompat.getSystemWindowInsetTop() > 0
            coordinatorLayout.mDrawStatusBarBackground = z
            // Drawing is skipped only when there is neither a status bar background nor a view
            // background to paint.
            coordinatorLayout.setWillNotDraw((!z) && coordinatorLayout.background == null)
            if (!insets.isConsumed()) {
                val childCount: Int = coordinatorLayout.childCount
                var i = 0
                while (i < childCount) {
                    val child: View = coordinatorLayout.getChildAt(i)
                    val viewMap: WeakHashMap<*, *> = ViewHelpers.viewMap
                    if (child.fitsSystemWindows &&
                        (child.layoutParams as CoordinatorLayoutParams).behavior != null &&
                        insets.isConsumed()
                    ) {
                        break
                    }
                    i++
                }
            }
            // Requests a new layout so that children are measured again against the new insets.
            coordinatorLayout.requestLayout()
        }
        return windowInsetsCompat
    }

    /**
     * For kind 2, only submenus, meaning any builder other than the holder's own menu, reach the
     * callback, and the result is the callback's answer or false. Other kinds notify the window
     * callback and always return true.
     */
    override fun dispatchMenuOpened(menuBuilder: MenuBuilder): Boolean {
        var dispatchMenuOpened = false
        when (kind) {
            2 -> {
                val actionMenuHolder: ActionMenuHolder = state as ActionMenuHolder
                if (menuBuilder !== actionMenuHolder.menu) {
                    val item = (menuBuilder as SubMenuBuilder).mItem
                    val callback = actionMenuHolder.callback
                    if (callback != null) {
                        dispatchMenuOpened = callback.dispatchMenuOpened(menuBuilder)
                    }
                }
            }
            else -> {
                val windowCallback: Window.Callback? = (state as ToolbarHolder).window.callback
                if (windowCallback != null) {
                    windowCallback.onMenuOpened(108, menuBuilder)
                }
                dispatchMenuOpened = true
            }
        }
        return dispatchMenuOpened
    }

    override fun dispatchMenuClosed(
        menuBuilder: MenuBuilder,
        z: Boolean
    ) {
        // For kind 2, closing a submenu first closes the whole root menu, then the close is
        // forwarded to the holder's callback if one is set.
        when (kind) {
            2 -> {
                if (menuBuilder is SubMenuBuilder) {
                    menuBuilder.mParentMenu.getRootMenu().close(false)
                }
                val callback = (state as ActionMenuHolder).callback
                if (callback != null) {
                    callback.dispatchMenuClosed(menuBuilder, z)
                }
            }
            else -> (state as ToolbarHolder).closeActionMenu(menuBuilder)
        }
    }

    /**
     * The node must be attached; an unattached node is reported through LogCompat.fail before the
     * add is attempted.
     */
    fun addNode(layoutNode2: LayoutNode2) {
        if (!layoutNode2.isAttached()) {
            LogCompat.fail("DepthSortedSet.add called on an unattached node")
        }
        (state as MutableSortedSet).add(layoutNode2)
    }

    fun cancelAllRequests(cancellationException: CancellationException?) {
        val callbackHolder: CallbackHolder = state as CallbackHolder
        val count: Int = callbackHolder.size
        // All continuations are copied out before any is cancelled, so the cancel loop works on a
        // fixed list even if cancelling changes the holder.
        val continuations = arrayOfNulls<CancellableContinuation<Unit>>(count)
        var i = 0
        while (i < count) {
            continuations[i] = (callbackHolder.content[i] as Slot).continuation
            i++
        }
        var j = 0
        while (j < count) {
            continuations[j]!!.cancel(cancellationException)
            j++
        }
        // After cancelling, the holder is expected to be empty; any request still present is
        // reported through Failures.fail.
        if (callbackHolder.size == 0) {
            return
        }
        Failures.fail("uncancelled requests present")
    }

    // Error-corrects the codewords in place; mode 0 uses all of them, modes 1 and 2 only the even or odd ones.
    @Throws(ParseFailure::class)
    fun decodeBytes(
        start: Int,
        dataCount: Int,
        ecCount: Int,
        mode: Int,
        codewords: ByteArray
    ) {
        // Mode 1 takes even indices and mode 2 odd ones, halving the array and the
        // error-correction count. Example: start 10, dataCount 4, ecCount 6, mode 2 gives total 10
        // and 5 values, read from codewords 11, 13, 15, 17 and 19, with 3 passed as the ec count.
        val total: Int = dataCount + ecCount
        val values: IntArray =
            IntArray(total / (if (mode == 0) 1 else 2))
        for (index in 0 until total) {
            if (mode == 0 || (index % 2 == mode - 1)) {
                // Masking with 255 turns signed bytes into the range 0 to 255.
                values[index / (if (mode == 0) 1 else 2)] = codewords[index + start].toInt() and 255
            }
        }
        try {
            (state as NavigationCallback).decode(values, ecCount / (if (mode == 0) 1 else 2))
        } catch (e: CorrectionFailure) {
            // A correction failure is reported to callers as a ParseFailure.
            throw ParseFailure.newInstance()
        }
        // Only data positions are written back; error-correction bytes keep what was read. In the
        // mode 2 example, codewords 11 and 13 receive values 0 and 1.
        for (index in 0 until dataCount) {
            if (mode == 0 || (index % 2 == mode - 1)) {
                codewords[index + start] = values[index / (if (mode == 0) 1 else 2)].toByte()
            }
        }
    }

    public override fun getType(): Type? {
        // A null state gives a null type.
        return state as Type?
    }

    /**
     * Logs the bundle under fixed origin and event strings through the analytics holder in state.
     */
    public override fun logEvent(bundle: Bundle?) {
        (state as AnalyticsHolderImpl).logEvent(
            "clx",
            "_ae",
            bundle
        )
    }

    /**
     * An IOException is swallowed, so the result is whatever reached the writer and may be partial
     * or empty.
     */
    fun toJson(obj: Any?): String {
        val str: StringWriter = StringWriter()
        try {
            val typeAdapterRegistry: TypeAdapterRegistry = state as TypeAdapterRegistry
            val context = JsonEncoderContext(
                str,
                typeAdapterRegistry.objectEncoders,
                typeAdapterRegistry.valueEncoders,
                typeAdapterRegistry.fallbackEncoder,
                typeAdapterRegistry.ignoreNullValues
            )
            // The object is added, then the context is closed and the writer flushed, so all
            // output is in the StringWriter before toString reads it.
            context.add(obj)
            context.close()
            context.jsonWriter.flush()
        } catch (e: IOException) {
        }
        return str.toString()
    }

    fun resetLoadState(
        loadType: LoadType,
        presentedItemCounts: PresentedItemCounts
    ) {
        // Only PREPEND and APPEND can be reset; any other load type is reported through Logger4
        // and nothing changes.
        if (loadType != LoadType.PREPEND && loadType != LoadType.APPEND) {
            Logger4.reportInvalid(loadType, "invalid load type for reset: ")
        } else {
            val inboxController: InboxController = state as InboxController
            // Holding the controller's lock keeps this reset from interleaving with other code
            // that uses the same lock.
            synchronized(inboxController.lock as StateLock) {
                val prependCounts = inboxController.prependCounts as ItemCountTracker
                val appendCounts = inboxController.appendCounts as ItemCountTracker
                if (loadType == LoadType.PREPEND) {
                    prependCounts.reset(presentedItemCounts)
                } else {
                    appendCounts.reset(presentedItemCounts)
                }
            }
        }
    }

    public override fun fetchValue(str: String?, callback: ValueCallback): Any? {
        // Delegates the lookup to the chat API held in state.
        return (state as ChatState).api.fetch(str, callback)
    }

    public override fun wrapAsFuture(source: CompletionSource): Any {
        // The listener is attached after the future exists, so completion of the source reaches
        // it; the future is returned before that completion.
        val future = FutureHolder(source)
        source.addListener(BundleWrapper2(13, future))
        return future
    }

    suspend fun buildAnnouncementPayload(t: AnnouncementData): Any? {
        // Each call makes one new id, and every payload built below carries it. Subtypes are
        // checked in order and the first match returns.
        val id = IdGenerator.newId()
        if (t is BasicAnnouncement) {
            val info = t.info
            // The amount is widened to Long, and no extra data is passed for this variant.
            return CountPayload(info.amount.toLong(), id, info.title, info.iconUrl, null)
        }
        if (t is UserAnnouncement) {
            val info = t.info
            val gender = info.gender
            return UserPayload(
                id,
                info.userId,
                info.nickname,
                info.avatarUrl,
                if (gender != null) GenderMapper.toGender(gender) else null
            )
        }
        if (t is RoomGiftAnnouncement) {
            val info = t.info
            // Room variants map only the VoiceRoom link type; any other link type goes through
            // Branches.unmatched and yields null.
            return when (info.linkType) {
                RoomLinkType.VoiceRoom -> {
                    val room = info.room
                    val sender = info.sender
                    val receiverName = info.receiver?.nickname
                    val gift = info.gift
                    RoomGiftPayload(
                        id,
                        room.roomId,
                        room.roomName,
                        sender.userId,
                        sender.nickname,
                        receiverName ?: "",
                        gift.giftName,
                        gift.giftIconUrl,
                        gift.giftCount
                    )
                }
                else -> {
                    Branches.unmatched()
                    null
                }
            }
        }
        if (t is RoomBroadcastAnnouncement) {
            val info = t.info
            return when (info.linkType) {
                RoomLinkType.VoiceRoom -> {
                    val room = info.room
                    val user = info.user
                    val gift = info.gift
                    RoomBroadcastPayload(
                        id,
                        room.roomId,
                        room.roomName,
                        user.userId,
                        user.nickname,
                        gift.giftName,
                        gift.giftIconUrl,
                        gift.giftCount,
                        false
                    )
                }
                else -> {
                    Branches.unmatched()
                    null
                }
            }
        }
        if (t is RoomRewardAnnouncement) {
            val info = t.info
            return when (info.linkType) {
                RoomLinkType.VoiceRoom -> {
                    val room = info.room
                    val user = info.user
                    val reward = info.reward
                    RoomRewardPayload(
                        reward.amount,
                        reward.level,
                        id,
                        room.roomId,
                        room.roomName,
                        user.userId,
                        user.nickname,
                        reward.name,
                        reward.iconUrl
                    )
                }
                else -> {
                    Branches.unmatched()
                    null
                }
            }
        }
        if (t is RoomHighlightAnnouncement) {
            val info = t.info
            val room = info.room
            val user = info.user
            val gift = info.gift
            return RoomBroadcastPayload(
                id,
                room.roomId,
                room.roomName,
                user.userId,
                user.nickname,
                gift.giftName,
                gift.giftIconUrl,
                gift.giftCount,
                true
            )
        }
        if (t is RoomTimerAnnouncement) {
            val info = t.info
            val room = info.room
            return RoomTimerPayload(info.duration, id, room.roomId, room.roomName, info.message)
        }
        if (t is ListAnnouncement) {
            val info = t.info
            return ListPayload(id, info.message, info.items, info.badge?.iconUrl)
        }
        // Decoration announcements are handled after this block; any type not matched inside it
        // ends in Branches.unmatched.
        if (t !is DecorationAnnouncement) {
            if (t is OrderAnnouncement) {
                val info = t.info
                val user = info.user
                val skill = info.skill
                // A missing skill icon becomes an empty string.
                return OrderPayload(id, user.userId, user.nickname, skill.name, skill.iconUrl ?: "")
            }
            if (t is RankingAnnouncement) {
                val info = t.info
                val label = RankLabel(info.label, info.color, info.iconUrl)
                return RankingPayload(id, info.userId, info.nickname, info.avatarUrl, label, info.score)
            }
            if (t is CountAnnouncement) {
                val info = t.info
                return CountPayload(info.amount, id, info.title, info.iconUrl, info.extra)
            }
            if (t is CardAnnouncement) {
                val info = t.info
                val card = info.card
                return CardPayload(id, info.message, card.title, card.subtitle, card.imageUrl, card.link)
            }
            // Unsupported announcements are logged and answered with an EmptyPayload instead of
            // null.
            if (t is UnsupportedAnnouncement) {
                AppLogger.debug("not handled for AnnouncementData: $t")
                return EmptyPayload()
            }
            Branches.unmatched()
            return null
        }
        val notice = t.info
        val frame = notice.frame
        // The frame path is null when there is no frame, when the resolver finds no resources, or
        // when no primary file is found; this branch needs a DecorationResolver state, as from the
        // kind 3 constructor.
        val framePath: String?
        if (frame == null) {
            framePath = null
        } else {
            val meta: DecorationMeta = DecorationMappers.toMeta(frame)
            val resources = (state as DecorationResolver).resolve(meta)
            val file = if (resources != null) ResourceMaps.findPrimary(resources)?.file else null
            framePath = file?.absolutePath
        }
        val user = notice.user
        val nicknameStyle = user.nicknameStyle
        return DecorationPayload(
            id,
            notice.decoration.name,
            user.userId,
            framePath,
            notice.badge?.iconUrl,
            user.nickname,
            nicknameStyle?.colors,
            nicknameStyle?.effect,
            notice.message
        )
    }

    /**
     * Returns whether the node was in the set; an unattached node is reported first, just as in
     * addNode.
     */
    fun removeNode(layoutNode2: LayoutNode2): Boolean {
        if (!layoutNode2.isAttached()) {
            LogCompat.fail("DepthSortedSet.remove called on an unattached node")
        }
        return (state as MutableSortedSet).remove(layoutNode2)
    }

    /**
     * Delegates to the ReentrantLock in state, so each lock must be matched by an unlock on the
     * same thread.
     */
    public override fun lock() {
        (state as ReentrantLock).lock()
    }

    /**
     * Clears the ChatState held in state.
     */
    public override fun clearSession(str: String) {
        (state as ChatState).clear()
    }

    /**
     * Each waiting continuation is resumed with Unit in order, then the holder is emptied, so a
     * later resume or cancel sees no requests.
     */
    fun resumeAllRequests() {
        val callbackHolder = state as CallbackHolder
        for (index in 0 until callbackHolder.size) {
            (callbackHolder.content[index] as Slot).continuation.resumeWith(Result.success(Unit))
        }
        callbackHolder.clear()
    }

    // Reads the item provider without recording snapshot reads.
    fun collectItems(i: Int): ArrayList<Any?> {
        val arrayList: ArrayList<Any?> = ArrayList()
        val commentState: CommentState = state as CommentState
        val snapshot = SnapshotKt.currentSnapshot()
        val readObserver = snapshot?.readObserver
        // Returns the previous non-observable state, which the finally block restores even if
        // scheduling throws.
        val previous = SnapshotKt.makeCurrentNonObservable(snapshot)
        try {
            // Uses the cached provider when the flag is set, otherwise the current value of the
            // provider state; a null provider gives an empty list.
            val provider = if (commentState.useCachedProvider) {
                commentState.cachedProvider
            } else {
                (commentState.providerState as MutableBool).value as ItemProvider?
            }
            if (provider != null) {
                // The counter starts at 1 and is shared by every ClickHandler created in this
                // call.
                val counter = CounterRef(0)
                counter.count = 1
                // Each entry is a pair of an index and constraints, and results keep the order of
                // these pairs.
                val pairs = provider.itemsForIndex.invoke(i) as List<*>
                val size = pairs.size
                for (index in 0 until size) {
                    val pair = pairs[index] as Pair<*, *>
                    arrayList.add(
                        commentState.prefetcher.schedule(
                            (pair.first as Number).toInt(),
                            (pair.second as ItemConstraints).value,
                            false,
                            ClickHandler(null, counter, pairs, i, provider)
                        )
                    )
                }
            }
        } finally {
            SnapshotKt.restoreNonObservable(snapshot, previous, readObserver)
        }
        return arrayList
    }

    /**
     * Holds both this object's monitor and the preferences lock; apply() clears the stored values
     * asynchronously.
     */
    @Synchronized
    fun clearPreferences() {
        val preferences: PreferenceUtils2 = state as PreferenceUtils2
        val reentrantLock: ReentrantLock = preferences.lock
        reentrantLock.lock()
        try {
            preferences.sharedPreferences.edit().clear().apply()
        } finally {
            reentrantLock.unlock()
        }
    }

    override fun toString(): String {
        // Only kind 17, the sorted node set, prints its contents; every other kind uses the
        // default text.
        if (this.kind != 17) {
            return super.toString()
        }
        return (state as MutableSortedSet).toString()
    }

    public override fun unlock() {
        (state as ReentrantLock).unlock()
    }

    companion object {
        @JvmField
        var instance: StateHolder2? = null

        @JvmField
        val defaultStep = StepAdapter(6)

        /**
         * The first call builds the holder from the application context so no shorter-lived
         * context is kept; later calls return the same holder whatever context they pass.
         */
        @JvmStatic
        fun getInstance(context: Context): StateHolder2 {
            synchronized(StateHolder2::class.java) {
                val applicationContext = context.applicationContext
                synchronized(StateHolder2::class.java) {
                    var holder = instance
                    if (holder == null) {
                        holder = StateHolder2(applicationContext)
                        instance = holder
                    }
                    return holder
                }
            }
        }
    }
}
