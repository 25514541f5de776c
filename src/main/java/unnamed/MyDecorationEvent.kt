package unnamed

/** The kind that PreviewSelectedDecoration belongs to. */
sealed interface MyDecorationEvent
