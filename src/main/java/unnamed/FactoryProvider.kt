/*
 * Builds and returns one value, chosen by the index given at construction. The values are list and
 * singleton serializers, a single instance kept in a static field, reflected SQLite methods, or
 * Unit and null for indices with nothing to build. Indices 25 to 28 give the same gift-data list
 * serializer as every index above them.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import java.lang.reflect.Method

class FactoryProvider(private val index: Int) : Function0<Any?> {
    override operator fun invoke(): Any? {
        return when (this.index) {
            0 -> DefaultInstance()
            1 -> {
                val companion = com.facebook.login.k.e
                // The lock is taken only when the instance is null, and the null check is
                // repeated inside it.
                if (com.facebook.login.k.h == null) {
                    // Locking on the companion means every thread entering this branch waits on
                    // one monitor.
                    synchronized(companion) {
                        if (com.facebook.login.k.h == null) {
                            com.facebook.login.k.h = com.facebook.login.k()
                        }
                    }
                }
                com.facebook.login.k.h
                    ?: throw UninitializedPropertyAccessException("lateinit property instance has not been initialized")
            }
            2 -> androidx.compose.runtime.e.e(false)
            // Each call builds a new serializer; indices 3 and 4 differ only in the element
            // serializer.
            3 -> ElementListSerializer(StringValueSerializer, 0)
            4 -> ElementListSerializer(EntrySerializer, 0)
            5 -> Unit
            6 -> Unit
            7 -> Unit
            8 -> Unit
            9 -> Unit
            10 -> Unit
            11 -> Unit
            12 -> Unit
            13 -> Unit
            14 -> null
            15 -> try {
                // Any failure, such as the method not existing on the running platform, makes this
                // branch return null instead of throwing.
                val declaredMethod = SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession")
                // Made accessible so the method can be invoked whatever its Java access level.
                declaredMethod.isAccessible = true
                declaredMethod
            } catch (e: Throwable) {
                null
            }
            16 -> {
                var method: Method? = null
                try {
                    val value = SQLiteCompat.getThreadSessionMethod.value
                    // A null method or a null return type leaves the result null.
                    if (value != null) {
                        val returnType = value.returnType
                        if (returnType != null) {
                            val cls = Int::class.java
                            // Looks up beginTransaction on the type that method returns, with
                            // parameters int, SQLiteTransactionListener, int and
                            // CancellationSignal in that order. Any exception is swallowed, giving
                            // null.
                            method = returnType.getDeclaredMethod(
                                "beginTransaction",
                                cls,
                                SQLiteTransactionListener::class.java,
                                cls,
                                CancellationSignal::class.java,
                            )
                        }
                    }
                } catch (e: Throwable) {
                }
                method
            }
            17 -> androidx.compose.runtime.e.b(0)
            // Serializer for a singleton object, keyed by its qualified name and carrying no
            // annotations; index 19 does the same for Setup.
            18 -> SingletonSerializer(
                "com.pk.feature.gacha.gacha_battle.navigation.GachaBattleDestination.List",
                GachaBattleListDestination,
                arrayOf<Annotation>(),
            )
            19 -> SingletonSerializer(
                "com.pk.feature.gacha.gacha_battle.navigation.GachaBattleDestination.Setup",
                GachaBattleSetupDestination,
                arrayOf<Annotation>(),
            )
            20 -> Unit
            21 -> Unit
            22 -> Unit
            23 -> Unit
            24 -> Unit
            25 -> ElementListSerializer(NetworkGiftDataSerializer, 0)
            26 -> ElementListSerializer(NetworkGiftDataSerializer, 0)
            27 -> ElementListSerializer(NetworkGiftDataSerializer, 0)
            28 -> ElementListSerializer(NetworkGiftDataSerializer, 0)
            else -> ElementListSerializer(NetworkGiftDataSerializer, 0)
        }
    }
}
