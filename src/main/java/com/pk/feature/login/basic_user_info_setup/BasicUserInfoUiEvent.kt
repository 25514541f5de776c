package com.pk.feature.login.basic_user_info_setup

/** What the basic-info step's view model asks its fragment to do. */
sealed interface BasicUserInfoUiEvent {
    data class NavigateToNextPage(val nickname: String, val avatar: String?) : BasicUserInfoUiEvent

    data object PromptSuccessMessageAndNavigateUp : BasicUserInfoUiEvent

    data object PromptFailureMessage : BasicUserInfoUiEvent

    data object TryNavigateUpWithPopUpMessage : BasicUserInfoUiEvent
}
