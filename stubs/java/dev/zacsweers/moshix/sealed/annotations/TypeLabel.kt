// Stands in for dev.zacsweers.moshix.sealed.annotations.TypeLabel (moshi-sealed annotations, not served here).
package dev.zacsweers.moshix.sealed.annotations

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class TypeLabel(val label: String, val alternateLabels: Array<String> = [])
