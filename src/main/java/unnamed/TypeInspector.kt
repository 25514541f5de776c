/*
 * One function type whose behaviour is chosen by id. It covers reflection lookups such as
 * declaring class, type parameters, owner type, type arguments and bounds, as well as text for
 * functions and annotations, tree navigation and fixed results. invoke switches on id and casts
 * the argument to the type that case expects, so an argument of the wrong kind throws
 * ClassCastException. The companion holds one shared instance for each id from 0 to 29.
 */
package unnamed

import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.TypeVariable

class TypeInspector(@JvmField val id: Int) : (Any) -> Any? {
    override fun invoke(p1: Any): Any? {
        // Ids 11, 12, 21, 27 and 28 return null. Any id not listed, such as 29 or a negative one,
        // returns true.
        return when (id) {
            0 -> AppUtils2.isPrimitiveLike(p1 as MemberInfo)
            1 -> LineSequence(1, p1 as Annotations2)
            // Builds a bullet line of the reference followed by its type description in
            // parentheses. Case 8 is the same but uses describeTypeAlt.
            2 -> "  - ${p1 as KFunctionRef} (${describeType(p1)})"
            // Gives the result of firstOrNullOf over the variable's bounds, but only when that
            // result is itself a TypeVariable; otherwise null.
            3 -> ArrayLength.firstOrNullOf((p1 as TypeVariable<*>).getBounds()) as? TypeVariable<*>
            // A static nested class yields null. A non-static one yields its declaringClass.
            4 -> p1.let { it as Class<*> }.takeUnless { Modifier.isStatic((p1 as Class<*>).getModifiers()) }?.declaringClass
            5 -> ArrayLength.asList((p1 as Class<*>).getTypeParameters())
            // For Outer<String>.Inner<Int> this gives Outer<String>. Without a parameterized owner
            // the safe cast gives null.
            6 -> (p1 as ParameterizedType).ownerType as? ParameterizedType
            7 -> ArrayLength.asIterable((p1 as ParameterizedType).actualTypeArguments)
            8 -> "  - ${p1 as KFunctionRef} (${describeTypeAlt(p1)})"
            9 -> (p1 as TypeTreeNode).sibling
            10 -> (p1 as TypeTreeNode).children
            11 -> null
            12 -> null
            13 -> p1.toString()
            14 -> p1.toString()
            15 -> p1 as AbstractTypeWrapper
            // Cases 15 and 17 return the argument unchanged once the cast has checked its type.
            16 -> {
                // This cast only checks the type; the result is the constant "" (or "..." in case
                // 18).
                p1 as TypedElement
                ""
            }
            17 -> p1 as AbstractTypeWrapper
            18 -> {
                p1 as TypedElement
                "..."
            }
            19 -> (p1 as Annotations).describe()
            20 -> (p1 as TypedElement).type
            21 -> null
            22 -> {
                val copier = p1 as TypeCopier
                val registry: SharedTypeRegistry = TypeRegistryHolder.SHARED
                // Uses the container name when present and falls back to resolveName when it is
                // null.
                val classifier = (copier as ReflectiveCallable2).container.name
                val resolved = if (classifier == null) copier.resolveName() else classifier
                val classReference = resolved as? ClassReference
                // True only when the resolved value is a ClassReference whose Java class is an
                // interface. Any other value gives false.
                classReference != null && ClassReferences.javaClassOf(classReference).isInterface
            }

            // True when the resolved name equals the class reference made for Any::class.java.
            23 -> {
                val copier = p1 as TypeCopier
                val registry: SharedTypeRegistry = TypeRegistryHolder.SHARED
                val classifier = (copier as ReflectiveCallable2).container.name
                (classifier ?: copier.resolveName()) == ClassReferenceFactory.shared.classReferenceOf(Any::class.java)
            }

            24 -> {
                // Cases 24 to 26 only check the argument's type. They return Unit, or 0 for a
                // ChatSession.
                p1 as String
                Unit
            }
            25 -> {
                p1 as String
                Unit
            }
            26 -> {
                p1 as ChatSession
                0
            }
            27 -> null
            28 -> null
            else -> true
        }
    }
    /**
     * Shared instances, one per id. Callers pass these around instead of building new ones, so
     * each id's meaning must stay in step with the when branches above.
     */
    companion object {
        @JvmField
        val primitiveLikeCheck: TypeInspector = TypeInspector(0)

        @JvmField
        val lineSequenceOf: TypeInspector = TypeInspector(1)

        @JvmField
        val describeFunction: TypeInspector = TypeInspector(2)

        @JvmField
        val boundsOfTypeVariable: TypeInspector = TypeInspector(3)

        @JvmField
        val declaringClassOf: TypeInspector = TypeInspector(4)

        @JvmField
        val typeParametersOf: TypeInspector = TypeInspector(5)

        @JvmField
        val ownerTypeOf: TypeInspector = TypeInspector(6)

        @JvmField
        val typeArgumentsOf: TypeInspector = TypeInspector(7)

        @JvmField
        val describeFunctionAlt: TypeInspector = TypeInspector(8)

        @JvmField
        val siblingOf: TypeInspector = TypeInspector(9)

        @JvmField
        val childrenOf: TypeInspector = TypeInspector(10)

        @JvmField
        val nullA: TypeInspector = TypeInspector(11)

        @JvmField
        val nullB: TypeInspector = TypeInspector(12)

        @JvmField
        val toStringA: TypeInspector = TypeInspector(13)

        @JvmField
        val toStringB: TypeInspector = TypeInspector(14)

        @JvmField
        val identityWrapper: TypeInspector = TypeInspector(15)

        @JvmField
        val emptyString: TypeInspector = TypeInspector(16)

        @JvmField
        val identityWrapperAlt: TypeInspector = TypeInspector(17)

        @JvmField
        val ellipsis: TypeInspector = TypeInspector(18)

        @JvmField
        val describeAnnotations: TypeInspector = TypeInspector(19)

        @JvmField
        val typeOfElement: TypeInspector = TypeInspector(20)

        @JvmField
        val nullValue: TypeInspector = TypeInspector(21)

        @JvmField
        val isInterfaceCheck: TypeInspector = TypeInspector(22)

        @JvmField
        val equalsObject: TypeInspector = TypeInspector(23)

        @JvmField
        val unitString: TypeInspector = TypeInspector(24)

        @JvmField
        val unitStringAlt: TypeInspector = TypeInspector(25)

        @JvmField
        val zeroValue: TypeInspector = TypeInspector(26)

        @JvmField
        val nullC: TypeInspector = TypeInspector(27)

        @JvmField
        val nullD: TypeInspector = TypeInspector(28)

        /**
         * No branch matches 29, so this instance returns true for any argument.
         */
        @JvmField
        val alwaysTrue: TypeInspector = TypeInspector(29)
    }
}
