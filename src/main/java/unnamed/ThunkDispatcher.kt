/*
 * Zero-argument thunk whose kind selects one of seven actions over three untyped arguments. Kinds
 * 0, 1 and 5 forward user or skill data to callbacks and return Unit. Kind 2 decodes a stream,
 * kind 3 finds a generic supertype by reflection, kind 4 builds a deferred value, and any other
 * kind picks a color. Each branch casts the arguments to the types it expects, so arguments that
 * don't match the kind fail with ClassCastException.
 */
package unnamed

import java.io.ByteArrayInputStream
import java.lang.reflect.Type

class ThunkDispatcher(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val kind: Int,
) : Function0<Any?> {

    /**
     * Builds a kind 1 thunk, storing itemDiff first and function1 second to match the casts in
     * that branch.
     */
    constructor(
        function1: Function1<String, Unit>,
        itemDiff: ItemDiff,
        function0: Function0<Unit>,
    ) : this(itemDiff, function1, function0, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // A null search state is allowed; a non-null one must be a DefaultSearchState and
                // is cleared before the callback receives the blocked user's id.
                val searchState = firstArg as SearchState?
                if (searchState != null) {
                    (searchState as DefaultSearchState).clear()
                }
                (secondArg as Function1<Any?, Any?>).invoke((thirdArg as BlockUser).userId)
                return Unit
            }
            1 -> {
                (secondArg as Function1<Any?, Any?>).invoke((firstArg as ItemDiff).userId)
                (thirdArg as Function0<*>).invoke()
                return Unit
            }
            2 -> {
                val loadResource = (firstArg as StreamDecoder).decode(
                    secondArg as ByteArrayInputStream,
                    ((thirdArg as DecodeJob).request.settings as DecoderSettings).format,
                )
                return loadResource
            }
            3 -> {
                val reflectedClass = firstArg as ReflectedClass
                val cls = secondArg as Class<*>
                val sourceClassInfo = thirdArg as SourceClassInfo
                val superclass: Class<*> = reflectedClass.jClass
                // When cls is the direct superclass of jClass, its generic form is returned. When
                // cls is neither that nor an implemented interface, the error is reported and null
                // is returned.
                val genericSuperclass: Type?
                if (superclass.superclass == cls) {
                    genericSuperclass = superclass.genericSuperclass
                } else {
                    // The supertype is an interface: match it by its position among the implemented interfaces
                    val indexOfFirst = superclass.interfaces.indexOf(cls)
                    if (indexOfFirst >= 0) {
                        genericSuperclass = superclass.genericInterfaces[indexOfFirst]
                    } else {
                        ReflectionErrors.report("No superclass of ", reflectedClass, " in Java reflection for ", sourceClassInfo)
                        genericSuperclass = null
                    }
                }
                return genericSuperclass
            }
            4 -> {
                val context = firstArg as ResolveContext
                val storage = (context.components.storageOwner as StorageOwner).storage
                val computation = DeferredComputation(context, secondArg as ScopeSource, thirdArg as ScopeTarget)
                return DeferredValue(storage, computation)
            }
            5 -> {
                (firstArg as SkillStateListener).onSkillStateChanged(
                    (secondArg as PlayerProfileViewState).skillUiModel.skillName,
                    (thirdArg as UserSkillUiModel).userSkillData,
                )
                return Unit
            }
            else -> {
                // An empty firstArg is checked first. Otherwise a true anchor gives the default
                // color, a non-null secondArg gives unset, and everything else falls back to the
                // default. For example "a", a false anchor and "x" yield Color2.unset.
                val color = if ((firstArg as String).length == 0) {
                    Palette.emptyColor
                } else if ((thirdArg as AnchorSource).value as Boolean) {
                    Palette.defaultColor
                } else if ((secondArg as String?) != null) {
                    Color2.unset
                } else {
                    Palette.defaultColor
                }
                return Color2(color)
            }
        }
    }
}
