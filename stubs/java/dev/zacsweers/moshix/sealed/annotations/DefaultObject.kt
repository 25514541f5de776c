// Stands in for dev.zacsweers.moshix.sealed.annotations.DefaultObject (moshi-sealed annotations, not served here).
package dev.zacsweers.moshix.sealed.annotations

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class DefaultObject
