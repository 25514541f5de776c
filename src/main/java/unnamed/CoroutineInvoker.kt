/*
 * Keeps a Compose loading flag set by a renderer callback; invoking runs prepare, which never
 * returns normally.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

class CoroutineInvoker(
    val owner: Holder
) {
    val loading = mutableStateOf(false)

    val flow = ComposeMediaRenderer(owner, 4, *intArrayOf()) { isLoading: Boolean ->
        loading.value = isLoading
    }

    // 정상적으로 끝나지 않습니다
    suspend operator fun invoke(): Nothing {
        flow.prepare()
    }
}
