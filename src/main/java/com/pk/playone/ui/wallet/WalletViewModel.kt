/*
 * Exposes the wallet and the current user as LiveData for the wallet screen. The wallet LiveData
 * wraps the repository's flow directly. Construction starts two coroutines in viewModelScope: one
 * asks the repository to load the wallet, and the other copies every non-null user from the user
 * flow into userMe. Each coroutine carries its own exception handler, so a failure is logged
 * instead of reaching the thread's default handler, and both stop when the view model is cleared.
 */
package com.pk.playone.ui.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.core.data.repo.wallet.WalletRepository
import com.pk.data.network.response.WalletData
import com.pk.data.repository.user.UserMe
import com.pk.data.repository.user.UserRepository
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import timber.log.Timber

class WalletViewModel(
    private val walletRepository: WalletRepository,
    private val userRepository: UserRepository,
) : ViewModel() {

    /**
     * asLiveData collects the repository flow only while this LiveData has an active observer.
     */
    private val walletData: LiveData<WalletData> = walletRepository.wallet().asLiveData()

    val wallet: LiveData<WalletData>
        get() = walletData

    private val mutableUserMe = MutableLiveData<UserMe>()

    val userMe: LiveData<UserMe>
        get() = mutableUserMe

    init {
        viewModelScope.launch(WalletErrorHandler()) {
            walletRepository.load()
        }
        viewModelScope.launch(UserErrorHandler()) {
            // Null users are dropped, so userMe never holds null.
            userRepository.userMeFlow().filterNotNull().collect {
                mutableUserMe.value = it
            }
        }
    }

    class WalletErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception, "failed to fetch wallet")
        }
    }

    class UserErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception, "failed to fetch userMe")
        }
    }
}
