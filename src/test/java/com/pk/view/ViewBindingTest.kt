/*
 * Checks generated view bindings and a few custom views under Robolectric. A binding's fields must
 * match the inflated views, and bind must fail on a missing view with that view's resource name.
 * StarsView must map a rating to star drawables, and ProfileOnlineStateLayout must report a
 * selected state to its listener.
 */
package com.pk.view

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.pk.playone.R
import com.pk.resource.databinding.TopNavBarBinding
import com.pk.view.databinding.ViewGenderBinding
import com.pk.view.widget.OnlineState
import com.pk.view.widget.ProfileOnlineStateLayout
import com.pk.view.widget.StarsView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ViewBindingTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun inflatesLayoutAndBindsItsViews() {
        val binding = ViewGenderBinding.inflate(LayoutInflater.from(context))

        assertTrue(binding.root is LinearLayout)
        // assertSame proves the binding field is the very view in the inflated tree, not a copy.
        assertSame(binding.birthday, binding.root.findViewById<TextView>(R.id.birthday))
        assertTrue(binding.genderIcon is ImageView)
    }

    @Test
    fun bindNamesTheFirstMissingView() {
        val root = FrameLayout(context)
        // Only backArrow is present, so pageTitle is the first required view that bind cannot
        // find.
        root.addView(ImageView(context).apply { id = R.id.backArrow })

        val error = assertThrows(NullPointerException::class.java) { TopNavBarBinding.bind(root) }

        assertEquals("Missing required view with ID: com.pk.playone:id/pageTitle", error.message)
    }

    @Test
    fun starsViewShowsFullHalfAndEmptyStars() {
        val stars = StarsView(context)

        stars.setRating(3.5f)

        val shown = (0 until stars.childCount).map {
            // The drawable's shadow exposes the resource id it was created from, which identifies
            // each star.
            shadowOf((stars.getChildAt(it) as ImageView).drawable).createdFromResId
        }
        val full = R.drawable.ic_star_full
        // A rating of 3.5 gives three full stars, one half and one empty, five in all.
        assertEquals(listOf(full, full, full, R.drawable.ic_star_half, R.drawable.ic_star_empty), shown)
    }

    @Test
    fun onlineStateTabsReportTheSelectedState() {
        // A MaterialComponents theme is applied because the layout holds a Material TabLayout,
        // which needs such a theme to be created.
        val themed = ContextThemeWrapper(context, com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val layout = ProfileOnlineStateLayout(themed)
        val reported = mutableListOf<OnlineState>()
        layout.setStateListener(object : ProfileOnlineStateLayout.OnStateChangeListener {
            override fun onStateChanged(state: OnlineState) {
                reported += state
            }
        })

        layout.selectState(OnlineState.OFFLINE)

        assertEquals(3, layout.tabLayout.tabCount)
        // Exactly one report follows the single selectState call.
        assertEquals(listOf(OnlineState.OFFLINE), reported)
    }
}
