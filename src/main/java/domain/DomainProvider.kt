package domain

import android.content.Context
import com.pk.playone.R

/**
 * The domain this install talks to, as the push topic FCMService subscribes to. Nothing in the tree
 * shows its value: this build takes the environment name (default_env_name).
 */
class DomainProvider(val context: Context) {
    fun topic(): String = context.getString(R.string.default_env_name)
}
