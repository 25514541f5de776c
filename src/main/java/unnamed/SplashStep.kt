package unnamed

/**
 * The splash steps in the order they run: the version check, the quick intro, the ad, then done.
 */
enum class SplashStep {
    VersionUpdate,
    QuickIntro,
    Ad,
    Done;

    /**
     * The step after this one; Done is the last and stays Done.
     */
    fun next(): SplashStep = entries.getOrElse(ordinal + 1) { Done }
}
