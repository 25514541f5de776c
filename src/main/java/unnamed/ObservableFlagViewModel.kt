/*
 * Exposes a boolean flag as a read-only StateFlow that starts false and is set once, on creation,
 * from the cached user profile's skill-activation value in an IO coroutine.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.asStateFlow

class ObservableFlagViewModel(source: UserRepository) : ViewModel() {
    val repository: UserRepository
    val flag: MutableStateFlow<Boolean>
    val flagState: StateFlow<Boolean>

    init {
        this.repository = source
        flag = MutableStateFlow(false)
        flagState = flag.asStateFlow()

        viewModelScope.launch(Dispatchers.IO) {
            // With no cached profile, error throws inside the launched coroutine, so nothing is
            // emitted and the flag stays false.
            val user = repository.service.fetchCachedProfile()
                ?: error("isSkillActivated emit but userMe == null")
            flag.emit(user.isSkillActivated)
        }
    }
}
