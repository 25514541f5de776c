package unnamed

import androidx.appcompat.app.AppCompatActivity

/**
 * The app's base activity.
 */
abstract class BaseActivity : AppCompatActivity()
