/*
 * A MainEvent with no data; as a data object it has exactly one instance.
 */
package unnamed

data object OpenChargeEvent : MainEvent
