package com.pk.model

/**
 * The lists of a player's relationships (no file in the tree; the constants the relationship page
 * source switches on): the users they follow, their followers and their visitors.
 */
enum class RelationshipType {
    FOLLOWEE,
    FOLLOWER,
    VISITOR,
}
