/*
 * Takes a photo with an external camera app and returns the captured file as an AlbumResult.
 * onCreate must run before launch, because it assigns the lateinit launcher that launch uses.
 * launch stores the callback, passes two gates and creates a timestamped file in the cache
 * directory. It then shares that file through a FileProvider uri that camera apps may write to,
 * and starts the capture. The registered result handler later checks that the uri opens and the
 * file exists, then reports FileResult or Cancelled through the stored callback; photoUri,
 * photoFile and resultCallback carry this state between the two.
 */
package com.pk.playone.ui.album.camera

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.pk.playone.ui.album.AlbumResult
import java.io.File

class CameraPictureTaker(private val activity: FragmentActivity) : PictureTaker {
    /**
     * Assigned only in onCreate; reading it earlier throws because it is lateinit.
     */
    lateinit var launcher: ActivityResultLauncher<Intent>
    /**
     * Holds the callback from the latest launch so the later result handler can report to it; a
     * new launch replaces the old one.
     */
    private var resultCallback: ((AlbumResult) -> Unit)? = null
    /**
     * Together with photoFile, describes only the most recent capture, so an overlapping launch
     * overwrites the target the pending result is checked against.
     */
    private var photoUri: Uri? = null
    private var photoFile: File? = null

    override suspend fun launch(callback: (AlbumResult) -> Unit) {
        o.a.a.a("launch")
        resultCallback = callback

        val storageRequest = (com.facebook.common.a.F(
            activity,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) as g.d.a.b.a).a()
        val hasStoragePermission = com.facebook.common.a.a(g.d.a.c.a.a(storageRequest))
        // A false storage gate ends launch with PermissionDenied, and the camera gate is never
        // reached.
        if (!hasStoragePermission) {
            callback(AlbumResult.PermissionDenied)
            return
        }

        val cameraRequest = (com.facebook.common.a.F(
            activity,
            android.Manifest.permission.CAMERA
        ) as g.d.a.b.a).a()
        val granted = com.facebook.common.a.a(g.d.a.c.a.a(cameraRequest))

        if (granted) {
            // Only a File object is created here, named after the current milliseconds, e.g.
            // 12345.png; nothing is written until the camera app saves into the uri.
            photoFile = File(activity.cacheDir, "${System.currentTimeMillis()}.png")
            photoFile?.let {
                photoUri =
                    FileProvider.getUriForFile(activity, "com.pk.playone.fileprovider", it)
            }
            photoUri?.let { uri ->
                // let every app that can take the picture write to the output uri
                val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                if (captureIntent.resolveActivity(activity.packageManager) != null) {
                    val resolveInfos = activity.packageManager.queryIntentActivities(
                        captureIntent,
                        PackageManager.MATCH_DEFAULT_ONLY
                    )
                    // Every package that resolves the capture intent gets read and write access,
                    // so whichever camera app the user picks can save into the uri.
                    for (info in resolveInfos) {
                        activity.grantUriPermission(
                            info.activityInfo.packageName,
                            uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        )
                    }
                }
            }
            val intentCamera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intentCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            // With EXTRA_OUTPUT set, the camera app writes the full image to photoUri rather than
            // returning it in the result data.
            intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            launcher.launch(intentCamera, null)
        } else {
            // A false camera gate reports PermissionDenied instead of starting the capture.
            callback(AlbumResult.PermissionDenied)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        o.a.a.a("CameraPictureTaker onCreate")
        // Registering with a LifecycleOwner must happen before the owner reaches STARTED;
        // otherwise the registry throws IllegalStateException.
        launcher = activity.activityResultRegistry
            .register(
                "CameraPictureTaker",
                owner,
                ActivityResultContracts.StartActivityForResult(),
            ) { result ->
                o.a.a.f("camera result: ${result.data?.data}")
                // The result code is ignored, and success is judged only by whether photoUri can
                // be opened. When no image was saved, the open throws and the catch turns that
                // into false.
                val exist = try {
                    photoUri?.let { uri ->
                        activity.contentResolver.openInputStream(uri)?.let {
                            it.close()
                            true
                        }
                    } ?: false
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
                if (!exist) {
                    resultCallback?.invoke(AlbumResult.Cancelled)
                } else {
                    o.a.a.f("fileUri file ${photoFile}, exist: ${photoFile?.exists()}")
                    // Even when the uri opens, a null or missing photoFile falls through to
                    // Cancelled; otherwise the cache file itself is returned.
                    photoFile?.takeIf {
                        it.exists()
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
