/*
 * Tags DispatchType values for DispatchTypeAdapter; runtime retention lets Moshi read it.
 */
package com.belraren.moshitypeadapter.generated

import com.squareup.moshi.JsonQualifier

@Retention(AnnotationRetention.RUNTIME)

@JsonQualifier
annotation class DispatchTypeQualifier
