/*
 * Visibility variant carrying the avatar frame and chat frame decoration URLs.
 */
package unnamed

data class Visible(val avatarFrameDecorationUrl: String, val chatFrameDecorationUrl: String) : PkStartVisibility
