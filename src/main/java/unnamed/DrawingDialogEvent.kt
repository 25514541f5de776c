package unnamed

/** The kind that DrawingDialogVisible and ResultDialogVisible belong to. */
interface DrawingDialogEvent
