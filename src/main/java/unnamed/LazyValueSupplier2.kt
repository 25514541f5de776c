/*
 * One function class whose caseIndex picks which value invoke builds. The companion holds one
 * shared instance for each case from 0 to 13, and any other index throws NullPointerException.
 * Nothing is cached, so every call recomputes its value. Some cases use ServiceLoader and pass a
 * message to ExceptionThrower.illegalState when nothing is found. Others read KindFilter's public
 * static fields by reflection.
 */
package unnamed

import java.lang.reflect.Modifier
import java.util.ServiceLoader

class LazyValueSupplier2(
    private val caseIndex: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (caseIndex) {
            0 -> Color2(LongConverter.d(1308617531))
            // Takes only the first BuiltInsLoader listed under META-INF/services, found through
            // that interface's own class loader.
            1 ->
                ServiceLoader
                    .load(
                        BuiltInsLoader::class.java,
                        BuiltInsLoader::class.java.classLoader,
                    ).firstOrNull()
                    ?: ExceptionThrower.illegalState(
                        buildString {
                            append("No BuiltInsLoader implementation was found. ")
                            append(
                                "Please ensure that the META-INF/services/ is not stripped from your application ",
                            )
                            append(
                                "and that the Java virtual machine is not running under a security manager",
                            )
                        },
                    )
            2 -> Color2(Color2.b)
            3 ->
                DefaultBuiltInsImpl(
                    xj8(
                        "DefaultBuiltIns",
                    ),
                ).apply { this.c() }
            // Void.TYPE is the Class object for the primitive void type.
            4 -> {
                Void.TYPE
            }
            // For each public static field whose value is a KindFilter, its b is paired with the
            // field name. Fields whose value is not a KindFilter, or whose b is null, are dropped.
            5 ->
                KindFilter::class.java.fields
                    .filter {
                        Modifier.isStatic(it.modifiers)
                    }.map { IdNamePair(((it.get(null)) as? KindFilter)?.b ?: return@map null, it.name) }
                    .filterNotNull()
                    .toList()
            6 ->
                KindFilter::class.java.fields
                    .filter {
                        Modifier.isStatic(it.modifiers)
                    }.filter { it.type == Int::class.javaPrimitiveType }
                    .map {
                        // value and -value isolates the lowest set bit. For example, 4 and -4 is
                        // 4, which is kept. 6 and -6 is 2, which is dropped. 0 is kept, since 0
                        // and 0 is 0.
                        val value = it.get(null) as Int
                        // keep only single-bit values
                        if (value == (value and -value)) IdNamePair(value, it.name) else null
                    }.filterNotNull()
                    .toList()
            7 -> EmptyGiftList
            // The value is cast, so a value of any other type throws ClassCastException.
            8 -> DefaultBuiltInsImpl.f.value as DefaultBuiltInsImpl
            9 -> {
                null
            }
            10 ->
                run {
                    // Builds a map with a single entry, from ChatMessage.a to the constant
                    // "Deprecated in Java".
                    val ops = ChatMessage.a
                    val op = StringConstantValue("Deprecated in Java")
                    mapOf(ops to op)
                }
            // Unlike case 1, this collects every registered MetadataExtensions instance, and an
            // empty list counts as not found.
            11 ->
                ServiceLoader
                    .load(
                        MetadataExtensions::class.java,
                        MetadataExtensions::class.java.classLoader,
                    ).toList()
                    .takeIf { it.isNotEmpty() }
                    ?: ExceptionThrower.illegalState(
                        buildString {
                            append("No MetadataExtensions instances found in the classpath. ")
                            append(
                                "Please ensure that the META-INF/services/ is not stripped from your application ",
                            )
                            append(
                                "and that the Java virtual machine is not running under a security manager",
                            )
                        },
                    )
            12 -> {
                null
            }
            13 -> Void.TYPE
            else -> throw NullPointerException()
        }

    companion object {
        /**
         * The instances hold nothing but their index. For example, each invoke on SUPPLIER_3
         * builds a new DefaultBuiltInsImpl.
         */
        val SUPPLIER_0 = LazyValueSupplier2(0)
        val SUPPLIER_1 = LazyValueSupplier2(1)
        val SUPPLIER_2 = LazyValueSupplier2(2)
        val SUPPLIER_3 = LazyValueSupplier2(3)
        val SUPPLIER_4 = LazyValueSupplier2(4)
        val SUPPLIER_5 = LazyValueSupplier2(5)
        val SUPPLIER_6 = LazyValueSupplier2(6)
        val SUPPLIER_7 = LazyValueSupplier2(7)
        val SUPPLIER_8 = LazyValueSupplier2(8)
        val SUPPLIER_9 = LazyValueSupplier2(9)
        val SUPPLIER_10 = LazyValueSupplier2(10)
        val SUPPLIER_11 = LazyValueSupplier2(11)
        val SUPPLIER_12 = LazyValueSupplier2(12)
        val SUPPLIER_13 = LazyValueSupplier2(13)
    }
}
