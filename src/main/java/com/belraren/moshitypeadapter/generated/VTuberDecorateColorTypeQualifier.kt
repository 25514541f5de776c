/*
 * Runtime-retained Moshi qualifier that routes VTuberDecorateColorType through its Int adapter.
 */
package com.belraren.moshitypeadapter.generated

import com.squareup.moshi.JsonQualifier

@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class VTuberDecorateColorTypeQualifier
