/*
 * Fetches invite info once, when the view model is created, and copies the code, title and message
 * into state. A failed request leaves state at its defaults. Copying text is passed straight to
 * the clipboard manager.
 */
package com.pk.playone.ui.invite.invite_code

import androidx.lifecycle.viewModelScope
import com.pk.data.network.response.InviteInfoData
import com.pk.data.network.response.base.ApiDataResponse
import com.pk.playone.clipboard.ClipboardManager
import lib.shared.data.api.InviteApi
import com.pk.base.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class InviteCodeViewModel(private val inviteApi: InviteApi, private val clipboard: ClipboardManager) :
    BaseViewModel<InviteCodeState>(InviteCodeState()) {


    // event flow
    private val events = MutableSharedFlow<InviteCodeEvent>(extraBufferCapacity = 1)
    /**
     * Read-only view of the event stream. The one extra buffer slot lets a single event be emitted
     * without suspending when no collector is ready.
     */
    val eventFlow = events.asSharedFlow()

    init {
        viewModelScope.launch {
            // Runs once per view model, when it is created. A thrown error here is caught, so
            // state keeps its defaults.
            val resp: ApiDataResponse<InviteInfoData> = try { inviteApi.getInviteInfo() } catch (e: CancellationException) { throw e } catch (e: Exception) { return@launch }
            val data = resp.data
            // Title and message fall back to an empty string when the response has none, but
            // inviteCode is copied as returned.
            updateState {
                copy(
                    inviteCode = data.inviteCode,
                    title = data.title ?: "",
                    message = data.message ?: ""
                )
            }
        }

    }

    /**
     * Passes the caller's text to the clipboard manager unchanged.
     */
    fun copyToClipboard(text: String) {
        clipboard.copy(text)
    }
}
