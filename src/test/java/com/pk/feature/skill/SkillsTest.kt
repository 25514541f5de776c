/*
 * Tests the become-a-player flows in MainActivity and PlayerCenterActivity against an in-process
 * backend. Each test seeds the backend with a user, credentials, a skill catalogue and user
 * skills, then calls start. start stores an auth token in the default preferences and sets up the
 * activity. Most tests then show an overlay fragment and steer it by clicking window texts and
 * invoking Compose semantics actions, waiting on conditions through settleWindows. Results are
 * checked on screen and in the backend's stores for skill applications, uploads and user skills.
 * close closes Compose, calls endStart and stops the backend, in that order.
 */
package com.pk.feature.skill

import android.app.AlertDialog
import android.content.DialogInterface
import android.provider.Settings
import android.view.View
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.pk.data.network.response.CategoryData
import com.pk.data.network.response.NetworkLevelData
import com.pk.data.network.response.NetworkSimpleSkillData
import backend.BackendServer
import com.google.android.material.tabs.TabLayout
import com.pk.data.serialize.NetworkGender
import com.pk.feature.login.account_security.AccountSecurityFragment
import com.pk.feature.my_profile.apply_player.ApplyPlayerFragment
import com.pk.feature.player_profile.PlayerProfileFragment
import com.pk.playone.ui.apply_player.PlayerCenterActivity
import kotlinx.coroutines.runBlocking
import unnamed.NetworkUserMe
import unnamed.createManifestProviders
import unnamed.endStart
import com.pk.feature.skill.all_skills.AllSkillsFragment
import com.pk.feature.skill.skill_apply.SkillApplyStepFragment
import com.pk.feature.skill.skill_apply.avatar.SkillApplyStepAvatarFragment
import com.pk.feature.skill.skill_management.SkillManagementFragment
import com.pk.feature.skill.skill_management.skill_modify.SkillModifyFragment
import com.pk.feature.skill.steam.SteamSkillFragment
import com.pk.feature.players.PlayersFragment
import com.pk.data.network.response.NetworkSubSkillData
import unnamed.NetworkSteamSkillData
import com.pk.playone.R
import com.pk.playone.ui.main.MainActivity
import java.io.File
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import unnamed.ApplyPlayerViewModel
import unnamed.ImageResult2
import unnamed.NetworkSkillStatusData
import unnamed.amy
import unnamed.closeCompose
import unnamed.composeViews
import unnamed.settleWindows
import unnamed.windowNodes
import unnamed.startBackend
import unnamed.clickInWindows
import unnamed.windowTexts
import unnamed.SkillModifyViewModel
import unnamed.AppComponent
import unnamed.SkillRepository
import com.pk.model.SkillStatusData
import com.pk.playone.App
import androidx.lifecycle.SavedStateHandle

/** Becoming a player (the apply page's age, gender and binding rules, a skill applied for step by step), a player's skill management and the player centre. */
@RunWith(RobolectricTestRunner::class)
class SkillsTest {
    /**
     * The backend starts as the test instance is built; start() fills in its user and catalogue
     * later.
     */
    private val backend = startBackend()
    /**
     * The activity is built but not created; start() calls setup() on it.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java)
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun close() {
        controller.closeCompose()
        endStart()
        backend.stop()
    }

    /**
     * The fragment list is read from the activity on each call, so it reflects fragments added or
     * removed since the last check. It is only usable after setup().
     */
    private fun fragments() = controller.get().supportFragmentManager.fragments

    /**
     * This skill has id 9, level 1 named Gold and level 2 named Platinum. The application test
     * expects skillId 9 and levelId 2 back from these values.
     */
    private val dota = NetworkSimpleSkillData(
        id = 9, name = "Dota 2", unit = "round", levels = listOf(NetworkLevelData(1, "Gold", ""), NetworkLevelData(2, "Platinum", "")),
    )

    /** Amy, born on [birthday], signed in; Dota 2 (Gold, Platinum) in the catalogue; the app started. */
    private fun start(birthday: String) {
        // Tests pass dates from LocalDate.toString, such as "2000-01-02", or the date fifteen
        // years before today.
        backend.currentUser = amy().copy(birthday = birthday)
        // A phone number is bound here. The rules test later replaces it with null to reach the
        // binding notice.
        backend.credentials["amy"] = BackendServer.Credentials("secret123", "amy@example.com", "912345678")
        backend.skillCatalog.categories.add(CategoryData(1, "Games", listOf(dota)))
        // The user_id u1 here is the id the player centre test expects as the profile's userId.
        // commit() writes synchronously, so the token is stored before controller.setup() runs.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString("user.auth_data", """{"user_id":"u1","user_token":"${backend.issueToken("u1")}","refresh_token":"r1","first_login":0}""").commit()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "skills-test")
        createManifestProviders()
        // The backend, preferences and device id must all be in place before this call.
        controller.setup()
    }

