package unnamed

import com.pk.data.network.response.LabelData
import com.pk.data.network.response.OrderData

/**
 * The review screen's assisted factory, which the fragment component hands `ReviewFragment`
 * (`reviewViewModelFactoryProvider`): the order and its labels in, the view model out, its other
 * arguments (`OrderSync`, `ActionScope`) from the component, as `FragmentViewModelFactory` case 16
 * reads them.
 */
fun interface ReviewViewModelFactory {
    fun create(orderData: OrderData, labels: List<LabelData>?): OrderReviewModel
}
