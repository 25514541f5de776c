package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * The layout-node updates that hand-lowered composables make on their [Composer]: the runtime's
 * [Updater] members, whose JVM names are mangled (`set-impl`, `init-impl`), for Java callers.
 * The hand-lowered files call [Updater.set] under several names; `T` is the node type of the
 * setters they pass (`ComposeUiNode`, internal to Kotlin callers).
 */
object ComposeUtils {
    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) =
        Updater<T>(composer).set(value, block)

    @JvmStatic
    fun <T, V> updateIfChanged(composer: Composer, value: V, block: T.(V) -> Unit) =
        Updater<T>(composer).set(value, block)

    @JvmStatic
    fun <T, V> updateNode(composer: Composer, value: V, block: T.(V) -> Unit) =
        Updater<T>(composer).set(value, block)

    @JvmStatic
    fun <T, V> update(composer: Composer, value: V, block: T.(V) -> Unit) =
        Updater<T>(composer).set(value, block)

    @JvmStatic
    fun <T, V> setValue(composer: Composer, value: V, block: T.(V) -> Unit) =
        Updater<T>(composer).set(value, block)

    @JvmStatic
    fun <T, V> updateIfInserting(composer: Composer, value: V, block: T.(V) -> Unit) =
        Updater<T>(composer).set(value, block)

    @JvmStatic
    fun <T, V> updateKeyHash(composer: Composer, value: V, block: T.(V) -> Unit) =
        Updater<T>(composer).set(value, block)

    @JvmStatic
    fun <T, V> setKeyHash(composer: Composer, value: V, block: T.(V) -> Unit) =
        Updater<T>(composer).set(value, block)

    /** Runs [block] on the node once, when it is inserted. */
    @JvmStatic
    fun <T> runOnce(composer: Composer, block: T.() -> Unit) =
        Updater<T>(composer).init(block)
}
