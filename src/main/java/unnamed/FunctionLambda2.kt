/*
 * Implements one single-argument function whose body is chosen by caseId each time invoke runs.
 * Each branch casts captured and arg to the types it expects, so a caseId paired with the wrong
 * kind of value fails with a ClassCastException at the first cast. Branches either return a value
 * (text, a boolean, a view model, a drawer, a packed offset) or run a side effect and return Unit.
 * The side effects include opening URLs or chats, showing dialogs, removing fragments and writing
 * preferences. The longest branch builds border drawing for a node and keeps its path, bitmap and
 * draw scope in a cache on that node between calls. Any caseId outside 0 to 28 runs the chat-group
 * branch.
 */
package unnamed

import android.app.Dialog
import androidx.fragment.app.FragmentContainerView
import com.pk.feature.admiration.AdmirersListFragment
import com.pk.feature.album.album.AlbumFragment
import com.pk.feature.album.album.album_title.AlbumTitleFragment
import com.pk.feature.album.album_list.AlbumListFragment
import com.pk.feature.cabin.CabinFragment
import com.pk.feature.charge.ChargeActivity
import com.pk.feature.login.account_migration.signup.AccountMigrationSignUpFragment
import com.pk.feature.login.account_setup.AccountSetupFragment
import com.pk.feature.my_profile.apply_player.ApplyPlayerFragment
import com.pk.feature.my_profile.bag_gift_catalog.BagGiftCatalogCardListFragment
import com.pk.feature.order.order_center.detail_case.CaseDetailOngoingFragment
import com.pk.feature.player_profile.gift_wall.annual_gift_wall.AnnualGiftWallFragment
import com.pk.feature.player_profile.gift_wall.annual_gift_wall.OwnedGiftInfoDialogFragment
import com.pk.feature.player_profile.gift_wall.model.GiftWallItemData
import kotlin.math.ceil
import androidx.lifecycle.viewModelScope

/**
 * Function object shared by several lambdas: [caseId] selects the body to run
 * and [captured] holds the value that body captured.
 */
class FunctionLambda2(@JvmField val caseId: Int, @JvmField val captured: Any?) : Function1<Any?, Any?> {

