/*
 * Lets a logged-out state report whether its reason is Blocked.
 */
package com.pk.model;

import unnamed.LoggedOutState;

public interface BlockedCheck {
    default boolean isBlocked() {
        // A null reason fails instanceof, giving false.
        if (this instanceof LoggedOutState && ((LoggedOutState) this).getReason() instanceof LoggedOutReason.Blocked) {
            return true;
        }
        return false;
    }
}
