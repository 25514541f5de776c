package unnamed

class ServiceEntryRepository(
    val serviceEntry: ProfileRemoteSource,
)
