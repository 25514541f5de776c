/*
 * Holds shared static state: an optional uploader, a late-set event list, a counter and two fixed
 * sets of integer codes used for membership checks.
 */
package unnamed

abstract class EventStore {

    companion object {
        @JvmStatic
        var uploader: EventUploader? = null

        @JvmStatic
        lateinit var transformedEvents: List<Any?>

        @JvmStatic
        var counter: Int = 0

        @JvmField
        val okCodes: HashSet<Int> = hashSetOf(200, 202)

        @JvmField
        val retryCodes: HashSet<Int> = hashSetOf(503, 504, 429)
    }
}
