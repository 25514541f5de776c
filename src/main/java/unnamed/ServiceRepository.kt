package unnamed

class ServiceRepository(
    val serviceEntry: ProfileRemoteSource,
)
