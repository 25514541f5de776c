package t00

import com.pk.view.mention.MentionEditText

/** Puts the cursor of the mention field after its text. */
class SelectionRunnable(private val editText: MentionEditText, private val kind: Int) : Runnable {
    override fun run() {
        editText.setSelection(editText.length())
    }
}
