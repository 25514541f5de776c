/*
 * Screen for applying to become a player. The apply button first checks the current user's age and
 * gender, and only then asks the view model to verify the account's binding state. The answer
 * arrives through viewModel.events: a bound account opens ApplyPlayerFragment, and an unbound one
 * shows an alert. uiState drives the loading overlay. The policy text links the terms and privacy
 * phrases to ClauseClickListener with 0 and 1 respectively.
 */
package com.pk.playone.ui.apply_player

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.pk.data.serialize.Gender
import com.pk.playone.R
import com.pk.playone.databinding.ActivityApplyPalyerBinding
import com.pk.playone.ui.apply_player.form.ApplyPlayerFragment
import com.pk.playone.ui.profile.info.ProfileInfoFragment
import common.core.data.event.charge.ChargeEvent
import common.core.dialog.showBottomAlert
import common.core.ui.text.setSpanClickListener
import common.ext.android.util.addFragment
import common.ext.android.util.parseDate
import common.ext.android.util.toAge
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ApplyPlayerActivity : BaseActivity() {
    private val viewModel: ApplyPlayerViewModel by viewModels()
    private lateinit var binding: ActivityApplyPalyerBinding
    lateinit var chargeEvent: ChargeEvent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityApplyPalyerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnClickListener {
            finish()
        }
        binding.applyButton.setOnClickListener {
            val user = viewModel.user.value
            // Age comes from the birthday through parseDate and toAge. A missing user or birthday
            // yields 0.
            val age = user?.birthday?.let { birthday ->
                val year = birthday.parseDate()
                year.toAge()
            } ?: 0L
            // Anything under 20, including the 0 fallback, blocks the application. The alert's
            // button opens ProfileInfoFragment so the user can edit their profile.
            if (age < 20) {
                showBottomAlert(getString(R.string.string_notice), getString(R.string.string_too_young_cant_be_player),
                    getString(R.string.string_goto_setting), buttonClick = {
                        val fm = supportFragmentManager
                        ProfileInfoFragment.show(fm, R.id.fragmentContainer)
                    })
            }
            else if (viewModel.user.value?.gender == Gender.SECRET) {
                // Checked only once the age passes; a SECRET gender also sends the user to profile
                // settings.
                showBottomAlert(getString(R.string.string_notice), getString(R.string.string_gender_secret_cant_be_player),
                    getString(R.string.string_goto_setting), buttonClick = {
                        val fm = supportFragmentManager
                        ProfileInfoFragment.show(fm, R.id.fragmentContainer)
                    })
            }
            else {
                // Reached only when both checks pass; the result comes back as a
                // VerifyBindingResult event.
                viewModel.verifyBindingState()
            }
        }
        val mainColor = ContextCompat.getColor(this, R.color.pink)
        val mSpannableString = SpannableString(getString(R.string.string_accept_the_policy))
        val termsString = getString(R.string.string_clause_terms_text)
        // The terms phrase inside the policy string is coloured pink and clickable with argument
        // 0; the privacy phrase below uses 1.
        mSpannableString.setSpanClickListener(
            termsString, mainColor,
            ClauseClickListener(
                0,
                this
            )
        )
        val privacyString = getString(R.string.string_clause_privacy_text)
        mSpannableString.setSpanClickListener(
            privacyString, mainColor,
            ClauseClickListener(
                1,
                this
            )
        )
        // LinkMovementMethod is what lets clickable spans in a TextView respond to taps.
        findViewById<TextView>(R.id.clauseTextView).run {
            movementMethod = LinkMovementMethod.getInstance()
        }
        findViewById<TextView>(R.id.clauseTextView).setText(
            mSpannableString,
            TextView.BufferType.SPANNABLE
        )
        // Observed with the activity as lifecycle owner, so rendering stops when the activity is
        // not active.
        viewModel.uiState.observe(this) {
            render(it)
        }
        // Collected in lifecycleScope, so events are handled until the activity is destroyed.
        viewModel.events.onEach {
            handleEvent(it)
        }.launchIn(lifecycleScope)
    }

    private fun handleEvent(m: ApplySkillEvent) {
        o.a.a.a("event: $m")
        // An empty string is passed on when the user or level is unknown.
        val userLevel = viewModel.user.value?.level ?: ""
        when (m) {
            is ApplySkillEvent.VerifyBindingResult -> {
                // A bound account adds the form fragment and passes it the container id under
                // "KEY_CONTAINER_ID".
                if (m.isBound) {
                    val fm = supportFragmentManager
                    fm.addFragment(ApplyPlayerFragment().apply {
                        arguments = bundleOf(
                            "KEY_CONTAINER_ID" to R.id.fragmentContainer
                        )
                    }, R.id.fragmentContainer)
                } else {
                    // An unbound account gets a cancelable account-security alert whose button
                    // runs ApplyPlayerAlertAction with the user level.
                    showBottomAlert(getString(R.string.string_account_security),
                        getString(R.string.string_apply_to_player_alert_tip),
                        cancelable = true,
                        buttonClick = ApplyPlayerAlertAction(this, userLevel)
                    )
                }
            }
        }
    }

    private fun render(state: ApplyPlayerState) {
        o.a.a.a("state: $state")
        // The progress overlay is shown while loading and removed from the layout otherwise.
        binding.progressView.progressContainer.visibility = when(state.isLoading) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    companion object
}
