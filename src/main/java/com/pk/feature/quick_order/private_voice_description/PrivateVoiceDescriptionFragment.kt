/*
 * Bottom sheet that shows the title and description strings of the role stored in its arguments,
 * and closes when the user confirms.
 */
package com.pk.feature.quick_order.private_voice_description

import androidx.compose.runtime.Composable
import com.pk.ui.interop.ComposeBottomSheetDialogFragment
import unnamed.ActionButton
import unnamed.ArgumentDelegate
import unnamed.UserRole2 as UserRole
import androidx.compose.ui.res.stringResource

class PrivateVoiceDescriptionFragment : ComposeBottomSheetDialogFragment() {
    companion object

    private var role: UserRole by ArgumentDelegate()

    @Composable
    override fun composeContent() {
        val title = stringResource(role.titleRes)
        val description = stringResource(role.descriptionRes)
        // dismissAllowingStateLoss closes the sheet even after its state was saved, where a plain
        // dismiss would throw.
        ActionButton(
            title = title,
            description = description,
            onConfirm = ::dismissAllowingStateLoss
        )
    }
}
