package unnamed

import com.pk.data.serialize.MediaFormat
import java.io.File

/**
 * A vehicle's animation; frame is the format its file is played as.
 */
data class VehicleDecodedData(
    val id: String,
    override val sourceUrl: String,
    override val file: File?,
    val frame: MediaFormat,
) : DecorationItem
