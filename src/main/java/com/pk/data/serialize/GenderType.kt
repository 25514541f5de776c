/*
 * Runtime-retained Moshi qualifier that GenderAdapter's methods carry, selecting its integer
 * Gender encoding.
 */
package com.pk.data.serialize

import com.squareup.moshi.JsonQualifier

@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class GenderType
