package unnamed

// Loads the region codes and selects the first one.
internal suspend fun loadRegionCodes(viewModel: PhoneLoginViewModel) {
    while (true) {
        val current = viewModel.uiState.value
        // Retries until the loading flag is set without losing a concurrent state update.
        if (viewModel.uiState.compareAndSet(current, current.copy(isLoading = true))) break
    }
    val regions = viewModel.regionRepository.loadRegions(ensureResourceLoaded = true)
    // An empty region list leaves the selected region null.
    val first = regions.firstOrNull()
    while (true) {
        val current = viewModel.uiState.value
        if (viewModel.uiState.compareAndSet(
                current,
                current.copy(isLoading = false, regionCodes = regions, selectedRegion = first)
            )
        ) break
    }
}

// Observes a value read from the view model and hands each change to its collector.
internal suspend fun collectAuthFlow(viewModel: PhoneLoginViewModel) {
    FlowSources.observe(StateReader(3, viewModel)).collect(StateCollector(1, viewModel))
}

// Sends the login request with the E.164 number (without "+") and emits the result event.
internal suspend fun submitLogin(viewModel: PhoneLoginViewModel) {
    // Without a selected region nothing is sent and loading is never set.
    val region = viewModel.uiState.value.selectedRegion ?: return
    while (true) {
        val current = viewModel.uiState.value
        if (viewModel.uiState.compareAndSet(current, current.copy(isLoading = true))) break
    }
    val code = region.code
    val phone = viewModel.uiState.value.phoneNumberState.text.toString()
    // An empty code or number, or a parse failure, yields an empty number in the request.
    val parsed = if (code.isNotEmpty() && phone.isNotEmpty()) {
        val raw = "+" + code + phone
        try {
            PhoneNumberParser.getInstance().parse(raw)
        } catch (e: Exception) {
            AppLogger.error(e)
            null
        }
    } else {
        null
    }
    val number = if (parsed == null) {
        ""
    } else {
        // For example, code "44" and "7911123456" give "447911123456".
        PhoneNumberParser.getInstance().format(parsed, PhoneFormat.E164).replace("+", "")
    }
    val authRequest = AccountLoginRequest(number, viewModel.uiState.value.passwordState.text.toString(), "")
    AppLogger.debug("loginRequest %s", number)
    val response = viewModel.authRepository.login(authRequest)
    val authData = response.data
    // Only an explicit false counts as a returning login; true or null emits the success event
    // carrying the data.
    if (authData.isFirstLogin == false) {
        viewModel.events.emit(LoginCompleted)
    } else {
        viewModel.events.emit(LoginSuccess(authData))
    }
    // Loading is cleared only after the event is emitted; a thrown login error skips this.
    while (true) {
        val current = viewModel.uiState.value
        if (viewModel.uiState.compareAndSet(current, current.copy(isLoading = false))) break
    }
}
