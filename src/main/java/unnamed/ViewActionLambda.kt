/*
 * Packs many unrelated one-argument callbacks into one Function1 class: id picks the body, and
 * receiver carries the captured object that the body casts to its expected type. Bodies cover
 * state updates through compare-and-set loops, SMS consent handling, read tracking under a lock,
 * drag-and-drop filtering, scroll clamping, link listener injection, and ViewModel construction
 * from Hilt-style factory components. The id-13 body wraps another ViewActionLambda, so instances
 * can nest. Each body returns its own value (Unit, Boolean, Float, a ViewModel or a new lambda),
 * so callers must know which id they hold.
 */
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import com.google.android.gms.common.api.Status
import com.pk.feature.spin_wheel.api.model.SpinWheelGameRecordArgs
import com.pk.feature.spin_wheel.game_record.SpinWheelGameRecordFragment
import com.pk.feature.spin_wheel.start_game.SpinWheelStartGameBottomSheetDialog
import com.pk.feature.splash.SplashActivity
import com.pk.feature.twitch.TwitchActivity
import com.pk.feature.voice_room.service.VoiceRoomService
import com.pk.feature.voice_room.ui.manager_setup.search.VoiceRoomManagerSearchFragment
import com.pk.feature.voice_room.ui.member_list.VoiceRoomMemberManagerDialog
import com.pk.feature.voice_room.ui.topic_picker.VoiceRoomTopicFragment
import com.pk.feature.web.WebDialog
import com.pk.model.AdData
import com.pk.model.SimpleSkillData
import com.pk.playone.ui.home_voice_room_list_tab.VoiceRoomListCategory
import com.tencent.trtc.TRTCCloud
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.TraversableNode
import kotlinx.serialization.internal.TripleSerializer

