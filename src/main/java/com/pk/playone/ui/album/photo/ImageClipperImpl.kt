/*
 * Sends an image file to the system crop activity and reports the cropped file, or a failure, to a
 * callback. onCreate must run first: it registers the result launcher, which clip then uses. A
 * launch before that fails because launcher is lateinit. clip stores the callback, the output Uri
 * and the output file in fields, and the result handler reads them back when the crop activity
 * returns. Both Uris come from the FileProvider and are granted read and write to every package
 * that resolves the crop action. Success is reported only when the output Uri can be opened for
 * reading.
 */
package com.pk.playone.ui.album.photo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleOwner
import com.pk.playone.ui.album.AlbumResult
import java.io.File

/**
 * The context must be a ComponentActivity, because onCreate casts it to reach the activity result
 * registry.
 */
class ImageClipperImpl(private val context: Context) : ImageClipper {
    /**
     * Replaced on every clip call, so only the most recent caller receives the result.
     */
    private var resultCallback: ((AlbumResult) -> Unit)? = null
    /**
     * Output Uri of the pending crop; the result handler checks that it is readable before
     * reporting success.
     */
    private var cropUri: Uri? = null
    private var cacheFile: File? = null
    /**
     * Assigned in onCreate; clip must not be called before then.
     */
    lateinit var launcher: ActivityResultLauncher<Intent>

    override fun clip(
        file: File,
        isSquare: Boolean,
        imageResult: (AlbumResult) -> Unit
    ) {
        resultCallback = imageResult
        // A file outside the provider's configured paths makes getUriForFile throw, so the null
        // branch only covers a null return. That branch reports Failure and ends the call.
        val photoUri = FileProvider.getUriForFile(context, "com.pk.playone.fileprovider", file).let {
            if (it == null) {
                o.a.a.c("photoUri null")
                imageResult.invoke(AlbumResult.Failure)
                return
            }
            it
        }
        // The output file is named by the current time in milliseconds and is placed in the app
        // cache directory.
        val targetClipFile = File(context.cacheDir, "${System.currentTimeMillis()}.png")
        cacheFile = targetClipFile
        val targetClipUri = FileProvider.getUriForFile(context, "com.pk.playone.fileprovider", targetClipFile) ?: run {
            o.a.a.c("targetClipUri null")
            imageResult.invoke(AlbumResult.Failure)
            return
        }
        val intent = Intent("com.android.camera.action.CROP").apply {
            addFlags(
                Intent.FLAG_GRANT_READ_URI_PERMISSION or
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
            setDataAndType(photoUri, "image/*")
            putExtra("crop", "true")
            putExtra("scale", true)
            // With isSquare true no aspect or size extras are sent, so the crop app applies its
            // own defaults.
            if (!isSquare) {
                // Near-square ratio on HUAWEI devices, exact 1:1 elsewhere
                if (Build.MANUFACTURER == "HUAWEI") {
                    putExtra("aspectX", 9998)
                    putExtra("aspectY", 9999)
                } else {
                    putExtra("aspectX", 1)
                    putExtra("aspectY", 1)
                }
                // Output is fixed at 600 by 600 pixels.
                putExtra("outputX", 600)
                putExtra("outputY", 600)
            }
            // The crop activity writes into targetClipUri instead of returning the bitmap in the
            // result.
            putExtra(MediaStore.EXTRA_OUTPUT, targetClipUri)
            putExtra("return-data", false)
            putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
            putExtra("noFaceDetection", true)
        }
        // The intent flags alone are not relied on, so both Uris are also granted explicitly to
        // each package that handles the crop action.
        grantCropUriPermission(context, photoUri)
        grantCropUriPermission(context, targetClipUri)
        o.a.a.a("photoUri = $photoUri, targetClipUri = $targetClipUri")
        // Set just before launch, so the result handler inspects this call's output.
        cropUri = targetClipUri
        launcher.launch(intent)
    }

    /**
     * Builds a bare crop intent for the Uri. If no activity resolves it, nothing is granted.
     * Otherwise every package from queryIntentActivities gets read and write access.
     */
    private fun grantCropUriPermission(context: Context, uri: Uri) {
        val intent = Intent("com.android.camera.action.CROP").apply {
            type = "image/*"
            data = uri
        }
        o.a.a.a("grantedCropUriPermission intent $intent")
        if (intent.resolveActivity(context.packageManager) == null) {
            o.a.a.c("resolveActivity null")
            return
        }
        val resInfoList = context.packageManager.queryIntentActivities(
            intent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            o.a.a.a("packageName $packageName grant = $uri")
            context.grantUriPermission(
                packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION or
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
        }
    }

    /**
     * Registers under the fixed key "ImageClipper", tied to the owner's lifecycle. The registry
     * expects this to happen before the owner reaches STARTED.
     */
    override fun onCreate(owner: LifecycleOwner) {
        o.a.a.a("ImageClipperImpl onCreate")
        launcher = (context as ComponentActivity).activityResultRegistry.register(
            "ImageClipper",
            owner,
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                // A result other than RESULT_OK, such as a cancel, is reported as Failure.
                o.a.a.c("handleClipPhotoResult not RESULT_OK")
                resultCallback?.invoke(AlbumResult.Failure)
            } else {
                val targetClipUri = cropUri
                // Starts as true only when an output Uri exists. A null stream or any exception
                // from opening it turns it false.
                var targetClipExist = targetClipUri != null
                if (targetClipUri != null) {
                    try {
                        context.contentResolver.openInputStream(targetClipUri)?.also { inputStream ->
                            inputStream.close()
                        } ?: run { targetClipExist = false }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        targetClipExist = false
                    }
                }
                if (targetClipExist) {
                    val targetClipFile = cacheFile
                    o.a.a.a("targetClipFile $cacheFile")
                    // If no cache file is recorded, the handler returns without calling the
                    // callback at all.
                    targetClipFile ?: return@register
                    resultCallback?.invoke(AlbumResult.Success(targetClipFile))
                } else {
                    o.a.a.c("handleClipPhotoResult targetClipUri not exist")
                    resultCallback?.invoke(AlbumResult.Failure)
                }
            }
        }
    }

}
