package unnamed

import androidx.activity.ComponentActivity

/** The activity an announcement overlay is shown over. */
typealias OverlayHost = ComponentActivity
