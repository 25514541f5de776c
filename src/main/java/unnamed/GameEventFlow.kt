package unnamed

/** A marquee announcement running across a room: the event info it was built from. */
interface GameEventFlow {
    val info: Any?
}

/** What the marquee says, as logged and shown. */
fun GameEventFlow.summary(): String = info.toString()
