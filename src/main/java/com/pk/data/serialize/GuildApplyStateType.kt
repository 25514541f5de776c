/*
 * Runtime-retained Moshi qualifier matched by GuildApplyStateAdapter's integer conversion methods.
 */
package com.pk.data.serialize

import com.squareup.moshi.JsonQualifier

@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class GuildApplyStateType