    /**
     * Each call reads only caseId, captured and arg, so one instance can be called many times.
     * State changes happen only inside the objects those values point to.
     */
    override fun invoke(arg: Any?): Any? {
        return when (caseId) {
            // Identity is checked rather than equality, so a collection that holds itself prints a
            // placeholder instead of recursing without end. A null element prints as "null"
            // because Any?.toString() handles null.
            0 -> if (arg === captured) "(this Collection)" else arg.toString()
            1 -> {
                val map = captured
                // Produces one "key=value" part of a map's text. For the entry (1, "a") the result
                // is "1=a". When the key is the captured map itself, the result is "(this Map)=a".
                // The value gets the same self-check, again by identity.
                val entry = arg as Map.Entry<*, *>
                val key = entry.key
                val keyText = if (key === map) "(this Map)" else key.toString()
                val builder = StringBuilder(keyText).append('=')
                val value = entry.value
                builder.append(if (value !== map) value.toString() else "(this Map)").toString()
            }
            // Uses ===, so an owner that is equal but is a different object does not match.
            2 -> (arg as OwnedItem).owner === captured
            3 -> {
                // Builds the view model from the fragment's stored auth and email request data,
                // plus dependencies pulled from the activity component. The argument order must
                // match the AccountMigrationSignUpViewModel constructor.
                val fragment = captured as AccountMigrationSignUpFragment
                val entryPoint = arg as SignUpEntryPoint
                val authData = fragment.userAuthData.authData
                val emailRequestData = fragment.userAuthData.emailRequestData
                val activityComponent = entryPoint.activityComponent
                // The retained component must be a Module. Any other type throws here, before
                // anything is constructed.
                val retainedComponent = activityComponent.retainedComponent as Module
                val singletonComponent = activityComponent.appComponent
                AccountMigrationSignUpViewModel(
                    authData,
                    emailRequestData,
                    retainedComponent.sessionManagerProvider.get(),
                    retainedComponent.accountManagerProvider.get(),
                    singletonComponent.authServiceProvider.get(),
                    singletonComponent.loginServiceProvider.get(),
                    singletonComponent.userRepositoryProvider.get(),
                    singletonComponent.apiClientProvider.get(),
                    singletonComponent.eventTrackerProvider.get()
                )
            }
            4 -> {
                val fragment = captured as AccountSetupFragment
                val url = arg as String
                // The URL is opened only when G() returns non-null. Otherwise nothing happens, and
                // Unit is still returned.
                val activity = fragment.G()
                if (activity != null) {
                    fragment.webNavigator.open(activity, url)
                }
                Unit
            }
            5 -> {
                val node = captured as CallbackNode
                val event = arg as NodeEvent
                // The callback gets the event together with the value read for this node under
                // NodeLocals.current. That value is read again on every event, not cached.
                node.callback.invoke(event, LocalReader.read(node, NodeLocals.current))
                Unit
            }
            6 -> {
                val fragment = captured as AdmirersListFragment
                val text = arg as String
                // Passes the fragment's accountId together with the text from arg to the chat
                // navigator.
                fragment.chatNavigator.openChat(fragment.K(), fragment.accountId, text)
                Unit
            }
            7 -> {
                val params = captured as AlbumPickerParams
                val entryPoint = arg as AlbumPickerEntryPoint
                // Only the album media repository is taken from the singleton component. The
                // picker params come unchanged from captured.
                val mediaRepository = entryPoint.activityComponent.singletonComponent.albumMediaRepositoryProvider.get()
                AlbumPickerViewModel(params, mediaRepository)
            }
            8 -> {
                val fragment = captured as AlbumFragment
                val entryPoint = arg as AlbumEntryPoint
                val albumId = fragment.albumId
                val isEditable = fragment.isEditable
                // currentAlbum() is read when the view model is built, so later changes in the
                // fragment do not reach this instance.
                val album = fragment.currentAlbum()
                val singletonComponent = entryPoint.activityComponent.singletonComponent
                AlbumViewModel(
                    albumId,
                    isEditable,
                    album,
                    singletonComponent.albumRepositoryProvider.get(),
                    singletonComponent.transformDelegate(),
                    singletonComponent.uploadManager(),
                    singletonComponent.eventTrackerProvider.get(),
                    singletonComponent.shareManager()
                )
            }
            9 -> {
                val fragment = captured as AlbumListFragment
                val entryPoint = arg as AlbumListEntryPoint
                val ownerId = fragment.ownerId
                val singletonComponent = entryPoint.activityComponent.singletonComponent
                // The owner id comes from the fragment. Every other constructor argument comes
                // from singleton providers.
                AlbumListViewModel(
                    ownerId,
                    singletonComponent.albumRepositoryProvider.get(),
                    singletonComponent.albumMediaRepositoryProvider.get(),
                    singletonComponent.accountStoreProvider.get(),
                    singletonComponent.uploadManager(),
                    singletonComponent.eventTrackerProvider.get(),
                    singletonComponent.albumCacheProvider.get()
                )
            }
            10 -> {
                val fragment = captured as AlbumTitleFragment
                val entryPoint = arg as AlbumTitleEntryPoint
                val album = fragment.album
                val albumTitle = fragment.albumTitle
                val singletonComponent = entryPoint.activityComponent.singletonComponent
                // The album and its title are read from the fragment at the moment of
                // construction.
                AlbumTitleViewModel(
                    album,
                    albumTitle,
                    singletonComponent.albumRepositoryProvider.get(),
                    singletonComponent.eventTrackerProvider.get()
                )
            }
            11 -> {
                val handleState = captured as CursorHandleState
                val receiver = arg as SemanticsReceiver
                // Marks the handle as a cursor handle anchored in the middle.
                // handleState.position() is read anew on each call, so the semantics follow the
                // current position.
                receiver.set(
                    HandleSemantics.info,
                    HandleInfo(HandleType.Cursor, handleState.position(), HandleAnchor.Middle, true)
                )
                Unit
            }
            12 -> {
                // captured may be null. In that case no fragment is looked up and the branch only
                // returns Unit.
                val fragmentManager = captured as androidx.fragment.app.d?
                val view = arg as FragmentContainerView
                // The fragment is looked up by the container view's id.
                val fragment = if (fragmentManager != null) fragmentManager.D(view.id) else null
                // Removal happens only when a fragment was found and S() returns false.
                if (fragment != null && !fragmentManager!!.S()) {
                    val transaction = FragmentTransactionRecord(fragmentManager)
                    transaction.remove(fragment)
                    // A transaction already marked for the back stack is reported through
                    // Errors.illegalState. In that case invoke returns null instead of Unit.
                    if (transaction.addToBackStack) {
                        Errors.illegalState("This transaction is already being added to the back stack")
                        return null
                    }
                    // The transaction is barred from the back stack before it is handed to A with
                    // false.
                    transaction.allowAddToBackStack = false
                    transaction.manager.A(transaction, false)
                }
                Unit
            }
            // Ignores arg and always returns the captured value.
            13 -> captured
            14 -> {
                val fragment = captured as AnnualGiftWallFragment
                val item = arg as GiftWallItemData
                // A new dialog is created on each call and gets the tapped item and the fragment's
                // current time range. It is shown under the fixed tag
                // "OwnedGiftInfoDialogFragment".
                val manager = fragment.H()
                val timeRange = fragment.timeRange
                val dialog = OwnedGiftInfoDialogFragment()
                dialog.giftItem = item
                dialog.timeRange = timeRange
                DialogUtils.show(dialog, manager, "OwnedGiftInfoDialogFragment")
                Unit
            }
            15 -> {
                val filter = captured as GiftWallFilter
                val item = arg as GiftWallItemData
                // Keeps an item only when its id is not in excludedIds. An empty set keeps every
                // item.
                filter.excludedIds.contains(item.id).not()
            }
            16 -> {
                val fragment = captured as ApplyPlayerFragment
                val url = arg as String
                fragment.webNavigator.open(fragment.n0(), url)
                Unit
            }
            17 -> {
                // Compares keys with ==, so equal keys match even when they are different objects.
                val item = captured as KeyedItem
                (arg as KeyedItem).key == item.key
            }
            18 -> {
                val fragment = captured as BagGiftCatalogCardListFragment
                val url = arg as String
                // Opens the URL through the player profile navigator, together with the fragment's
                // playerId.
                fragment.playerProfileNavigator.open(fragment.K(), fragment.playerId, url)
                Unit
            }
            // Ignores arg and wraps captured in a DisposableCallback built with case 4.
            19 -> DisposableCallback(4, captured)
            20 -> {
                val node = captured as BorderNode
                val scope = arg as CacheScope
                val borderWidth = node.borderWidth
                // The border is built only when the scaled width is not negative and the smaller
                // side of the area is positive. Otherwise an EmptyDrawer is used.
                if (scope.density() * borderWidth >= 0.0f && Sizes.minDimension(scope.params.size()) > 0.0f) {
                    // A width equal to 0 dp becomes a 1-pixel hairline. Any other width is scaled
                    // and rounded up. For example, density 2.75 and width 1 give ceil(2.75) = 3.
                    val requestedWidth = if (Dps.areEqual(node.borderWidth, 0.0f)) {
                        1.0f
                    } else {
                        ceil(scope.density() * node.borderWidth)
                    }
                    // The stroke is capped at half the shorter side, rounded up. For a 40×10 area
                    // and a requested width of 8, the result is min(8, ceil(5)) = 5.
                    val strokeWidth = Math.min(requestedWidth, ceil(Sizes.minDimension(scope.params.size()) / 2.0f))
                    val halfStroke = strokeWidth / 2.0f
                    // Puts the float bits of halfStroke into both the high and the low 32 bits,
                    // giving the point (halfStroke, halfStroke).
                    val topLeft = (halfStroke.toRawBits().toLong() shl 32) or
                        (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    // The high 32 bits of the size are the width and the low 32 bits are the
                    // height. For 100×40 with stroke 4, the inset size is 96×36 and topLeft is (2,
                    // 2).
                    val insetWidth = Float.fromBits((scope.params.size() shr 32).toInt()) - strokeWidth
                    val insetHeight = Float.fromBits((scope.params.size() and 0xffffffffL).toInt()) - strokeWidth
                    val strokeSize = (insetWidth.toRawBits().toLong() shl 32) or
                        (insetHeight.toRawBits().toLong() and 0xffffffffL)
                    // A stroke is centred on its path, so a path stroked at twice the width
                    // reaches a full strokeWidth inside the outline.
                    val doubleStroke = strokeWidth * 2.0f
                    // When the doubled stroke covers the whole area the border is drawn as a fill.
                    val fillArea = doubleStroke > Sizes.minDimension(scope.params.size())
                    // The outline depends on the size, the layout direction and the scope's
                    // density. The branches below handle generic, rounded and rectangular
                    // outlines.
                    val outline = node.shape.createOutline(scope.params.size(), scope.params.layoutDirection, scope)
                    // For a generic outline, the border is drawn as a path when it fills the area.
                    // Otherwise it is rendered into an offscreen bitmap.
                    if (outline is GenericOutline) {
                        val brush = node.brush
                        val outlinePath = outline.path
                        if (fillArea) {
                            scope.onDraw(PathDrawer(13, outline, brush))
                        } else {
                            val tint: TintFilter?
                            val config: Int
                            // A solid brush yields a tint with its colour at full alpha and asks
                            // for config 1. Any other brush gets no tint and asks for config 0.
                            if (brush is SolidBrush) {
                                val opaqueColor = ColorValues.withAlpha(brush.color, 1.0f)
                                tint = TintFilter(opaqueColor, 5)
                                config = 1
                            } else {
                                config = 0
                                tint = null
                            }
                            // The path's bounds decide both the bitmap size and the offset that
                            // moves the bounds' corner to the bitmap's origin.
                            val bounds = outlinePath.bounds()
                            val top = bounds.top
                            val left = bounds.left
                            // The cache is created once per node and reused on later calls, so its
                            // path, bitmap and canvas carry over between invocations.
                            var cache = node.cache
                            if (cache == null) {
                                cache = BorderCache()
                                node.cache = cache
                            }
                            var path = cache.path
                            if (path == null) {
                                path = PathFactory.create()
                                cache.path = path
                            }
                            // The cached path is reset and filled with the bounds rectangle. It is
                            // then combined with the outline path using operation 0, and the
                            // result stays in the cached path.
                            path.reset()
                            GraphicsPath.addRect(path, bounds)
                            path.op(path, outlinePath, 0)
                            // The ref starts empty and receives the finished bitmap just before
                            // the drawer is built.
                            val bitmapRef = ValueRef(0)
                            // Packs the bounds' width and height, each rounded up to an int.
                            // Bounds from 10.2 to 60.5 give a width of ceil(50.3) = 51.
                            val bitmapSize = (ceil(bounds.right - left).toInt().toLong() shl 32) or
                                (ceil(bounds.bottom - top).toInt().toLong() and 0xffffffffL)
                            val borderCache = node.cache!!
                            var bitmap = borderCache.bitmap
                            var canvas = borderCache.canvas
                            // The result stays true when the cached bitmap's config is 0 or equals
                            // the requested config. It is false when there is no cached bitmap or
                            // the configs differ.
                            var configMatches = true
                            val existingConfig = if (bitmap != null) BitmapConfig(bitmap.config()) else null
                            if (existingConfig == null || existingConfig.value != 0) {
                                val currentConfig = if (bitmap != null) BitmapConfig(bitmap.config()) else null
                                if (currentConfig == null || config != currentConfig.value) {
                                    configMatches = false
                                }
                            }
                            // The cached bitmap is reused only while it is large enough and has a fitting config.
                            if (bitmap == null || canvas == null ||
                                (bitmapSize shr 32).toInt() > bitmap.bitmap.width ||
                                (bitmapSize and 0xffffffffL).toInt() > bitmap.bitmap.height ||
                                !configMatches
                            ) {
                                // The new bitmap has exactly the packed size and the requested
                                // config. It and its new canvas replace the cached pair.
                                bitmap = Bitmaps.create(
                                    (bitmapSize shr 32).toInt(),
                                    (bitmapSize and 0xffffffffL).toInt(),
                                    config
                                )
                                borderCache.bitmap = bitmap
                                canvas = Canvases.create(bitmap)
                                borderCache.canvas = canvas
                            }
                            // The offscreen draw scope is created once and then lives in the cache
                            // with the bitmap.
                            var drawScope = borderCache.drawScope
                            if (drawScope == null) {
                                drawScope = OffscreenDrawScope()
                                borderCache.drawScope = drawScope
                            }
                            val drawContext = drawScope.drawContext
                            val drawParams = drawScope.params
                            val drawSize = IntSizes.toSize(bitmapSize)
                            val layoutDirection = scope.params.layoutDirection
                            // The draw scope's density, direction, canvas and size are saved here.
                            // They are pointed at this bitmap while drawing and put back
                            // afterwards.
                            val previousDensity = drawParams.density
                            val previousLayoutDirection = drawParams.layoutDirection
                            val previousCanvas = drawParams.canvas
                            val previousSize = drawParams.size
                            drawParams.density = scope
                            drawParams.layoutDirection = layoutDirection
                            drawParams.canvas = canvas
                            drawParams.size = drawSize
                            canvas.save()
                            // Clears the whole bitmap first, so a reused bitmap keeps nothing from
                            // the previous pass.
                            drawScope.drawRect(ColorValues.black, size = drawSize, blendMode = 0)
                            // Translating by the negated bounds origin lines the path up with the
                            // bitmap. The finally block undoes the translation even if drawing
                            // throws.
                            val offsetX = -left
                            val offsetY = -top
                            (drawContext.transform as TransformDelegate).translate(offsetX, offsetY)
                            try {
                                // The outline is stroked at the doubled width, then the combined
                                // path is drawn over it with blend mode 0, the mode the bitmap was
                                // cleared with above.
                                drawScope.drawPath(outline.path, brush, style = StrokeStyle(doubleStroke))
                                // The scale is (w + 1) / w on each axis. A 51-pixel-wide bitmap is
                                // scaled by 52/51, about 1.0196, around its centre.
                                val scaleX = (Float.fromBits((drawScope.size() shr 32).toInt()) + 1.0f) /
                                    Float.fromBits((drawScope.size() shr 32).toInt())
                                val scaleY = (Float.fromBits((drawScope.size() and 0xffffffffL).toInt()) + 1.0f) /
                                    Float.fromBits((drawScope.size() and 0xffffffffL).toInt())
                                val center = drawScope.center()
                                val savedSize = drawContext.size()
                                // The scale is applied between save and restore, and the saved
                                // size is set back, so the scale does not leak into later drawing.
                                drawContext.canvas().save()
                                try {
                                    (drawContext.transform as TransformDelegate).scale(center, scaleX, scaleY)
                                    drawScope.drawPath(path, brush, blendMode = 0)
                                } finally {
                                    drawContext.canvas().restore()
                                    drawContext.setSize(savedSize)
                                }
                            } finally {
                                (drawContext.transform as TransformDelegate).translate(-offsetX, -offsetY)
                            }
                            // This restore pairs with the save made before the bitmap was cleared.
                            canvas.restore()
                            drawParams.density = previousDensity
                            drawParams.layoutDirection = previousLayoutDirection
                            drawParams.canvas = previousCanvas
                            drawParams.size = previousSize
                            // The platform bitmap is prepared before it is handed to the drawer.
                            bitmap.bitmap.prepareToDraw()
                            bitmapRef.value = bitmap
                            // The drawer gets the bounds, the ref holding the bitmap, the packed
                            // size and the optional tint.
                            scope.onDraw(BitmapBorderDrawer(bounds, bitmapRef, bitmapSize, tint, 0))
                        }
                    } else if (outline is RoundedOutline) {
                        // For a simple rounded rect only the top-left radius is passed on, so this
                        // branch relies on the RoundedRects.isSimple check.
                        val brush = node.brush
                        val roundRect = outline.roundRect
                        if (RoundedRects.isSimple(roundRect)) {
                            val cornerRadius = roundRect.topLeftRadius
                            val stroke = StrokeStyle(strokeWidth)
                            scope.onDraw(
                                RoundRectBorderDrawer(
                                    fillArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, strokeSize, stroke
                                )
                            )
                        } else {
                            // A rounded rect that is not simple reuses the node's cached path, the
                            // same path the generic branch uses.
                            var cache = node.cache
                            if (cache == null) {
                                cache = BorderCache()
                                node.cache = cache
                            }
                            var path = cache.path
                            if (path == null) {
                                path = PathFactory.create()
                                cache.path = path
                            }
                            path.reset()
                            GraphicsPath.addRoundRect(path, roundRect)
                            // When the border does not fill the area, an inner rounded rect inset
                            // by the stroke is combined with the outer one using operation 0.
                            if (!fillArea) {
                                // The inner path is new on each call and is not cached. For a
                                // width of 100 and a stroke of 4, it spans from 4 to 96
                                // horizontally.
                                val innerPath = PathFactory.create()
                                val innerRight = roundRect.right - roundRect.left - strokeWidth
                                val innerBottom = roundRect.bottom - roundRect.top - strokeWidth
                                val topLeftRadius = CornerRadii.shrink(roundRect.topLeftRadius, strokeWidth)
                                val topRightRadius = CornerRadii.shrink(roundRect.topRightRadius, strokeWidth)
                                val bottomLeftRadius = CornerRadii.shrink(roundRect.bottomLeftRadius, strokeWidth)
                                val bottomRightRadius = CornerRadii.shrink(roundRect.bottomRightRadius, strokeWidth)
                                GraphicsPath.addRoundRect(
                                    innerPath,
                                    RoundedRect(
                                        strokeWidth,
                                        strokeWidth,
                                        innerRight,
                                        innerBottom,
                                        topLeftRadius,
                                        topRightRadius,
                                        bottomRightRadius,
                                        bottomLeftRadius
                                    )
                                )
                                path.op(path, innerPath, 0)
                            }
                            scope.onDraw(PathDrawer(12, path, brush))
                        }
                    } else if (outline is RectangleOutline) {
                        val brush = node.brush
                        // 0L packs the point (0, 0), because 0.0f has all bits zero. A filled
                        // border covers the whole size, while a stroked one uses the inset point
                        // and size.
                        val rectTopLeft = if (fillArea) 0L else topLeft
                        val rectSize = if (fillArea) scope.params.size() else strokeSize
                        val style = if (fillArea) DrawStyles.fill else StrokeStyle(strokeWidth)
                        scope.onDraw(RectBorderDrawer(brush, rectTopLeft, rectSize, style))
                    } else {
                        WhenErrors.noMatch()
                        null
                    }
                } else {
                    // Used when the size or width check above fails, so nothing is drawn.
                    scope.onDraw(EmptyDrawer(0))
                }
            }
            21 -> {
                val dialog = captured as Dialog
                // Shows the dialog at once and returns a DisposableCallback built with case 6
                // around the same dialog.
                dialog.show()
                DisposableCallback(6, dialog)
            }
            22 -> {
                val state = captured as OffsetAnimState
                // The animated x is rounded into the high 32 bits, and the low 32 bits of
                // baseOffset are kept. For example, x = 12.6 becomes 13.
                val packed = (Rounding.round((state.animatedX.currentValue() as Number).toFloat()).toLong() shl 32) or
                    (0xffffffffL and state.baseOffset)
                PackedIntOffset(packed)
            }
            23 -> {
                val state = captured as FloatStateImpl
                // arg must be a Float. Any other type throws before the state is changed.
                state.updateValue(arg as Float)
                Unit
            }
            24 -> {
                val fragment = captured as CabinFragment
                val text = arg as String
                // Same chat call as the admirers case, taking accountId from the cabin fragment.
                fragment.chatNavigator.openChat(fragment.K(), fragment.accountId, text)
                Unit
            }
            25 -> {
                val holder = captured as LazyHolder
                (holder.target as CompletionTarget).complete(null)
                Unit
            }
            26 -> {
                val signal = captured as CompletionSignal
                signal.signal(null)
                Unit
            }
            27 -> {
                val fragment = captured as CaseDetailOngoingFragment
                val ignore = arg as Boolean
                // Stores arg under the "app.case_confirm_ignore" key in the fragment's prefs.
                PreferenceWriter.putBoolean(fragment.prefs, "app.case_confirm_ignore", ignore)
                Unit
            }
            28 -> {
                val activity = captured as ChargeActivity
                val url = arg as String
                // The activity itself is passed as the first argument to the web navigator.
                activity.webNavigator.open(activity, url)
                Unit
            }
            else -> {
                // Launches a ChatGroupTask with the text in the view model's scope on its
                // dispatcher. It returns Unit without waiting for the task.
                val holder = captured as LazyHolder
                val text = arg as String
                val viewModel = holder.value as ChatGroupViewModel
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    viewModel.dispatcher,
                    block = ChatGroupTask(12, null, viewModel, text)
                )
                Unit
            }
        }
    }
}
