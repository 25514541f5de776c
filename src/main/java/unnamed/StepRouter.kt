package unnamed

/**
 * Taken by [SplashViewModel] (the view-model map names it UserSettingsRepository); nothing in the
 * tree calls a member of it.
 */
class StepRouter
