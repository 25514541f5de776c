/*
 * A MainEvent with no fields, so all sends share one instance.
 */
package unnamed

data object OpenMyProfileEvent : MainEvent
