/*
 * Tags AccountBindingType values for AccountBindingTypeAdapter; runtime retention lets Moshi read
 * it.
 */
package com.belraren.moshitypeadapter.generated

import com.squareup.moshi.JsonQualifier

@Retention(AnnotationRetention.RUNTIME)

@JsonQualifier
annotation class AccountBindingQualifier
