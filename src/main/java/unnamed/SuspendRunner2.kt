package unnamed

import javax.inject.Inject

/**
 * R8's merge of one-field holders whose value the component sets after construction: the
 * recommend API for SelectionViewModel (ComponentProvider case 55) and the app's SharedPreferences
 * for the system settings (case 87).
 */
class SuspendRunner2<T : Any> @Inject constructor() {
    @Inject
    lateinit var value: T
}
