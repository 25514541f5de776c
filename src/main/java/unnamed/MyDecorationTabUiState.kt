/*
 * Immutable state for a decoration tab: a loading flag, a category and the selected item, if any.
 */
package unnamed

import com.pk.data.serialize.DecorationCategory
import com.pk.feature.decoration.my_decoration.tab.MyDecorationTabUiModel

data class MyDecorationTabUiState(
    val loading: Boolean,
    val decorationCategory: DecorationCategory,
    val selectedMyDecorationInfo: MyDecorationTabUiModel?
)
