package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect

/** Calls [onDismiss] when the sheet that shows it goes away (its composition ends). */
@Composable
fun BottomSheetContainer(onDismiss: () -> Unit) {
    DisposableEffect(Unit) { onDispose(onDismiss) }
}
