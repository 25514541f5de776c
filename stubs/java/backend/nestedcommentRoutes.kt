// The backend stand-in's part for comment threads (part of backend.BackendServer, which stands in for
// the PlayOne backend): a listed comment tells its place among its siblings (earlier and later ones
// under the same parent, which the thread screen pages by) and how many replies it has, computed from
// the comments BackendServer keeps.
package backend

import unnamed.NetworkFeedCommentData

/** [comment] with `has_earlier`/`has_later` among the comments of its post under its parent, and its `reply_count`. */
internal fun BackendServer.inThread(comment: NetworkFeedCommentData): NetworkFeedCommentData {
    val id = comment.commentId.toLong()
    val siblings = comments.entries.filter { it.value.postId == comment.postId && it.value.parentCommentId == comment.parentCommentId }.map { it.key }
    return comment.copy(
        hasEarlier = siblings.any { it < id },
        hasLater = siblings.any { it > id },
        replyCount = comments.values.count { it.parentCommentId == comment.commentId },
    )
}
