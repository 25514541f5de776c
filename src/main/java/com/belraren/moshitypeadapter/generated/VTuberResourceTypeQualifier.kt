/*
 * Runtime-retained Moshi qualifier that routes VTuberResourceType through its Int typeIndex
 * adapter.
 */
package com.belraren.moshitypeadapter.generated

import com.squareup.moshi.JsonQualifier

@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class VTuberResourceTypeQualifier
