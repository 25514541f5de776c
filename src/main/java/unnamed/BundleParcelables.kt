package unnamed

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

/** Bundle.getParcelable with the class argument from API 33 on, the untyped form before. */
fun <T : Parcelable> getParcelableCompat(bundle: Bundle, key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        bundle.getParcelable(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        bundle.getParcelable(key)
    }
