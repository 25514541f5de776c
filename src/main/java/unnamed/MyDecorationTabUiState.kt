package unnamed

import com.pk.feature.decoration.my_decoration.tab.MyDecorationTabUiModel

/**
 * The selection is null until a decoration is chosen.
 */
data class MyDecorationTabUiState(
    val loading: Boolean,
    val decorationCategory: DecorationType,
    val selectedMyDecorationInfo: MyDecorationTabUiModel?
)
