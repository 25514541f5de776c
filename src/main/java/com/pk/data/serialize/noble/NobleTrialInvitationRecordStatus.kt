/*
 * Pairs each trial invitation record status with a fixed integer value.
 */
package com.pk.data.serialize.noble

enum class NobleTrialInvitationRecordStatus(val value: Int) {
    Canceled(0),
    Trialing(1),
    Expired(2);
}