    /** The apply page open once Amy's profile is read. */
    private fun openApplyPage(birthday: String) {
        start(birthday)
        // The fragment is shown on top of MainActivity, so start() must already have set up the
        // activity.
        ApplyPlayerFragment.show(controller.get().supportFragmentManager, R.id.overlayFragmentContainer)
        settleWindows {
            // singleOrNull keeps the condition false rather than failing while the page is absent.
            val page = fragments().filterIsInstance<ApplyPlayerFragment>().singleOrNull()
            // The page counts as open only once its view model holds a userMe.
            // ViewModelProvider(page) returns the instance already stored for the fragment.
            page != null && ViewModelProvider(page)[ApplyPlayerViewModel::class.java].uiState.value.userMe != null
        }
    }

    @Test
    fun theAgeGenderAndBindingRulesEachRefuseWithTheirNotice() {
        // A birthday fifteen years before today gives the too-young notice, which is the first
        // message asserted below.
        openApplyPage(LocalDate.now().minusYears(15).toString())
        val viewModel = ViewModelProvider(fragments().filterIsInstance<ApplyPlayerFragment>().single())[ApplyPlayerViewModel::class.java]
        // Amy's profile as the stand-in now answers it, read again.
        fun reread(user: NetworkUserMe) {
            backend.currentUser = user
            // The fetch runs to completion here; the wait on the next line then checks that the
            // view model's userMe shows the new profile.
            runBlocking { viewModel.userRepository.service.fetchProfile() }
            // Genders are compared by their enum names.
            settleWindows { viewModel.uiState.value.userMe?.gender?.name == user.gender.name }
        }
        fun refusal(): AlertDialog {
            // The previous dialog is kept so that the wait below only accepts a different dialog
            // instance. Without it, the notice from the last round would satisfy the wait at once.
            val before = ShadowAlertDialog.getLatestAlertDialog()
            clickInWindows(context.getString(R.string.apply_player_submit))
            settleWindows { ShadowAlertDialog.getLatestAlertDialog().let { it != null && it !== before } }
            return ShadowAlertDialog.getLatestAlertDialog()
        }
        // The first refusal uses the profile from openApplyPage, which is under age.
        val messages = mutableListOf(shadowOf(refusal()).message.toString())
        // Of age, but with a secret gender; then a gender, but no phone bound.
        reread(amy().copy(gender = NetworkGender.SECRET))
        messages += shadowOf(refusal()).message.toString()
        backend.credentials["amy"] = BackendServer.Credentials("secret123", "amy@example.com", null)
        // amy() is read again with its own gender, so only the phone rule is left to refuse the
        // application.
        reread(amy())
        val unbound = refusal()
        messages += shadowOf(unbound).message.toString()
        // The three notices must appear in this order: too young, secret gender, then no phone
        // bound.
        assertEquals(listOf(R.string.too_young_cant_be_player, R.string.gender_secret_cant_be_player, R.string.apply_to_player_alert_tip).map(context::getString), messages)
        // The account security notice leads to the account security screen; nothing was applied for.
        unbound.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settleWindows { fragments().any { it is AccountSecurityFragment } }
        // Neither the avatar step nor the skill list was opened, and the backend recorded no
        // application.
        assertTrue(fragments().none { it is SkillApplyStepAvatarFragment || it is AllSkillsFragment })
        assertEquals(emptyList<Any>(), backend.skillsStore.applications.toList())
    }

