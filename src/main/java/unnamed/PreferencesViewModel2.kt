package unnamed

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel

/**
 * The view model of binding 45, on the app's SharedPreferences only. The left-out code names it
 * PreferencesViewModel, the name of binding 9's account setup view model, and no screen or lambda
 * names a view model of this shape, so it holds only its preferences.
 */
class PreferencesViewModel2(val preferences: SharedPreferences) : ViewModel()
