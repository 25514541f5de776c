/*
 * Shows one styled confirm dialog per distinct title and content, built from an inflated layout,
 * and keeps weak references to showing dialogs in a shared map keyed by that text. Each call
 * prunes entries whose dialog is gone or hidden, skips a duplicate that is still showing, and
 * evicts the oldest entry once ten are tracked. The dismiss listener clears the entry and runs
 * onDismiss, while button clicks dismiss first and then run the matching callback. The wrappers
 * fill in the notice title from resources, and the suspend variant resumes its caller from
 * onDismiss.
 */
package unnamed

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.pk.playone.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.lang.ref.WeakReference
import kotlin.coroutines.resume

object ConfirmDialogs {
    /**
     * Entries are added after show() and removed by each dialog's dismiss listener; mutableMapOf
     * keeps insertion order, which the eviction step relies on to find the oldest entry.
     */
    val dialogs = mutableMapOf<Int, WeakReference<ConfirmDialog?>>()

    fun showConfirmDialog(
        activity: Activity,
        title: String,
        content: String,
        countdownSeconds: Int = 0,
        confirmText: String? = null,
        showCancel: Boolean = false,
        cancelable: Boolean = true,
        cancelText: String? = null,
        checkBoxMode: CheckBoxMode = CheckBoxMode.NONE,
        onDismiss: () -> Unit = {},
        onCheckedChange: ((isChecked: Boolean) -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        onConfirm: (() -> Unit)? = null
    ) {
        if (activity.isDestroyed || activity.isFinishing) return
        // Equal title and content always give the same key, so a repeated call with the same text
        // is treated as the same dialog.
        val dialogKey = (title + content).hashCode()

        // 移除已回收或未显示的弹窗引用
        dialogs.entries.removeIf { it.value.get()?.isShowing != true }

        // 如果有相同内容的弹窗正在显示，不显示
        if (dialogs[dialogKey]?.get()?.isShowing == true) {
            return
        }
        // 限制最多弹窗数量
        if (dialogs.size >= 10) {
            // In insertion order this is the earliest dialog still tracked; dismissing it also
            // fires its own dismiss listener and onDismiss. With ten dialogs showing, an eleventh
            // call closes the first one before opening itself.
            val firstKey = dialogs.keys.firstOrNull()
            if (firstKey != null) {
                dialogs[firstKey]?.get()?.dismiss()
                dialogs.remove(firstKey)
            }
        }

        // A null text falls back to the app's cancel or confirm string; these shadowing locals are
        // what the buttons and the countdown label use.
        val cancelText = cancelText ?: activity.getString(R.string.cancel)
        val confirmText = confirmText ?: activity.getString(R.string.confirm)

        val dialogBuilder = ConfirmDialogBuilder(activity, R.style.DialogAnimStyle)
        val binding = DialogLlDialogConfirmWhiteBinding.inflate(activity.layoutInflater)
        dialogBuilder.setView(binding.root)
        dialogBuilder.setCancelable(cancelable)

        binding.title.text = title
        binding.title.isVisible = title.isNotEmpty()
        binding.content.text = content
        binding.cancelButton.isVisible = showCancel
        binding.confirmButton.text = confirmText
        binding.cancelButton.text = cancelText
        binding.checkbox.isVisible = checkBoxMode != CheckBoxMode.NONE
        // The change listener is attached only when the checkbox is visible.
        if (checkBoxMode != CheckBoxMode.NONE) {
            binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
                onCheckedChange?.invoke(isChecked)
            }
        }

        val dialog = dialogBuilder.create()
        // Removing the key here stops the map from holding a closed dialog, so the same text can
        // be shown again once this one closes.
        dialog.setOnDismissListener {
            dialogs.remove(dialogKey)
            onDismiss()
        }

        dialog.show()
        // Stored only after show(), so the pruning step of a later call sees this entry as
        // showing.
        dialogs[dialogKey] = WeakReference(dialog)
        // ColorDrawable(0) is fully transparent, so the window's default background does not
        // appear behind the layout.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        // Any non-zero value starts the countdown; a negative value gives an empty range and
        // leaves the label unchanged. With 3 the label reads "confirmText 3", then 2, 1 and 0,
        // about a second apart, and it keeps the trailing 0 afterward.
        if (countdownSeconds != 0) {
            activity.window?.decorView?.let { rootView ->
                if (rootView.isAttachedToWindow) {
                    // The loop runs in the decor view's lifecycle scope, so it is cancelled when
                    // that lifecycle is destroyed. It only rewrites the label and does not block
                    // clicks.
                    rootView.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope?.launch {
                        for (countdown in countdownSeconds downTo 0) {
                            binding.confirmButton.text = "$confirmText $countdown"
                            delay(1000L)
                        }
                    }
                } else {
                    // When the decor view is not attached yet, the countdown is started from the
                    // attach callback instead.
                    rootView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {

                        override fun onViewAttachedToWindow(v: View) {
                            rootView.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope?.launch {
                                for (countdown in countdownSeconds downTo 0) {
                                    binding.confirmButton.text = "$confirmText $countdown"
                                    delay(1000L)
                                }
                            }
                        }

                        override fun onViewDetachedFromWindow(v: View) {
                            rootView.removeOnAttachStateChangeListener(this)
                        }
                    })
                }
            }
        }

        // Dismissal is requested before the callback runs, so onConfirm is never invoked with the
        // dialog still registered as the action that follows it.
        binding.confirmButton.setOnClickListener(DebounceClickListener {
            dialog.dismiss()
            onConfirm?.invoke()
        })

        binding.cancelButton.setOnClickListener(DebounceClickListener {
            dialog.dismiss()
            onCancel?.invoke()
        })
    }

    /**
     * These wrappers use the notice string as the title and keep every other default, so there is
     * no cancel button and no countdown, and the dialog can be cancelled.
     */
    fun showNetworkErrorDialog(activity: Activity) =
        showConfirmDialog(activity, activity.getString(R.string.notice), activity.getString(R.string.network_error_content))

    fun showNoticeDialog(activity: Activity, message: Int) =
        showConfirmDialog(activity, activity.getString(R.string.notice), activity.getString(message))

    fun showNoticeDialogWithCallback(activity: Activity, message: Int, onConfirm: () -> Unit) = showConfirmDialog(
        activity,
        activity.getString(R.string.notice),
        content = activity.getString(message),
        onConfirm = onConfirm
    )

    fun showNoticeMessageDialog(
        activity: Activity,
        message: String,
        onConfirm: () -> Unit
    ) = showConfirmDialog(activity, activity.getString(R.string.notice), message, onConfirm = onConfirm)

    /**
     * Suspends until the dialog is dismissed, because onDismiss resumes the continuation. The
     * dialog is built non-cancelable, so only a button or an eviction closes it.
     */
    suspend fun showConfirmDialogSuspend(
        activity: Activity,
        title: String,
        content: String,
        confirmText: String? = null,
        showCancel: Boolean = false,
        cancelText: String? = null,
        checkBoxMode: CheckBoxMode = CheckBoxMode.NONE,
        onConfirm: (() -> Unit)? = null
    ) = suspendCancellableCoroutine<Unit> { continuation ->
        showConfirmDialog(
            activity = activity,
            title = title,
            content = content,
            confirmText = confirmText,
            showCancel = showCancel,
            cancelable = false,
            cancelText = cancelText,
            checkBoxMode = checkBoxMode,
            onDismiss = { continuation.resume(Unit) },
            onConfirm = onConfirm
        )
    }
}