    @Test
    fun thePlayerCentreShowsThePlayersSkillsAndProfile() {
        // This seeds user skill 7 on Dota 2 at level Gold. Its row text is skill_management_row
        // filled with Gold, 30 and dota's unit "round".
        backend.userSkills[7] = NetworkSkillStatusData(7, "t.jpg", "Calm support", 30, "v.m4a", false, 0, null, NetworkLevelData(1, "Gold", ""), dota)
        start("2000-01-02")
        // This second activity is outside what close() tears down, so the test closes it itself at
        // the end.
        val centre = Robolectric.buildActivity(PlayerCenterActivity::class.java).setup()
        settleWindows { context.getString(R.string.skill_management_row, "Gold", 30, "round") in windowTexts() }
        val tabs = centre.get().findViewById<TabLayout>(R.id.tabLayout)
        // The tab titles must equal the player_center_tabs array, in the same order.
        assertEquals(context.resources.getStringArray(R.array.player_center_tabs).toList(), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The profile page is the signed-in player's own.
        tabs.getTabAt(2)!!.select()
        settleWindows { centre.get().supportFragmentManager.fragments.filterIsInstance<PlayerProfileFragment>().any { it.isResumed } && "Amy" in windowTexts() }
        // The profile shown is for u1, the user_id stored by start().
        assertEquals("u1", centre.get().supportFragmentManager.fragments.filterIsInstance<PlayerProfileFragment>().single().userId)
        centre.closeCompose()
    }

    @Test
    fun theAvatarStepUploadsAPhotoSavesItAndMovesOn() {
        // A birthday in 2000 passes the age rule, so Submit goes straight on to the avatar step.
        openApplyPage("2000-01-02")
        clickInWindows(context.getString(R.string.apply_player_submit))
        settleWindows { fragments().any { it is SkillApplyStepAvatarFragment } && "Amy" in windowTexts() }
        val step = fragments().filterIsInstance<SkillApplyStepAvatarFragment>().single()
        // The photo as the picker hands it over; it is uploaded at once, and Next saves it as the avatar.
        step.photoPicker.deliver(File.createTempFile("face", ".jpg").apply { writeText("face bytes") })
        // The upload is done once the step's ImageResult2 view model holds an uploaded URL.
        settleWindows { ViewModelProvider(step)[ImageResult2::class.java].uiState.value.uploadedUrl != null }
        clickInWindows(context.getString(R.string.next_step))
        settleWindows { fragments().any { it is AllSkillsFragment } }
        assertTrue(fragments().any { it is AllSkillsFragment })
        // The avatar URL's part after "storage/" is the key into the backend's uploads. Its bytes
        // must be the ones written into the temp file.
        assertEquals("face bytes", backend.uploads[backend.currentUser!!.avatar.substringAfter("storage/")]?.decodeToString())
    }

    @Test
    fun aSkillIsAppliedForStepByStepAndSent() {
        openApplyPage("2000-01-02")
        clickInWindows(context.getString(R.string.apply_player_submit))
        // The avatar step first: Next keeps the current avatar.
        settleWindows { fragments().any { it is SkillApplyStepAvatarFragment } && "Amy" in windowTexts() }
        clickInWindows(context.getString(R.string.next_step))
        // Home lists Dota 2 too: All skills' entry is the last one shown.
        settleWindows { fragments().any { it is AllSkillsFragment } && windowTexts().count { it == "Dota 2" } == 2 }
        clickInWindows("Dota 2")
        // The level picker prompt shows that the Dota 2 apply page is open.
        settleWindows { context.getString(R.string.select_skill_level) in windowTexts() }
        val next = context.getString(R.string.next_step)
        // Next without a level stays on the first step.
        clickInWindows(next)
        settleWindows { false }
        // skill_apply_step with 1 and 3 means step 1 of 3, so the page has not advanced.
        assertTrue(context.getString(R.string.apply_step, 1, 3) in windowTexts())
        clickInWindows(context.getString(R.string.select_skill_level))
        settleWindows { "Platinum" in windowTexts() }
        clickInWindows("Platinum")
        // The wait ends once Gold is no longer shown anywhere, which means the picker has closed
        // with Platinum chosen.
        settleWindows { "Platinum" in windowTexts() && "Gold" !in windowTexts() }
        clickInWindows(next)
        settleWindows { context.getString(R.string.apply_step, 2, 3) in windowTexts() }
        // The step fragment is kept for its image picker and its recording callback, which the
        // test calls directly.
        val apply = fragments().filterIsInstance<SkillApplyStepFragment>().single()
        // The photo as the picker hands it over; it is uploaded at once.
        apply.imagePicker.deliver(File.createTempFile("shot", ".jpg").apply { writeText("jpeg bytes") })
        settleWindows { context.getString(R.string.skill_apply_photo_done) in windowTexts() }
        clickInWindows(next)
        settleWindows { context.getString(R.string.apply_step, 3, 3) in windowTexts() }
        // The recorder's file, as the recorder hands it over after five seconds.
        apply.onRecordingResult(5, File.createTempFile("voice", ".m4a").apply { writeText("aac bytes") }.path)
        // The first node with a SetText action is the description field on this step.
        windowNodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("I carry"))
        settleWindows { context.getString(R.string.skill_apply_voice_done) in windowTexts() }
        clickInWindows(context.getString(R.string.submit))
        // The wait needs both the stored application and the step screen gone, so the assertions
        // below do not run before the send finishes.
        settleWindows { backend.skillsStore.applications.isNotEmpty() && fragments().none { it is SkillApplyStepFragment } }

        val request = backend.skillsStore.applications.single().request
        assertEquals(listOf(9, 2, "I carry"), listOf(request.skillId, request.levelId, request.description))
        // Everything up to and including "storage/" is stripped from a URL to get the uploads key.
        // The result is null when nothing was stored under that key.
        val stored = { url: String -> backend.uploads[url.substringAfter("storage/")]?.decodeToString() }
        // The thumbnail and the voice each map back to the bytes of the file that was handed over.
        assertEquals(listOf("jpeg bytes", "aac bytes"), listOf(stored(request.skillThumb), stored(request.voice)))
        // The whole apply flow closes once it is sent.
        assertTrue(fragments().none { it is ApplyPlayerFragment || it is AllSkillsFragment })
    }

