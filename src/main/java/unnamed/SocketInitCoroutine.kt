package unnamed

import com.pk.playone.initializer.MessageSocketInitializer

// Collects the auth repository state into the initializer's collector.
internal suspend fun observeAuth(initializer: MessageSocketInitializer) {
    // Suspends for as long as the auth state keeps being collected.
    initializer.authStore.authState.collect(SocketStateCollector(initializer, 0))
}

// Starts the message socket and collects its wrapped event flow.
internal suspend fun startMessageSocket(initializer: MessageSocketInitializer) {
    // The socket is started before its event flow is collected.
    initializer.messageSocketManager.initMessageSocket(false)
    FlowWrapper(
        FlowOps.withHandler(initializer.messageSocketManager.events, SocketFlowStep(3, 1, null)),
        2
    )
        .collect(SocketStateCollector(initializer, 1))
}
