/*
 * Pairs an event name with its parameters; the short constructor passes an empty map.
 */
package unnamed

/**
 * 事件名称及参数的封装
 */
data class AFEvent(val name: String, val bundle: Map<*, *>) : TrackEvent {
    constructor(name: String) : this(name, emptyMap<String, String>())
}
