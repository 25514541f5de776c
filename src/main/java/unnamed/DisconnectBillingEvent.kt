/*
 * A MainEvent with no payload; as a data object it prints its own name.
 */
package unnamed

data object DisconnectBillingEvent : MainEvent
