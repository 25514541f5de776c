/*
 * Turns a data object into a q85 for one fixed kind chosen at construction. Kinds 1, 2, 3, 6 and 9
 * cast data to Bitmap, ByteArray, ByteBuffer, Drawable or MediaDataSource and always wrap it. The
 * other kinds cast it to u0g and return a hi0 or gy2 only when uri.c matches their string, else
 * null. A data object of the wrong type makes the cast throw rather than return null.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaDataSource
import java.nio.ByteBuffer

// a 返回一个 q85，数据不匹配时返回 null。
class FetcherFactory(val kind: Int) : p85 {

    override fun a(data: Any?, options: x0b, loader: inc): q85? {
        // Stays null on every path except kind 7, so returning it means the data did not match.
        var fetcher: q85? = null

        when (kind) {
            0 -> {
                val uri = data as u0g
                val bitmapConfigs = f5g.a
                return if (uri.c == "file") {
                    // Kind 0 takes only file URIs whose first of8.z entry is android_asset; kind 7
                    // takes the other file URIs.
                    if (of8.z(uri).firstOrNull() == "android_asset") {
                        hi0(uri, options, 0)
                    } else {
                        fetcher
                    }
                } else {
                    fetcher
                }
            }
            1 -> {
                return v61(data as Bitmap)
            }
            2 -> {
                return qg1(data as ByteArray, options, 0)
            }
            3 -> {
                return qg1(data as ByteBuffer, options, 1)
            }
            4 -> {
                val uri = data as u0g
                return if (uri.c == "content") {
                    gy2(uri, options)
                } else {
                    fetcher
                }
            }
            5 -> {
                val uri = data as u0g
                return if (uri.c == "data") {
                    hi0(uri, options, 1)
                } else {
                    fetcher
                }
            }
            6 -> {
                return qg1(data as Drawable, options, 2)
            }
            7 -> {
                val uri = data as u0g
                val scheme = uri.c
                // A null uri.c is accepted here as well as "file", and both also need uri.e to be
                // non-null.
                if (scheme == null || scheme == "file") {
                    if (uri.e != null) {
                        val bitmapConfigs = f5g.a
                        if (uri.c == "file") {
                            // Example: a file URI whose first entry is android_asset gives null
                            // here, since kind 0 handles it.
                            if (of8.z(uri).firstOrNull() != "android_asset") {
                                fetcher = hi0(uri, options, 2)
                            }
                        } else {
                            fetcher = hi0(uri, options, 2)
                        }
                    }
                }
                return fetcher
            }
            8 -> {
                val uri = data as u0g
                return if (uri.c == "jar:file") {
                    hi0(uri, options, 3)
                } else {
                    fetcher
                }
            }
            9 -> {
                return qg1(data as MediaDataSource, options, 3)
            }
            else -> {
                val uri = data as u0g
                return if (uri.c == "android.resource") {
                    hi0(uri, options, 4)
                } else {
                    fetcher
                }
            }
        }
    }
}
