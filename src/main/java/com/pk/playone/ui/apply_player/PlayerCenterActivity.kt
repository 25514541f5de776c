package com.pk.playone.ui.apply_player

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.pk.playone.databinding.ActivityPlayerCenterBinding
import com.pk.playone.player.profile.PlayerProfileFragment
import com.pk.playone.ui.apply_player.adapter.PlayerPagerAdapter
import com.pk.playone.ui.skill_management.SkillManagementFragment
import com.pk.playone.ui.user_auth.UserAuthFragment
import core.common.voice.player.VoicePlayer

class PlayerCenterActivity: BaseActivity() {

    private lateinit var binding: ActivityPlayerCenterBinding

    private val viewModel: ApplyPlayerViewModel by viewModels()

    /**
     * Built lazily so each activity instance creates its own fragment instances, in the order the
     * pager shows them as pages.
     */
    private val fragments : List<Fragment> by lazy(LazyThreadSafetyMode.NONE) {
        listOf(
            SkillManagementFragment(),
            UserAuthFragment(),
            PlayerProfileFragment()
        )
    }

    /**
     * Must be assigned before onResume, or the first resume throws for an uninitialized lateinit
     * property.
     */
    lateinit var voicePlayer: VoicePlayer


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
        binding.tabLayout.setupWithViewPager(binding.playerCenterPages)

    }

    /**
     * Playback is paused before the superclass call, so audio stops before the activity leaves the
     * foreground.
     */
    override fun onPause() {
        voicePlayer.pause(supportFragmentManager)
        super.onPause()
    }

    /**
     * Playback resumes only after the superclass call, once the activity is back in the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        voicePlayer.resume(supportFragmentManager)
    }


    companion object

}
