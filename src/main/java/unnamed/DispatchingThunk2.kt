/*
 * Holds a selector and two untyped values. When invoked, it runs the single branch that the
 * selector picks, casting receiver and argument to the types that branch expects. Branches cover
 * lazy lookups in resolver storage, copying resolver components into a new node, finding a Java
 * generic supertype by reflection, type substitution, session creation, setting a mutable value,
 * forwarding a list item or one of its fields to a callback, and attaching callbacks to a
 * fragment's view-model extras. Selectors outside 0 to 28 run a resolver lookup, and a mismatched
 * pairing fails with ClassCastException at the first cast.
 */
package unnamed

import com.pk.feature.login.password_reset.PasswordResetFragment
import com.pk.feature.login.phone_binding.PhoneBindingFragment
import com.pk.feature.order.OrderFragment
import com.pk.feature.skill.skill_apply.SkillApplyStepFragment
import com.pk.feature.skill.skill_management.skill_modify.SkillModifyFragment
import com.pk.feature.voice_room.api.model.VoiceRoom
import java.lang.reflect.Type

class DispatchingThunk2 : () -> Any? {
    /**
     * Picks the branch of invoke; receiver and argument must have the types that branch casts to.
     */
    @JvmField val classId: Int
    @JvmField val receiver: Any?
    @JvmField val argument: Any?

    constructor(owner: ChannelOwner, state: ChannelState, event: ChannelEvent) {
        // This constructor always selects branch 5, storing the owner as receiver and the event as
        // argument.
        classId = 5
        receiver = owner
        argument = event
    }

    /**
     * General constructor, where the caller alone is responsible for matching classId with the
     * value types.
     */
    constructor(classId: Int, receiver: Any?, argument: Any?) {
        this.classId = classId
        this.receiver = receiver
        this.argument = argument
    }

