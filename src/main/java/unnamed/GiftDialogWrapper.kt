package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The overlay GiftEffectHandler adds over the activity's content while a gift effect is on show.
 */
@Composable
fun GiftDialogWrapper(context: Context, giftData: GiftEffect) {
    Box(modifier = Modifier.fillMaxSize())
}
