/*
 * Bundles many deferred zero-argument actions into one callable: selector picks the branch in
 * invoke, and receiver and argument are cast to whatever that branch needs. The branches cover
 * several kinds of work: reflective lookup of a function by JVM signature, mapping type arguments
 * to projections, and lazy creation of annotations, scopes and a synthetic class. Others launch
 * fragment work, forward an item to a stored callback, track and open a voice room, or drive a
 * frame reader until its connection closes. Each call reads only the three constructor values, and
 * a receiver or argument of the wrong type fails at its cast.
 */
package unnamed

import android.net.Uri
import com.pk.feature.chat_group.chat_group_list.create_chat_group.CreateChatGroupFragment
import com.pk.feature.feed.feed_details.FeedDetailsFragment
import com.pk.feature.feed.feed_publish.FeedPublishFragment
import com.pk.feature.gift_transaction.model.MyListedGift
import com.pk.feature.guardian_seat.GuardianSeatPurchaseBottomSheetDialogFragment
import com.pk.feature.login.email_verification.EmailVerificationFragment
import com.pk.feature.player_profile.guardian.GuardianBottomSheetDialogFragment
import com.pk.feature.voice_room.api.model.VoiceRoom
import java.io.IOException
import java.util.ArrayList
import java.util.Objects
import kotlin.reflect.KTypeProjection
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.TypeReference

/**
 * Implements () -> Any?, so it can be passed wherever a no-argument function is expected; callback
 * branches return Unit and the others return what they computed.
 */
