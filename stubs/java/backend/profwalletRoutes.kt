// Part of the PlayOne backend stand-in (see BackendServer): a user's following, follower and visitor
// counts as GET /api/user/v1/me and GET /api/user/v1/profile answer them, counted from the follows
// the stand-in holds (`follows`, set by POST /api/user/v1/follow|unfollow) and the visitors placed in
// `visitors`, as the relationship lists (profileRoutes.kt) list them.
package backend

import unnamed.NetworkUserMe

/** [user] with the counts of the users they follow, the users following them and their visitors. */
internal fun BackendServer.withRelationshipCounts(user: NetworkUserMe): NetworkUserMe = user.copy(
    followee = follows[user.id].orEmpty().size,
    follower = follows.count { user.id in it.value },
    visitor = visitors[user.id].orEmpty().size,
)
