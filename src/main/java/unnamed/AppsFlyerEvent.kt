/*
 * An analytics event carrying a name and its parameter map; the name-only constructor leaves the
 * map empty.
 */
package unnamed

data class AppsFlyerEvent(val name: String, val bundle: Map<*, *>) : AnalyticsEvent {

    constructor(name: String) : this(name, emptyMap<Any?, Any?>())
}
