package unnamed

import com.pk.feature.splash.SplashActivity
import com.pk.playone.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashActivityAction(
    val activity: SplashActivity,
    val caseId: Int,
) : () -> Unit {
    /**
     * caseId 0 starts splash work; any other value moves on from the version update step.
     */
    override fun invoke() {
        when (caseId) {
            0 -> {
                // The splash task is launched before the link check, so it runs regardless of
                // environment.
                activity.viewModel.runStep(SplashStep.VersionUpdate)
                val getDefaultEnvName = activity.getString(R.string.default_env_name)
                // The link branch is skipped only when the environment name equals PROD exactly.
                if (getDefaultEnvName != "PROD") {
                    // A missing intent data gives the text "null", which fails the contains check.
                    val link = activity.intent.data.toString()
                    if (link.contains("exampleapp://test")) {
                        val linkViewModel = activity.viewModel
                        // This work goes to the app scope, so it is not cancelled with the splash
                        // view model.
                        // The job launched here (SplashCoroutine case 6) has no body in the
                        // tree; only the link is logged.
                        linkViewModel.appScope.launch(Dispatchers.Default) {
                            AppLogger.info("test link: $link")
                        }
                    }
                }
            }

            else -> {
                activity.viewModel.runStep(SplashStep.VersionUpdate.next())
            }
        }
    }
}
