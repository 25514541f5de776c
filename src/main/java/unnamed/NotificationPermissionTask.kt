/*
 * A PopupTask with no fields, so every use is one shared instance.
 */
package unnamed

data object NotificationPermissionTask : PopupTask
