/*
 * Hosts the player centre as a tabbed pager: onCreate inflates the layout, hands a lazily built
 * list of three fragments to a PlayerPagerAdapter and links the tab strip to the pager. The
 * injected voice player is paused and resumed with the activity's lifecycle, and is given the
 * fragment manager each time.
 */
package com.pk.playone.ui.apply_player

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.pk.playone.databinding.ActivityPlayerCenterBinding
import com.pk.feature.player_profile.PlayerProfileFragment
import com.pk.playone.ui.apply_player.adapter.PlayerPagerAdapter
import com.pk.feature.skill.skill_management.SkillManagementFragment
import com.pk.playone.ui.user_auth.UserAuthFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ApplyPlayerViewModel
import unnamed.AuthStateHolder
import unnamed.VoicePlayer
import unnamed.pause
import unnamed.resume

/**
 * The player centre: the signed-in player's skills, verification and profile as pages. The skill
 * and profile pages are the feature layer's (the old layer's have no file); they open their
 * overlays over the whole activity, and the profile is the signed-in user's.
 */
@AndroidEntryPoint
class PlayerCenterActivity: Hilt_PlayerCenterActivity() {

    /**
     * Assigned in onCreate before any view is used; reading it earlier throws.
     */
    private lateinit var binding: ActivityPlayerCenterBinding

    private val viewModel: ApplyPlayerViewModel by viewModels()

    /**
     * Built on first read in onCreate, after injection has filled authStateHolder. The list order
     * is the page and tab order. There is no locking because the list is only read from onCreate
     * on the main thread.
     */
    private val fragments : List<Fragment> by lazy(LazyThreadSafetyMode.NONE) {
        listOf(
            SkillManagementFragment().apply { containerId = android.R.id.content },
            UserAuthFragment(),
            PlayerProfileFragment().apply {
                // The user id is read once, when the list is built, so a later sign-in does not
                // change it. With no auth data, it falls back to an empty id.
                userId = authStateHolder.currentAuthData()?.userId.orEmpty()
                containerId = android.R.id.content
            }
        )
    }

    @Inject lateinit var voicePlayer: VoicePlayer

    @Inject lateinit var authStateHolder: AuthStateHolder


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPlayerCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val adapter = PlayerPagerAdapter(this,supportFragmentManager)
        adapter.fragments = fragments

        binding.backButton.setOnClickListener {
            finish()
        }

        binding.playerCenterPages.adapter = adapter
        // The tabs are created from the adapter set just above and follow its page titles.
        binding.tabLayout.setupWithViewPager(binding.playerCenterPages)

    }

    override fun onPause() {
        // Pausing happens before super here, while onResume resumes only after super, so the two
        // calls mirror each other.
        voicePlayer.pause(supportFragmentManager)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        voicePlayer.resume(supportFragmentManager)
    }


    companion object

}
