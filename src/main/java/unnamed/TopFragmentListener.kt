package unnamed

import androidx.fragment.app.FragmentManager

import com.pk.playone.R

/**
 * ActivityScopeBinder's back-stack listener, once case 2 of BackStackChangeListener: posts the
 * name of the fragment on top of the overlay container.
 */
class TopFragmentListener(private val payload: ActivityScopeBinder) : FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
                val activity = payload.activity
                // A null activity or a non-BaseActivity gives no fragment, and null is posted.
                val topFragment = (activity as? BaseActivity)?.supportFragmentManager?.findFragmentById(R.id.overlayFragmentContainer)
                AppLogger.info("activity: $activity, top fragment: $topFragment")
                if (topFragment != null) {
                    // postValue allows calling off the main thread; the latest posted name wins.
                    payload.viewModel.topFragmentName.postValue(topFragment::class.java.canonicalName)
                } else payload.viewModel.topFragmentName.postValue(null)
    }
}
