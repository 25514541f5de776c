package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping

/**
 * Pairs the displayed text with the offset mapping between original and displayed positions.
 */
data class TransformedText(
    val text: AnnotatedString, // the transformed text
    val offsetMapping: OffsetMapping // the mapping between original offset and transformed offset
)
