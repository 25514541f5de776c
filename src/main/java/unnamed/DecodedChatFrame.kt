/*
 * Holds one decoded chat frame as a DecorationItem: an id, the source URL, an optional local file,
 * an optional nine-patch drawable and a text colour. Equality and hashing take in all five fields,
 * so two frames match only when every field matches.
 */
package unnamed

import android.graphics.drawable.NinePatchDrawable
import java.io.File

class DecodedChatFrame(
    val id: String,
    override val sourceUrl: String,
    override val file: File?,
    val ninePatchDrawable: NinePatchDrawable?,
    val textColor: Int
) : DecorationItem {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DecodedChatFrame) return false
        return id == other.id &&
                sourceUrl == other.sourceUrl &&
                file == other.file &&
                ninePatchDrawable == other.ninePatchDrawable &&
                textColor == other.textColor
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + sourceUrl.hashCode()
        // A null file or drawable adds 0 here, the same way equals lets two nulls match, so equal
        // frames always get the same hash.
        result = 31 * result + (file?.hashCode() ?: 0)
        result = 31 * result + (ninePatchDrawable?.hashCode() ?: 0)
        result = 31 * result + textColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChatFrameDecodedData(id=$id, sourceUrl=$sourceUrl, file=$file, ninePatchDrawable=$ninePatchDrawable, textColor=$textColor)"
    }
}