    override fun invoke(): Any? {
        var receiverParameter: SubstitutableDescriptor? = null
        var result: Any? = null
        when (classId) {
            // Creates a lazy value in the owner's storage from the key and storage, then computes
            // it immediately and returns its result. The two storage reads each go through a
            // separate getComponents call.
            0 -> {
                val owner = receiver as ScopeOwner
                val key = argument as StorageKey
                val storage = owner.getComponents().storage
                val defaults = LookupDefaults.DEFAULT
                val sameStorage = owner.getComponents().storage
                return LazyValues.create(storage, defaults, MultiRoleHolder2(key, sameStorage)).compute()
            }
            // Returns a new ResolverNode for the declaration that keeps the node's scope and
            // options but carries its own holder.
            1 -> {
                val node = receiver as ResolverNode
                val declaration = argument as ClassDeclaration
                val holder = node.holder
                val components = holder.first as ResolverComponents
                val key = components.key
                val finder = components.finder
                val cache = components.cache
                val reporter = components.reporter
                val primaryLoader = components.primaryLoader
                val resolver = components.resolver
                val secondaryLoader = components.secondaryLoader
                val storage = components.storage
                val checker = components.checker
                val annotations = components.annotations
                val lookupTracker = components.lookupTracker
                val packageFragments = components.packageFragments
                val modules = components.modules
                val deserializers = components.deserializers
                // A new ResolverComponents built from the same fourteen values, so the new node
                // does not share the components object with the old one.
                val componentsCopy = ResolverComponents(
                    key, finder, cache, reporter, primaryLoader, resolver, secondaryLoader, storage, checker,
                    annotations, lookupTracker, packageFragments, modules, deserializers
                )
                // The holder's second and third entries may be null and are passed on as they are.
                val typeTable = holder.second as TypeTable?
                val version = holder.third as MetadataVersion?
                val holderCopy = MultiRoleHolder2(componentsCopy, typeTable, version)
                val scope = node.resolveScope()
                val options = node.options
                return ResolverNode(holderCopy, scope, options, declaration)
            }
            // Finds the Java generic supertype of the owner's class that corresponds to the given
            // Kotlin supertype.
            2 -> {
                val type = receiver as KotlinTypeRef
                val owner = argument as ReflectedClass
                val declaration = type.getConstructor().getDeclaration()
                // Only class declarations can be mapped. Anything else goes to TypeErrors.report,
                // and result stays null.
                if (declaration is ClassDeclaration) {
                    val superClass = JavaClasses.toJavaClass(declaration)
                    if (superClass != null) {
                        val jClass: Class<*> = owner.jClass
                        // A direct superclass match uses genericSuperclass, which keeps type
                        // arguments, e.g. a class extending Base<String> yields Base<String>
                        // rather than plain Base.
                        if (jClass.superclass == superClass) {
                            val superType: Type = jClass.genericSuperclass
                            result = superType
                        } else {
                            val interfaces: Array<Class<*>> = jClass.interfaces
                            // interfaces and genericInterfaces list entries in the same declared
                            // order, so the index found in one picks the generic form from the
                            // other.
                            val index = ArrayUtils.indexOf(interfaces, superClass)
                            if (index >= 0) {
                                val superType: Type = jClass.genericInterfaces[index]
                                result = superType
                            } else {
                                // Reached when the mapped class is neither the superclass nor any
                                // interface of the owner's class.
                                ReflectionErrors.fail("No superclass of ", owner, " in Java reflection for ", declaration)
                            }
                        }
                    } else {
                        ReflectionErrors.fail("Unsupported superclass of ", owner, ": ", declaration)
                    }
                } else {
                    TypeErrors.report(declaration, "Supertype not a class: ")
                }
                // If the failure calls return normally, the result here is null.
                return result
            }
            3 -> {
                val context = receiver as TypeResolutionContext
                val substitutor = argument as TypeSubstitutor
                val type = context.state.type
                // Passes the context's type, a nullable Any built from the owner module's
                // built-ins, the substitutor, and a branch-14 ReflectionCallback bound to the
                // context.
                return TypeSubstitutions.replace(
                    type,
                    TypeFactories.nullableAny(context.owner.getModule().getBuiltIns()),
                    substitutor,
                    ReflectionCallback(14, context),
                    4
                )
            }
            4 -> {
                val factory = receiver as SessionFactory
                val config = argument as SessionConfig
                val holder = factory.holder
                // The session shares the factory's holder, so sessions from one factory see the
                // same holder object.
                return Session(holder, config)
            }
            5 -> {
                val owner = receiver as ChannelOwner
                val event = argument as ChannelEvent
                // These two expressions are evaluated only for their effects. A source that is not
                // a SourceTarget throws ClassCastException, and otherwise the branch returns null.
                owner.channel.handle
                event.source as SourceTarget
                return null
            }
            // The roles are reversed here: receiver is the value to store, and argument is the
            // holder that receives it.
            6 -> {
                (argument as MutableValue).setValue(receiver as SelectionValue)
                return Unit
            }
            // Branches 7, 13, 15, 18, 20, 21, 26 and 27 pass the whole item to the receiver
            // callback. Branches 14, 16, 17, 19, 24 and 25 pass only one field of it.
            7 -> {
                (receiver as (Any?) -> Any?).invoke(argument as ListItem)
                return Unit
            }
            8 -> {
                val owner = receiver as TypeParameterOwner
                val substitution = argument as Substitution
                // A null bound list is treated as empty, giving an empty result list.
                val value = owner.upperBounds.getValue() as List<*>?
                val entries = (value ?: NoItems.INSTANCE) as Iterable<*>
                // Uses the collection's size when it is known and 10 otherwise, only as the
                // starting capacity.
                val size = CollectionSizes.sizeOrDefault(entries, 10)
                val list = ArrayList<Any?>(size)
                for (entry in entries) {
                    // Each upper bound is substituted in turn, so the output keeps the bounds'
                    // order.
                    list.add((entry as TypeEntry).substitute(substitution))
                }
                return list
            }
            9 -> {
                // The callback is read out of the mutable value at call time, so whatever it holds
                // when the thunk runs is the one invoked.
                val callback = (argument as MutableValue).getValue() as (Any?) -> Any?
                val roomId = (receiver as VoiceRoom).id
                callback.invoke(OpenVoiceRoomAction(roomId))
                return Unit
            }
            // Branches 10, 11, 12, 22 and 23 return the fragment's view-model extras with a
            // callback attached. Each screen passes its own params and a different number, e.g. 2
            // for orders and 12 for skill modification.
            10 -> {
                val extras = (receiver as OrderFragment).getViewModelExtras()
                val params = argument as OrderParams
                return ExtrasCallbacks.withCallback(extras, FactoryCallback(2, params))
            }
            11 -> {
                val extras = (receiver as PasswordResetFragment).getViewModelExtras()
                val function = argument as (Any?) -> Any?
                return ExtrasCallbacks.withCallback(extras, FunctionCallback(function, 5))
            }
            12 -> {
                val extras = (receiver as PhoneBindingFragment).getViewModelExtras()
                val params = argument as PhoneBindingParams
                return ExtrasCallbacks.withCallback(extras, FactoryCallback(4, params))
            }
            13 -> {
                (receiver as (Any?) -> Any?).invoke(argument as OptionItem)
                return Unit
            }
            14 -> {
                (receiver as (Any?) -> Any?).invoke((argument as ProfileItem).profile.id)
                return Unit
            }
            15 -> {
                (receiver as (Any?) -> Any?).invoke(argument as PostItem)
                return Unit
            }
            16 -> {
                (receiver as (Any?) -> Any?).invoke((argument as TagItem).value)
                return Unit
            }
            17 -> {
                (receiver as (Any?) -> Any?).invoke((argument as CategoryItem).value)
                return Unit
            }
            18 -> {
                (receiver as (Any?) -> Any?).invoke(argument as CardItem)
                return Unit
            }
            19 -> {
                (receiver as (Any?) -> Any?).invoke((argument as CardEntry).value)
                return Unit
            }
            20 -> {
                (receiver as (Any?) -> Any?).invoke(argument as SkillItem)
                return Unit
            }
            21 -> {
                (receiver as (Any?) -> Any?).invoke(argument as RoomItem)
                return Unit
            }
            22 -> {
                val extras = (receiver as SkillApplyStepFragment).getViewModelExtras()
                val params = argument as SkillApplyParams
                return ExtrasCallbacks.withCallback(extras, FactoryCallback(11, params))
            }
            23 -> {
                val extras = (receiver as SkillModifyFragment).getViewModelExtras()
                val params = argument as SkillModifyParams
                return ExtrasCallbacks.withCallback(extras, FactoryCallback(12, params))
            }
            24 -> {
                (receiver as (Any?) -> Any?).invoke((argument as ActionEntry).value)
                return Unit
            }
            25 -> {
                (receiver as (Any?) -> Any?).invoke((argument as ActionOption).value)
                return Unit
            }
            26 -> {
                (receiver as (Any?) -> Any?).invoke(argument as SpinWheelGift)
                return Unit
            }
            27 -> {
                (receiver as (Any?) -> Any?).invoke(argument as GiftEntry)
                return Unit
            }
            // Builds a copy of an alias constructor for the given original constructor. It returns
            // that copy only when the alias has an expanded type.
            28 -> {
                val alias = receiver as AliasConstructor
                val original = argument as ConstructorDescriptor
                val key = alias.key
                val descriptor = alias.aliasDescriptor
                val annotations = original.getAnnotations()
                val kind = original.getKind()
                val aliasDescriptor = alias.aliasDescriptor
                val source = aliasDescriptor.getSource()
                val created: FunctionDescriptorBase =
                    AliasConstructor(key, descriptor, original, alias, annotations, kind, source)
                val substitutor: Substitutor?
                if (aliasDescriptor.getExpandedType() == null) {
                    substitutor = null
                } else {
                    substitutor = Substitutor.create(aliasDescriptor.getExpandedType()!!)
                }
                if (substitutor != null) {
                    // The dispatch receiver is substituted only when the original has one.
                    // Otherwise null is passed on as the receiver parameter.
                    val dispatchReceiver = original.dispatchReceiver
                    if (dispatchReceiver != null) {
                        receiverParameter = dispatchReceiver.substitute(substitutor)
                        // This value is replaced by the created constructor further down in this
                        // branch, so it is never what the branch returns.
                        result = receiverParameter
                    }
                    val parameters: List<*> = original.getValueParameters()
                    val entries: Iterable<*> = parameters
                    val size = CollectionSizes.sizeOrDefault(entries, 10)
                    val substituted = ArrayList<Any?>(size)
                    for (parameter in entries) {
                        // Value parameters are substituted one by one against the expanded type,
                        // keeping their order.
                        substituted.add((parameter as SubstitutableDescriptor).substitute(substitutor))
                    }
                    val declaredTypeParameters = aliasDescriptor.getDeclaredTypeParameters()
                    val typeParameters = alias.getTypeParameters()
                    val returnType = alias.returnType
                    // The created constructor is marked final and takes the alias's type
                    // parameters, return type and visibility.
                    created.initialize(
                        null, receiverParameter, substituted, declaredTypeParameters, typeParameters, returnType,
                        ModalityKind.FINAL, aliasDescriptor.visibility
                    )
                    result = created
                }
                return result
            }
            else -> {
                // Any classId not matched above, including negative ones, resolves the request
                // with the pair's resolver and context.
                val holder = receiver as ComponentHolder
                val request = argument as Request
                val pair = holder.pair as ValuePair
                return (pair.first as Components).resolver.resolve(request, pair.second as ResolveContext)
            }
        }
    }
}
