package insets

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** [modifier] padded by the window's system bars and cutouts, so the content is drawn inside them. */
@Composable
fun insetsPadding(modifier: Modifier): Modifier = modifier.windowInsetsPadding(WindowInsets.safeDrawing)