// One class for many single-argument lambdas; id selects which body runs.
class ViewActionLambda(
    val id: Int,
    val receiver: Any,
) : Function1<Any?, Any?> {

    /**
     * Builds the id-13 variant, whose body forwards a matching node's menu data to callback;
     * source is not kept.
     */
    constructor(callback: ViewActionLambda, source: ContextMenuSource) : this(13, callback)

    /**
     * Casts receiver and p1 to the types the id expects, so a wrong pairing throws
     * ClassCastException; ids 8 and 10 have no branch and run the else (WebDialog) body, as do ids
     * above 28.
     */
    public override operator fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> {
                val viewModel = receiver as SkillViewModel
                val data = p1 as SimpleSkillData
                val skillId = data.id
                // A skill without an id leaves the state untouched.
                if (skillId != null) {
                    val intValue = skillId.toInt()
                    val uiState = viewModel.uiState
                    // Compare-and-set loop: if another writer changed uiState between read and
                    // write, it rereads and rebuilds the list, so no concurrent update is lost.
                    while (true) {
                        val current = uiState.value as SkillUiState
                        val skills = current.skills as Iterable<SkillItem>
                        // Every skill item is rebuilt against the chosen id, so the selection is
                        // recomputed for the whole list rather than only the tapped item.
                        val list = skills.map { SkillViewModel.withSelection(it, intValue) }
                        if (uiState.compareAndSet(
                                current,
                                SkillUiState.copyState(current, false, list, 1),
                            )
                        ) {
                            break
                        }
                    }
                }
                Unit
            }
            // Converts the entry's value first and passes the converted value to the mapper.
            1 -> (receiver as ResultMapper).map(ValueConverters.convert((p1 as MappedEntry).value))
            // Handles a broadcast from the SMS User Consent API: a missing intent, missing extras
            // or missing Status all end with Unit and nothing else.
            2 -> {
                val launcher = receiver as ResultLauncher
                val intent = p1 as Intent?
                if (intent != null) {
                    val extras: Bundle? = intent.extras
                    if (extras != null) {
                        val statusExtra = extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS")
                        // Any extra that is not a Status object is treated as absent.
                        val status: Status? = if (statusExtra is Status) statusExtra else null
                        if (status == null) {
                            return Unit
                        }
                        val statusCode = status.statusCode
                        // Status code 0 is success in Play services; other nonzero codes besides
                        // 15 are ignored silently.
                        if (statusCode != 0) {
                            // 15 is the timeout status code
                            if (statusCode == 15) {
                                AppLogger.debug("Timeout in sms verification receiver")
                            }
                        } else {
                            // On success the consent intent is launched; if the extra is missing
                            // or not an Intent, nothing happens.
                            val consentIntent = BundleUtils.getParcelableCompat(
                                extras,
                                "com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT",
                                Intent::class.java,
                            ) as Intent? ?: return Unit
                            // No installed activity for the consent screen is logged rather than
                            // thrown, so the receiver keeps running.
                            try {
                                launcher.launch(consentIntent, null)
                            } catch (e: ActivityNotFoundException) {
                                AppLogger.error("Activity Not found for SMS consent API")
                            }
                        }
                        return Unit
                    }
                }
                Unit
            }
            3 -> {
                // Records that the current scope read p1, so later changes to that value can be
                // matched to the scope.
                val observer = receiver as StateReadObserver
                // All map fields are read and written under the observer's lock, keeping current
                // scope, token and read set consistent with each other.
                synchronized(observer.lock) {
                    // Both current map and current scope must be set when a read happens;
                    // otherwise the !! throws.
                    val map = observer.currentMap!!
                    val scope = map.currentScope!!
                    val token = map.currentToken
                    var reads = map.currentScopeReads
                    // The read set is created lazily for the first read in a scope, then cached as
                    // current and registered in scopeToValues, so later reads in the same scope
                    // add to the same set.
                    if (reads == null) {
                        reads = ReadSet()
                        map.currentScopeReads = reads
                        map.scopeToValues.set(scope, reads)
                    }
                    map.recordRead(p1, token, scope, reads)
                }
                Unit
            }
            // Ignores the state argument and returns a new id-17 ProducerLambda bound to the
            // service.
            4 -> {
                val service = receiver as AccessorialService
                p1 as ComposeState
                ProducerLambda(17, service)
            }
            // Same shape as id 4 but with id 18 and the callbacks object.
            5 -> {
                val callbacks = receiver as SpinWheelGameCallbacks
                p1 as ComposeState
                ProducerLambda(18, callbacks)
            }
            // Builds the game-record ViewModel from the fragment's args and a repository fetched
            // from the singleton component on each call.
            6 -> {
                val fragment = receiver as SpinWheelGameRecordFragment
                val factory = p1 as SpinWheelGameRecordViewModelFactoryImpl
                val args: SpinWheelGameRecordArgs = fragment.args
                val repository = factory.parent.singletonComponent.spinWheelRepositoryProvider.get() as SpinWheelRepository
                SpinWheelGameRecordViewModel(args, repository)
            }
            // Needs the dialog's room id plus both the spin-wheel and user-session repositories.
            7 -> {
                val dialog = receiver as SpinWheelStartGameBottomSheetDialog
                val factory = p1 as SpinWheelStartGameViewModelFactoryImpl
                val roomId: String = dialog.roomId
                val component = factory.parent.singletonComponent
                val repository = component.spinWheelRepositoryProvider.get() as SpinWheelRepository
                val userRepository = component.userSessionRepositoryProvider.get() as UserSessionRepository
                SpinWheelStartGameViewModel(roomId, repository, userRepository)
            }
            9 -> {
                // Turns a chosen item into an ItemSelectedAction sent to the store.
                val store = receiver as ItemActionStore
                val item = p1 as ActionItem
                store.dispatch(ItemSelectedAction(item))
                Unit
            }
            11 -> {
                // Sizes the drawable to the whole draw area before drawing it.
                val drawable = receiver as Drawable
                val scope = p1 as DrawScope
                val canvas = scope.drawContext().canvas()
                // The size packs the width's float bits high and the height's low.
                drawable.setBounds(
                    0,
                    0,
                    Float.fromBits((scope.packedSize() shr 32).toInt()).toInt(),
                    Float.fromBits((scope.packedSize() and 0xffffffffL).toInt()).toInt(),
                )
                // The drawable paints onto the platform canvas behind the Compose canvas.
                drawable.draw(AndroidCanvasHelpers.nativeCanvas(canvas))
                Unit
            }
            12 -> {
                // Runs the passed function with the captured target as its argument.
                val target = receiver as ActionTarget
                (p1 as Function1<ActionTarget, Any?>).invoke(target)
                Unit
            }
            13 -> {
                // Only a TextContextMenuDataNode is accepted: its menuData goes to the wrapped
                // callback and true is returned; any other node type goes to Preconditions.fail.
                val callback = receiver as ViewActionLambda
                val node = p1 as TraversableNode
                if (node is TextContextMenuDataNode) {
                    callback.invoke(node.menuData)
                    true
                } else {
                    Preconditions.fail("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                    null
                }
            }
            14 -> {
                // Gives the text field's visible bounds in the target's coordinate space.
                val layoutState = receiver as TextFieldLayoutState
                val targetCoordinates = p1 as NodeCoordinates
                var bounds = layoutState.layoutCache.visibleBounds.value as Bounds?
                if (bounds == null) {
                    // With no cached visible bounds, Bounds.Empty is mapped instead.
                    bounds = Bounds.Empty
                }
                val fieldCoordinates = layoutState.coordinatesHolder.coordinates()
                // The field must have coordinates; without them the body fails with "Required
                // value was null.".
                if (fieldCoordinates != null) {
                    BoundsMapper.mapBounds(bounds, fieldCoordinates, targetCoordinates)
                } else {
                    RequireHelpers.fail("Required value was null.")
                    NothingHelpers.throwNothing()
                    null
                }
            }
            15 -> {
                // Decides whether a drag carries an acceptable type; the filter list comes from
                // calling the provider each time.
                val provider = receiver as AcceptedMediaTypesProvider
                val clipDescription: ClipDescription? = (p1 as DragAndDropEventWrapper).dragEvent.clipDescription
                val types = provider.invoke() as Iterable<MediaTypeFilter>
                // An empty collection yields false at once; an Iterable that is not a Collection
                // is always walked.
                if (types !is Collection<*> || !types.isEmpty()) {
                    for (type in types) {
                        // MediaTypeFilter.ALL matches even when the drag has no clip description;
                        // any other filter needs the description to report its mime type, and the
                        // first match returns true.
                        if (type != MediaTypeFilter.ALL &&
                            (clipDescription == null || !clipDescription.hasMimeType(type.mimeType))
                        ) {
                            continue
                        }
                        return true
                    }
                }
                false
            }
            16 -> {
                // Clamps a scroll delta so the offset stays within 0..maxOffset, applies it, and
                // returns the part actually used.
                val clamp = receiver as ScrollOffsetClamp
                var delta = p1 as Float
                val offset = clamp.offset
                val newOffset = offset.get() + delta
                val maxOffset = clamp.maxOffset
                // E.g. offset 80, max 100, delta 30: 110 exceeds 100, so delta becomes 20 and
                // offset ends at 100. With delta -90 the sum is -10, so delta becomes -80 and
                // offset ends at 0.
                if (newOffset > maxOffset.get()) {
                    delta = maxOffset.get() - offset.get()
                } else if (newOffset < 0.0f) {
                    delta = -offset.get()
                }
                offset.set(offset.get() + delta)
                delta
            }
            17 -> {
                // Gives links without a listener the captured handler; links that already have
                // one, and other annotations, come back unchanged.
                val handler = receiver as LinkClickHandler
                var range = p1 as AnnotatedRange
                val item = range.item as TextAnnotation
                if (item is UrlLink) {
                    if (item.listener == null) {
                        // A UrlLink returns here at once, so the ClickableLink check below only
                        // sees other items.
                        return AnnotatedRange.copyRange(range, UrlLink(item.url, handler, item.styles), 0, 0, 14)
                    }
                }
                if (item is ClickableLink) {
                    if (item.listener == null) {
                        range = AnnotatedRange.copyRange(range, ClickableLink(item.tag, handler, item.styles), 0, 0, 14)
                    }
                }
                range
            }
            18 -> {
                // Describes a Triple with elements named first, second and third, added in that
                // order so their element indexes are 0, 1 and 2.
                val serializer = receiver as TripleSerializer
                val builder = p1 as ClassDescriptorBuilder
                ClassDescriptorBuilder.element(builder, "first", serializer.firstSerializer.descriptor)
                ClassDescriptorBuilder.element(builder, "second", serializer.secondSerializer.descriptor)
                ClassDescriptorBuilder.element(builder, "third", serializer.thirdSerializer.descriptor)
                Unit
            }
            19 -> {
                val activity: Activity = receiver as TwitchActivity
                p1 as TwitchViewModelFactoryImpl
                // A missing URL extra produces a ViewModel with an empty URL rather than failing.
                val stringExtra = activity.intent.getStringExtra("PARAMS_WEB_URL")
                val url = stringExtra ?: ""
                TwitchViewModel(url)
            }
            20 -> {
                // Ignores the context and hands back the captured view itself.
                val view = receiver as View
                p1 as Context
                view
            }
            21 -> {
                // Like ids 4 and 5 but returns an id-22 ProducerLambda bound to the host.
                val host = receiver as ScreenHost
                p1 as ComposeState
                ProducerLambda(22, host)
            }
            22 -> {
                // Marks the entry for key p1 disposed and drops it only once its reference count
                // is zero or below; an entry still referenced stays in the map flagged disposed,
                // and an unknown key is ignored.
                val registry = (receiver as EntryRegistryOwner).registry()
                val entry = registry.entries.get(p1) as RegistryEntry?
                if (entry != null) {
                    entry.disposed = true
                    if (entry.refCount <= 0) {
                        registry.remove(p1)
                    }
                }
                Unit
            }
            23 -> {
                // Wraps each new progress value in a ProgressChangedAction for the store.
                val store = receiver as ProgressStore
                val floatValue = p1 as Float
                store.dispatch(ProgressChangedAction(floatValue))
                Unit
            }
            24 -> {
                // The captured category selects which list the new ViewModel loads.
                val category = receiver as VoiceRoomListCategory
                val factory = p1 as VoiceRoomListViewModelFactoryImpl
                val repository = factory.parent.singletonComponent.voiceRoomListRepositoryProvider.get() as VoiceRoomListRepository
                VoiceRoomListViewModel(category, repository)
            }
            25 -> {
                val fragment = receiver as VoiceRoomManagerSearchFragment
                // Builds the manager search ViewModel from the fragment's room id and three
                // repositories of the singleton component.
                val factory = p1 as VoiceRoomManagerSearchViewModelFactoryImpl
                val roomId: String = fragment.roomId
                val component = factory.parent.singletonComponent
                val managerRepository = component.voiceRoomManagerRepositoryProvider.get() as VoiceRoomManagerRepository
                val relationRepository = component.userRelationRepository()
                val userRepository = component.userSessionRepositoryProvider.get() as UserSessionRepository
                VoiceRoomManagerSearchViewModel(roomId, managerRepository, relationRepository, userRepository)
            }
            26 -> {
                val dialog = receiver as VoiceRoomMemberManagerDialog
                val factory = p1 as VoiceRoomMemberManagerViewModelFactoryImpl
                val roomId: String = dialog.roomId
                val component = factory.parent.singletonComponent
                // Member actions are built around the TRTC room manager, and the string provider
                // comes from the application context module.
                val trtcManager = component.trtcRoomManagerProvider.get() as TrtcRoomManager
                val memberActions = VoiceRoomMemberActions(trtcManager)
                val managerRepository = component.voiceRoomManagerRepositoryProvider.get() as VoiceRoomManagerRepository
                val floatingWindowManager = component.floatingWindowManager()
                val userRepository = component.userSessionRepositoryProvider.get() as UserSessionRepository
                val stringProvider = AppModule.provideStringProvider(component.applicationContextModule)
                VoiceRoomMemberManagerViewModel(
                    roomId,
                    memberActions,
                    managerRepository,
                    floatingWindowManager,
                    userRepository,
                    stringProvider,
                )
            }
            27 -> {
                // Stores a mutable copy of the new cover with the source's config; a null bitmap
                // or a null config clears the cover to null.
                val service = receiver as VoiceRoomService
                val source = p1 as Bitmap?
                var bitmap: Bitmap? = null
                if (source != null) {
                    val config = source.config
                    if (config != null) {
                        bitmap = source.copy(config, true)
                    }
                }
                service.coverBitmap = bitmap
                Unit
            }
            28 -> {
                // Builds the topic ViewModel from the fragment's room id and the topic repository.
                val fragment = receiver as VoiceRoomTopicFragment
                val factory = p1 as VoiceRoomTopicViewModelFactoryImpl
                val roomId: String = fragment.roomId
                val repository = factory.parent.singletonComponent.voiceRoomTopicRepositoryProvider.get() as VoiceRoomTopicRepository
                VoiceRoomTopicViewModel(roomId, repository)
            }
            else -> {
                // Fallback body for every id without its own branch: builds the web ViewModel from
                // the dialog's URL and the app config repository.
                val dialog = receiver as WebDialog
                val factory = p1 as WebViewModelFactoryImpl
                val url: String = dialog.url
                val repository = factory.parent.singletonComponent.appConfigRepositoryProvider.get() as AppConfigRepository
                WebViewModel(url, repository)
            }
        }
    }
}