    @Test
    fun aPlayersSkillsAreListedAndAModificationIsSaved() {
        backend.userSkills[7] = NetworkSkillStatusData(7, "t.jpg", "Calm support", 30, "v.m4a", false, 0, null, NetworkLevelData(1, "Gold", ""), dota)
        start("2000-01-02")
        SkillManagementFragment.show(controller.get().supportFragmentManager, R.id.overlayFragmentContainer)
        settleWindows { context.getString(R.string.skill_management_row, "Gold", 30, "round") in windowTexts() }
        // Before any change, the row shows the closed label.
        assertTrue(context.getString(R.string.skill_management_closed) in windowTexts())
        clickInWindows(context.getString(R.string.skill_management_row, "Gold", 30, "round"))
        // The skill's levels are a load of their own: the level picker lists them once they are read.
        val levels = { fragments().filterIsInstance<SkillModifyFragment>().firstOrNull()?.let { ViewModelProvider(it)[SkillModifyViewModel::class.java].state.value.levels } }
        settleWindows { levels()?.isNotEmpty() == true && "Gold" in windowTexts() }
        // Platinum, taking orders, a new description: saved, and the list read again shows it.
        clickInWindows("Gold")
        settleWindows { "Platinum" in windowTexts() }
        clickInWindows("Platinum")
        settleWindows { "Platinum" in windowTexts() && "Gold" !in windowTexts() }
        // The only node that has both a click action and a toggle state is the switch, and one
        // click turns it on.
        windowNodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        windowNodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Carry"))
        clickInWindows(context.getString(R.string.save))
        // Back on the list, the skill now shows the open label.
        settleWindows { fragments().none { it is SkillModifyFragment } && context.getString(R.string.skill_management_open) in windowTexts() }

        val saved = backend.userSkills.getValue(7)
        // The saved values are status 3, the same status that setEnabled(true) gives in the next
        // test, level id 2 (Platinum) and the new description.
        assertEquals(listOf(3, 2, "Carry"), listOf(saved.status, saved.level.id, saved.description))
    }

    @Test
    fun aSkillOpenedWhileItsLevelsLoadStaysOpenAndUnsaved() {
        backend.userSkills[7] = NetworkSkillStatusData(7, "t.jpg", "Calm support", 30, "v.m4a", false, 0, null, NetworkLevelData(1, "Gold", ""), dota)
        start("2000-01-02")
        // The repository is taken from the app's Hilt component, so it reaches the test backend
        // exactly as the screens do.
        val skills = ((context as App).generatedComponent() as AppComponent).skillRepositoryProvider.get() as SkillRepository
        @Suppress("UNCHECKED_CAST")
        val skill = (runBlocking { skills.fetchSkillList() } as List<SkillStatusData>).single()
        // The skill goes in under the "skillStatusData" key of the saved state.
        val viewModel = SkillModifyViewModel(SavedStateHandle(mapOf("skillStatusData" to skill)), skills)
        // Opened for orders before the levels are read.
        viewModel.setEnabled(true)
        settleWindows { viewModel.state.value.levels.isNotEmpty() }
        // The levels that arrive after setEnabled do not reset the status that setEnabled set.
        assertEquals(3, viewModel.state.value.skillStatusData.status)
        // The change made before the load still counts as unsaved.
        assertTrue(viewModel.hasChanges())
    }

