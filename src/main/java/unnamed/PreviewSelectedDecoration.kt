/*
 * A MyDecorationEvent that carries one decoration tab UI model.
 */
package unnamed

import com.pk.feature.decoration.my_decoration.tab.MyDecorationTabUiModel

data class PreviewSelectedDecoration(
    val uiModel: MyDecorationTabUiModel,
) : MyDecorationEvent
