/*
 * Runtime-retained Moshi qualifier matched by GuildInvitationStateAdapter, which encodes states as
 * text.
 */
package com.pk.data.serialize

import com.squareup.moshi.JsonQualifier

@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class GuildInvitationStateType
