/*
 * Lets the user pick a JPEG or PNG image from the gallery and returns a private copy of it as an
 * AlbumResult. As with the camera taker, onCreate must register the launcher before launch is
 * called. launch stores the callback, passes the storage gate and starts a pick intent. The result
 * handler copies the picked content into a timestamped file in the cache directory. It reports
 * FileResult only when that copy succeeded and the file exists; otherwise it reports Cancelled.
 */
package com.pk.playone.ui.album.photo

import android.content.Intent
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.pk.playone.ui.album.AlbumResult
import java.io.File
import java.io.FileOutputStream

class GalleryImagePicker(private val activity: FragmentActivity) : ImagePicker {
    lateinit var launcher: ActivityResultLauncher<Intent>
    /**
     * Only the latest launch's callback receives the result.
     */
    private var resultCallback: ((AlbumResult) -> Unit)? = null

    override suspend fun launch(callback: (AlbumResult) -> Unit) {
        o.a.a.a("launch")
        resultCallback = callback
        // 检查所需权限
        val storageRequest = (com.facebook.common.a.F(
            activity,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) as g.d.a.b.a).a()
        val hasStoragePermission = com.facebook.common.a.a(g.d.a.c.a.a(storageRequest))
        // A false storage gate reports PermissionDenied without opening the picker.
        if (!hasStoragePermission) {
            callback(AlbumResult.PermissionDenied)
            return
        }
        val intentGallery = Intent(Intent.ACTION_PICK, null)
        intentGallery.setDataAndType(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"
        )
        intentGallery.putExtra(
            Intent.EXTRA_MIME_TYPES, arrayOf(
                "image/jpeg", "image/png"
            )
        )
        launcher.launch(
            intentGallery,
            null
        )
    }

    override fun onCreate(owner: LifecycleOwner) {
        o.a.a.a("GalleryImagePicker onCreate")
        launcher = activity.activityResultRegistry
            .register(
                "GalleryImagePicker",
                owner,
                ActivityResultContracts.StartActivityForResult(),
            ) { result ->
                o.a.a.f("gallery result: ${result.data?.data}")
                // A result with no uri counts as cancelled; the result code itself is not checked.
                if (result.data?.data == null) {
                    resultCallback?.invoke(AlbumResult.Cancelled)
                } else {
                    val uri = result.data?.data ?: error("uri null, should not happen")
                    // The name always ends in .png, even for a JPEG pick, because the bytes are
                    // copied unchanged.
                    val outFile = File(activity.cacheDir, "${System.currentTimeMillis()}.png")
                    // Opening the stream creates the file at once, so outFile exists even if the
                    // copy fails; this is why the final check also requires copied.
                    val outputStream = FileOutputStream(outFile)
                    val exist = try {
                        activity.contentResolver.openInputStream(uri)?.let {
                            it.close()
                            true
                        } ?: false
                    } catch (e: Exception) {
                        e.printStackTrace()
                        false
                    }
                    o.a.a.f("gallery exist: $exist")
                    // If openInputStream returns null or fails, nothing is copied and the result
                    // is reported as cancelled.
                    val copied = try {
                        // use closes the output in every case, including when openInputStream
                        // returns null and copied becomes false.
                        outputStream.use { output ->
                            activity.contentResolver.openInputStream(uri)?.use { inputStream ->
                                inputStream.copyTo(output)
                                true
                            } ?: false
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        false
                    }
                    o.a.a.f("fileUri file exist: ${outFile.exists()}")
                    outFile.takeIf {
                        // Both conditions must hold, e.g. a failed copy leaves an empty file that
                        // exists but still yields Cancelled.
                        copied && it.exists()
                    }?.also {
                        o.a.a.f("fileUri file size: ${it.length()}")
                        resultCallback?.invoke(AlbumResult.FileResult(it))
                    } ?: kotlin.run {
                        resultCallback?.invoke(AlbumResult.Cancelled)
                    }
                }
            }
    }
}
