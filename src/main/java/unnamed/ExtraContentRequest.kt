/*
 * Request body holding an audio URL and length, both nullable, under snake_case keys.
 */
package unnamed

@Serializable2
data class ExtraContentRequest(
    @SerialName2("audio_url") val audioUrl: String?,
    @SerialName2("audio_length") val audioLength: Int?
)
