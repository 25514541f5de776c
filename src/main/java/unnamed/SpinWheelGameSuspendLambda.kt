/*
 * Runs one of three spin-wheel game steps by index. It either builds and emits the game URL, or
 * hides or shows the fragment's view and emits the matching event.
 */
package unnamed

import android.view.View
import com.pk.feature.spin_wheel.game.SpinWheelGameFragment

internal class SpinWheelGameSuspendLambda(
    private val index: Int,
    private val fragment: SpinWheelGameFragment,
    private val viewModel: SpinWheelGamePageViewModel
){
    suspend fun invoke() {
        when(index){
            0 -> {
                val h5UrlProvider = fragment.viewModelFactory
                val gameId = fragment.gameId
                // Without a configured web domain the provider gets null
                val appUrl = h5UrlProvider.currentSession()?.webDomain?.let { "$it/$gameId" }
                val spinUrl = h5UrlProvider.resolveUrl(appUrl)
                AppLogger.debug("gameUrl $spinUrl")

                viewModel.emitEvent(spinUrl)
            }
            1 -> {
                // INVISIBLE keeps the view's layout space. If the view has not been created, only
                // the event is emitted.
                fragment.view?.visibility = View.INVISIBLE
                viewModel.events.emit(EventHide)
            }
            else -> {
                fragment.view?.visibility = View.VISIBLE
                viewModel.events.emit(EventShow)
            }
        }
    }
}
