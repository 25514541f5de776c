/*
 * A MainEvent carrying a YouTube video id; equal events share that id.
 */
package unnamed

data class PlayYouTubeVideoEvent(val videoId: String) : MainEvent