    @Test
    fun anEditLeftUnsavedClosesTheModification() {
        backend.userSkills[7] = NetworkSkillStatusData(7, "t.jpg", "Calm support", 30, "v.m4a", false, 0, null, NetworkLevelData(1, "Gold", ""), dota)
        start("2000-01-02")
        SkillManagementFragment.show(controller.get().supportFragmentManager, R.id.overlayFragmentContainer)
        val row = context.getString(R.string.skill_management_row, "Gold", 30, "round")
        settleWindows { row in windowTexts() }
        clickInWindows(row)
        settleWindows { fragments().any { it is SkillModifyFragment } && "Gold" in windowTexts() }
        // A new description, then Back and "Don't save": the screen closes and the skill stays as it was.
        windowNodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Carry"))
        clickInWindows(context.getString(R.string.back))
        // Back is expected to ask whether to save before leaving.
        settleWindows { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // The negative button is the "Don't save" choice.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        settleWindows { fragments().none { it is SkillModifyFragment } }
        assertTrue(fragments().none { it is SkillModifyFragment })
        // The description in the backend is still the seeded one.
        assertEquals("Calm support", backend.userSkills.getValue(7).description)
    }

    @Test
    fun aSteamSkillListsItsGamesAndAGameOpensItsPlayers() {
        // Steam is a root skill with id 30, placed in its own category.
        backend.skillCatalog.categories.add(CategoryData(2, "PC", listOf(NetworkSimpleSkillData(id = 30, name = "Steam", unit = "", isRootSkill = true))))
        // The single game has entry id 1 and skill id 32.
        backend.skillCatalog.steamSkill = NetworkSteamSkillData(
            NetworkSimpleSkillData(id = 30, name = "Steam", unit = ""), listOf(NetworkSubSkillData(1, 32, "Apex", "a.png")),
        )
        start("2000-01-02")
        AllSkillsFragment.show(controller.get().supportFragmentManager, R.id.overlayFragmentContainer, false)
        // Home lists Steam too: All skills' entry is the last one shown.
        settleWindows { fragments().any { it is AllSkillsFragment } && windowTexts().count { it == "Steam" } == 2 }
        clickInWindows("Steam")
        settleWindows { "Apex" in windowTexts() }
        assertTrue(fragments().any { it is SteamSkillFragment })
        clickInWindows("Apex")
        settleWindows { fragments().any { it is PlayersFragment } }
        // The players list opens for the game's skill id 32. That is neither Steam's id 30 nor the
        // entry id 1.
        assertEquals(32, fragments().filterIsInstance<PlayersFragment>().single().requireArguments().getInt("skillId"))
    }

    @Test
    fun aSteamSkillsGamesArePickedSavedAndShownAgain() {
        val steam = NetworkSimpleSkillData(id = 30, name = "Steam", unit = "round", levels = listOf(NetworkLevelData(1, "Gold", "")), isRootSkill = true)
        backend.skillCatalog.categories.add(CategoryData(2, "PC", listOf(steam)))
        backend.skillCatalog.steamSkill = NetworkSteamSkillData(steam, listOf(NetworkSubSkillData(1, 32, "Apex", "a.png"), NetworkSubSkillData(2, 33, "Rust", "r.png")))
        // User skill 8 is on Steam at level Gold, so its row text is the same as the Dota 2 row's
        // in the other tests.
        backend.userSkills[8] = NetworkSkillStatusData(8, "t.jpg", "", 30, "v.m4a", false, 3, null, NetworkLevelData(1, "Gold", ""), steam)
        start("2000-01-02")
        SkillManagementFragment.show(controller.get().supportFragmentManager, R.id.overlayFragmentContainer)
        val row = context.getString(R.string.skill_management_row, "Gold", 30, "round")
        settleWindows { row in windowTexts() }
        clickInWindows(row)
        // "+" is the control on the games row that opens the Steam listing.
        settleWindows { fragments().any { it is SkillModifyFragment } && "+" in windowTexts() }
        // The games row opens the Steam listing; Rust picked and confirmed is listed, then saved.
        clickInWindows("+")
        settleWindows { "Rust" in windowTexts() }
        clickInWindows("Rust")
        // The pick only takes effect after confirm.
        clickInWindows(context.getString(R.string.confirm))
        // Rust is now listed and Apex is not, so only the picked game was added.
        settleWindows { "Rust" in windowTexts() && "Apex" !in windowTexts() }
        clickInWindows(context.getString(R.string.save))
        settleWindows { fragments().none { it is SkillModifyFragment } }
        // Only skill id 33 (Rust) was saved among the skill's sub-skills.
        assertEquals(listOf(33), backend.userSkills.getValue(8).skill.subSkills?.map { it.skillId })
        clickInWindows(row)
        // Opening the row again must show Rust as read back from the backend.
        settleWindows { fragments().any { it is SkillModifyFragment } && "Rust" in windowTexts() }
        assertTrue("Rust" in windowTexts())
    }
}
