/*
 * Asks the text classifier for a better selection range and records a classification for it. On
 * API S and later, a classification bundled with the suggestion is stored under the mutex.
 * Otherwise, or when none came back, classifyText is called for the new range. The suggested range
 * is returned on both paths.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import kotlinx.coroutines.sync.withLock

internal suspend fun TextSuggestionController.suggestText(
    textClassifier: TextClassifier,
    text: CharSequence,
    selection: TextRange,
): TextRange {
    val request =
        TextSelection.Request.Builder(text, selection.start, selection.end)
            .setDefaultLocales(locales)
            .apply {
                // The classification option exists only from API S, so older versions leave it off
                // and take the separate classify path below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    setIncludeTextClassification(true)
                }
            }
            .build()
    val textSelection = textClassifier.suggestSelection(request)
    val updatedSelection =
        TextRange(textSelection.selectionStartIndex, textSelection.selectionEndIndex)

    if (
        Build.VERSION.SDK_INT < Build.VERSION_CODES.S || textSelection.textClassification == null
    ) {
        // No classification came with the selection, so classify it separately.
        classifyText(text, updatedSelection, textClassifier)
        return updatedSelection
    }

    textClassificationResultMutex.withLock {
        val result =
            TextClassificationResult(
                original = text,
                selection = updatedSelection,
                textClassification = textSelection.textClassification!!
            )
        _textClassificationResult.value = result
    }

    return updatedSelection
}
