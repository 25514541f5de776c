package unnamed

import android.view.View

/** The edit form's view binding: the form is drawn with Compose, so nothing inflates one; it holds its root view. */
class EditFormBinding(val root: View)