class DeferredAction(
    val selector: Int,
    val receiver: Any?,
    val argument: Any?,
) : () -> Any? {
    /**
     * Takes the same three values in reverse order plus a flag z that is discarded, so both
     * constructors build identical instances.
     */
    constructor(argument: Any?, z: Boolean, receiver: Any?, selector: Int) :
        this(selector, receiver, argument)

    override fun invoke(): Any? {
        val selector = selector
        val argument = argument
        val receiver = receiver
        // s and o are used only by branches 3 and 25: o holds the list result in 3 and the
        // timestamp-or-empty fallback in 25.
        var s: String? = null
        var o: Any? = null
        when (selector) {
            0 -> {
                val context = receiver as ResolutionContext
                val source = argument as AnnotationSource
                // Annotations for the source are built from the resolver in the context's
                // components and the owner read from its lazy reference.
                return AnnotationFactory.create(
                    (context.components as ResolutionComponents).annotationResolver,
                    (context.lazyOwner as LazyRef<*>).value as OwnerDescriptor,
                    source
                )
            }
            // Fragment branches return whatever Launcher.launch returns, not Unit, and run the
            // task in that fragment's own launch scope.
            1 -> return Launcher.launch((receiver as CreateChatGroupFragment).getLaunchScope(), FragmentTask(13, argument as ChatGroupModel))
            2 -> {
                val reference = receiver as FunctionReference
                val name = argument as String
                val container = reference.container
                val signature = reference.signature
                // The name <init> stands for constructors, so constructors are searched instead of
                // functions with that name.
                val iterable: Iterable<FunctionMember> = if (name == "<init>") {
                    (container.getConstructors() as Iterable<FunctionMember>).toList()
                } else {
                    container.getFunctions(MemberName.of(name)) as Iterable<FunctionMember>
                }
                val list = ArrayList<FunctionMember>()
                for (member in iterable) {
                    // A member matches only when its mapped JVM signature string equals the
                    // reference's signature exactly.
                    if (SignatureMapper.map(member).asString() == signature) list.add(member)
                }
                // Zero matches and several matches are both errors. For example, no overload with
                // that signature, or two that map to it, ends in ReflectionError rather than
                // picking one.
                if (list.size != 1) {
                    val members = iterable.joinToString(
                        "\n",
                        transform = MemberDescriber.INSTANCE as (FunctionMember) -> CharSequence
                    )
                    throw ReflectionError(buildString {
                        append("Function '")
                        append(name)
                        append("' (JVM signature: ")
                        append(signature)
                        append(") not resolved in ")
                        append(container)
                        append(':')
                        // With no candidates the message ends in " no members found"; otherwise
                        // every candidate with that name is listed, one per line, not just the
                        // matches.
                        append(if (members.isEmpty()) " no members found" else "\n" + members)
                    })
                }
                return list.single()
            }
            3 -> {
                val typeImpl = receiver as TypeImpl
                val function = argument as (() -> Any?)?
                val list = typeImpl.type.getArguments()
                // A type with no arguments yields the shared EmptyItems instance instead of a new
                // list.
                if (list.isEmpty()) {
                    o = EmptyItems.INSTANCE
                } else {
                    var i = 0
                    val list1 = ArrayList<Any?>(CollectionSizes.sizeOrDefault(list, 10))
                    for (element in list) {
                        val i1 = i + 1
                        // i counts up from 0 and goes negative only after Int overflow, which is
                        // reported rather than used as an index.
                        if (i < 0) IndexChecks.throwIndexOverflow()
                        val typeArgument = element as TypeArgument
                        // A type provider for argument i is made only when a function was
                        // supplied; with null, the projected type gets none.
                        val provider = function?.let { ArgumentTypeProvider(TypeTask(typeImpl, 1), i, 0) }
                        val d = if (typeArgument.isStarProjection()) {
                            KTypeProjection.d
                        } else {
                            val projected = TypeImpl(Objects.requireNonNull(typeArgument.getType()), provider, false)
                            // Invariant, in and out map to the matching projection; any other
                            // variance ends the whole call with null after noBranchMatched.
                            when (typeArgument.getVariance()) {
                                Variance.INVARIANT -> Projections.invariant(projected)
                                Variance.IN_VARIANCE -> KTypeProjection(projected, ProjectionVariance.IN)
                                Variance.OUT_VARIANCE -> KTypeProjection(projected, ProjectionVariance.OUT)
                                else -> {
                                    WhenErrors.noBranchMatched()
                                    return null
                                }
                            }
                        }
                        list1.add(d)
                        i = i1
                    }
                    o = list1
                }
                // The list keeps the type's argument order; for example, Map<K, out V> gives an
                // invariant K projection and then an out V projection.
                return o
            }
            4 -> {
                val owner = receiver as DeserializedClass
                val kind = argument as AnnotationKind
                // The annotations loaded for the class proto and this kind are copied into a list.
                return ((owner.context.components as DeserializationComponents).annotationLoader
                    .loadAnnotations(owner.proto, kind) as Iterable<*>).toList()
            }
            // Branches 5, 6, 10, 12–14, 16–18 and 20–22 pass the argument, or a value taken from
            // it, to the stored function and return Unit.
            5 -> {
                (receiver as (SelectionItem) -> Unit).invoke(argument as SelectionItem)
                return Unit
            }
            // The callback gets the wrapped value, not the wrapper.
            6 -> {
                (receiver as (Any?) -> Unit).invoke((argument as ValueWrapper).value)
                return Unit
            }
            7 -> return Launcher.launch((receiver as EmailVerificationFragment).getLaunchScope(), FragmentTask(15, argument as VerificationModel))
            8 -> return Launcher.launch((receiver as FeedDetailsFragment).getLaunchScope(), CallbackTask(argument as (Any?) -> Unit, 1))
            9 -> return Launcher.launch((receiver as FeedPublishFragment).getLaunchScope(), FragmentTask(16, argument as FeedPublishModel))
            10 -> {
                (receiver as (Uri) -> Unit).invoke(argument as Uri)
                return Unit
            }
            11 -> {
                // Each member of the owner is substituted with the receiver substitutor; the set
                // holds the substituted results.
                val memberSet = MemberSet()
                for (member in (argument as MemberOwner).getMembers() as Collection<FunctionMember>) {
                    memberSet.add(member.substitute(receiver as TypeSubstitutor))
                }
                return memberSet
            }
            12 -> {
                (receiver as (ActionItem) -> Unit).invoke(argument as ActionItem)
                return Unit
            }
            13 -> {
                (receiver as (ClickedItem) -> Unit).invoke(argument as ClickedItem)
                return Unit
            }
            14 -> {
                (receiver as (SelectableOption) -> Unit).invoke(argument as SelectableOption)
                return Unit
            }
            15 -> {
                // Only tests membership: true when the set already holds the option.
                var z: Boolean = (receiver as Set<*>).contains(argument as SelectableOption)
                return z
            }
            16 -> {
                (receiver as (MenuItem) -> Unit).invoke(argument as MenuItem)
                return Unit
            }
            17 -> {
                (receiver as (MyListedGift) -> Unit).invoke(argument as MyListedGift)
                return Unit
            }
            18 -> {
                (receiver as (TabItem) -> Unit).invoke(argument as TabItem)
                return Unit
            }
            19 -> {
                // The pair event is spread into the two-argument callback, first value then
                // second.
                val function = receiver as (Any?, Any?) -> Unit
                val event = argument as PairEvent
                val obj1: Any? = event.first
                function.invoke(obj1, event.second)
                return Unit
            }
            20 -> {
                (receiver as (Any?) -> Unit).invoke((argument as ItemHolder).item)
                return Unit
            }
            21 -> {
                (receiver as (ListedItem) -> Unit).invoke(argument as ListedItem)
                return Unit
            }
            22 -> {
                (receiver as (RowItem) -> Unit).invoke(argument as RowItem)
                return Unit
            }
            // Both guardian dialogs launch work with the same model type, each in its own fragment
            // scope.
            23 -> return Launcher.launch((receiver as GuardianBottomSheetDialogFragment).getLaunchScope(), FragmentTask(17, argument as GuardianModel))
            24 -> return Launcher.launch((receiver as GuardianSeatPurchaseBottomSheetDialogFragment).getLaunchScope(), FragmentTask(18, argument as GuardianModel))
            25 -> {
                val actions = receiver as HomeVoiceRoomActions
                val room = argument as VoiceRoom
                val services = actions.services
                val tracker = services.tracker
                // A null profile or a null timestamp leaves o null, so s falls back to an empty
                // string; for example, with no profile the event carries registration_timestamp =
                // "".
                val profile = services.session.currentUser.value as UserProfile?
                if (profile != null) {
                    s = profile.registrationTimestamp
                    o = s
                }
                if (o == null) {
                    s = ""
                    o = s
                }
                val hashMapOf = StringConcatUtils.mapOfEntry(
                    "registration_timestamp",
                    s
                )
                // The same event name and map are given in both of their positions.
                CommonHelpers.trackEvent(
                    "home_voiceroom_click",
                    hashMapOf,
                    tracker,
                    "home_voiceroom_click",
                    hashMapOf
                )
                // The room is entered only after the click is tracked, with HomeHotVoiceRoom as
                // the source.
                RoomNavigation.enterRoom(actions.navigator, room.id, RoomSource.HomeHotVoiceRoom, null, null, false, 28)
                return Unit
            }
            26 -> {
                val connection = argument as FrameConnection
                val reader = receiver as FrameReader
                // Both codes start as INTERNAL_ERROR, so an exception other than IOException still
                // closes the connection with that code in finally.
                var connectionCode = StreamErrorCode.INTERNAL_ERROR
                var streamCode = StreamErrorCode.INTERNAL_ERROR
                var error: IOException? = null
                try {
                    // The first frame is read in preface mode and must be present; this instance
                    // is passed to the reader as the frame handler.
                    if (!reader.nextFrame(true, this)) {
                        throw IOException("Required SETTINGS preface not received")
                    }
                    // Frames are read until nextFrame returns false; a clean end closes the
                    // connection with NO_ERROR and the streams with CANCEL.
                    while (reader.nextFrame(false, this)) {
                    }
                    connectionCode = StreamErrorCode.NO_ERROR
                    streamCode = StreamErrorCode.CANCEL
                } catch (e: IOException) {
                    error = e
                    // An IOException closes both the connection and the streams with
                    // PROTOCOL_ERROR and hands the exception to close.
                    connectionCode = StreamErrorCode.PROTOCOL_ERROR
                    streamCode = StreamErrorCode.PROTOCOL_ERROR
                } finally {
                    // Whatever the outcome, the connection is closed before the reader.
                    connection.close(connectionCode, streamCode, error)
                    IoUtils.closeQuietly(reader)
                }
                return Unit
            }
            27 -> {
                val context = receiver as ResolutionContext
                val reference = argument as TypeReference
                // The referenced type is looked up by id in the context's type table and converted
                // to a type.
                return (context.components as ResolutionComponents).typeContext.typeTable.lookup(reference.id).toType()
            }
            28 -> {
                val factory = receiver as BuiltInClassFactory
                val storage = argument as StorageManager
                val module = factory.module
                val container = factory.containerFactory.invoke(module) as DeclarationContainer
                // Builds an abstract synthetic interface named BuiltInClassFactory.CLASS_NAME,
                // whose supertypes come from the module's Any type.
                val arrayList = SyntheticClass(
                    container,
                    BuiltInClassFactory.CLASS_NAME,
                    Modality.ABSTRACT,
                    ClassKind.INTERFACE,
                    kotlin.collections.a.c(module.getBuiltIns().getAnyType()) as Collection<*>,
                    storage
                )
                val scope = SyntheticMemberScope(storage, arrayList)
                // The scope needs the class and the class needs the scope, so initialize runs only
                // after both exist and before the class is returned.
                arrayList.initialize(scope, EmptySetHolder.INSTANCE, null)
                return arrayList
            }
            else -> {
                // Every selector outside 0–28 ends up here, so any other value is treated as a
                // lazy package fragment.
                val fragment = receiver as LazyPackageFragment
                val storage = argument as StorageManager
                // requireNonNull throws when the fragment has no owner, before any scope is built.
                var atomicBoolean = Objects.requireNonNull(fragment.getOwner())
                return LazyMemberScope(atomicBoolean, storage, ScopeTask(7, fragment))
            }
        }
    }
}
