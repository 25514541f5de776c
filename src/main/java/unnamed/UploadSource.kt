package unnamed

/**
 * What an uploaded file is for: MediaUploader asks the service of that feature for the upload URL.
 */
object UploadSource {
    enum class AudioSource {
        Skill,
        BidDispatchOrder,
        ChatMessage,
        ChatGroupMessage,
        AutoReply,
        Album,
        Profile,
    }

    /**
     * MediaUploader picks the service by ordinal: the order of these constants is the one its
     * branches give (album; the three chat messages; group cover and wallpaper; voice room cover
     * and background; the three user-profile images; skill; feed).
     */
    enum class ImageSource {
        Album,
        ChatMessage,
        ChatGroupMessage,
        AutoReply,
        ChatGroupCover,
        ChatGroupBackground,
        VoiceRoomCover,
        VoiceRoomBackground,
        RegistrationAvatar,
        Avatar,
        ApplyPlayerAvatar,
        Skill,
        Feed,
    }

    enum class VideoSource {
        Feed,
    }
}
