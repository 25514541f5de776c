package unnamed

import android.content.Context

class CacheCleaner(
    val context: Context,
    val dispatchers: AppCoroutineDispatchers,
    val resourceFileStore: ResourceFileStore,
)
