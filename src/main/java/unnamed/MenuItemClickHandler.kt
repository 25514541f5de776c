/*
 * Handles menu item clicks for three targets, chosen by type. Type 0 advances open-chat creation,
 * type 1 validates and submits profile data, and any other type fires a RemoteAction's intent. It
 * returns true when a click is handled, false otherwise.
 */
package unnamed

import android.app.RemoteAction
import android.content.Context
import android.os.Build
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.linecorp.linesdk.openchat.ui.CreateOpenChatActivity
import com.linecorp.linesdk.openchat.ui.OpenChatInfoFragment
import com.linecorp.linesdk.openchat.ui.ProfileInfoFragment
import com.pk.playone.R

class MenuItemClickHandler(val type: Int, val target: Any) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // target is cast unchecked, so a wrong type/target pairing fails with a
        // ClassCastException.
        when (type) {
            0 -> {
                val fragment = target as OpenChatInfoFragment
                // The activity moves to the UserProfile step via q, passing true.
                if (item.itemId == R.id.menu_item_openchat_next) {
                    (fragment.requireActivity() as CreateOpenChatActivity).q(CreateOpenChatStep.UserProfile, true)
                    return true
                }
            }

            1 -> {
                val fragment = target as ProfileInfoFragment
                if (item.itemId == R.id.menu_item_create_profile_done) {
                    // The keyboard is hidden only if some view holds focus.
                    val focusView: View? = fragment.requireActivity().currentFocus
                    if (focusView != null) {
                        (fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                            .hideSoftInputFromWindow(focusView.windowToken, 0)
                    }

                    val viewModel = fragment.viewModel
                    val sharedPreferences = viewModel.preferences
                    // The nickname is saved under key_profile_name before any length check, so it
                    // persists even when validation then fails.
                    val editor = sharedPreferences.edit()
                    editor.putString("key_profile_name", viewModel.nicknameState.value)
                    editor.apply()
                    // Missing state values become empty strings, a default type and public=true,
                    // so the checks below see non-null text.
                    val openChatActivity = viewModel.nameState.value ?: ""
                    val nickname = viewModel.descriptionState.value ?: ""
                    val newName = viewModel.nicknameState.value ?: ""
                    val tab = viewModel.typeState.value ?: OpenChatInfoViewModel.DEFAULT_TYPE
                    val public = viewModel.publicState.value ?: true
                    val data = ChatStateHolder().apply {
                        isPublic = public
                        name = openChatActivity
                        description = nickname
                        profileName = newName
                        this.type = tab
                    }
                    // The limits are: name from 1 to 50 chars, description up to 200 (empty
                    // allowed), nickname from 1 to 50. For example, a 51-char name takes the final
                    // else branch, which reports and throws instead of launching.
                    if (openChatActivity.isNotEmpty() && openChatActivity.length <= 50) {
                        if (nickname.length <= 200) {
                            if (newName.isNotEmpty() && newName.length <= 50) {
                                // Submission runs on the view model's coroutine scope, with data
                                // passed inside InfoState.
                                ComposeUtils4.launchScopeDefault(ViewModelCoroutineScopes.getViewModelCoroutineScope(viewModel),
                                    null, null, InfoState(13, null, viewModel, data), 3)
                                return true
                            } else {
                                ErrorLogger.fail("String size needs to be less or equal to 50")
                                throw NullPointerException()
                            }
                        } else {
                            ErrorLogger.fail("String size needs to be less or equal to 200")
                            throw NullPointerException()
                        }
                    } else {
                        ErrorLogger.fail("String size needs to be less or equal to 50")
                        throw NullPointerException()
                    }
                }
            }

            else -> {
                val remoteAction = target as RemoteAction
                val action = remoteAction.actionIntent

                // On API 34 and above, sending goes through PendingIntentSender; older versions
                // call send directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    PendingIntentSender.send(action)
                } else {
                    action.send()
                }
                return true
            }
        }
        // Reached for types 0 and 1 when the item id does not match.
        return false
    }
}
