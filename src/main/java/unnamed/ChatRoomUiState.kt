/*
 * Holds one immutable snapshot of the chat room screen: the peer, connection and send state,
 * recording and audio preview progress, stickers, canned messages, gifts, permissions and skills.
 * Three display flags are derived from these fields once, when an instance is built, and copy()
 * rebuilds them because it goes through the constructor. equals, hashCode and toString are written
 * out in constructor field order and cover only constructor fields, so the derived flags never
 * take part in comparison but follow from the compared fields.
 */
package unnamed

import com.pk.data.serialize.MessageSendState

/**
 * Six fields are nullable (user, isGM, sessionId, orderProgressData, chatGiftInfo, roomDetail);
 * isGM is a nullable Boolean, and ChatUpdateCollector treats null the same as true when it decides
 * whether to add a system tip.
 */
public data class ChatRoomUiState(public val userId: String, public val user: UserProfile?, public val isOfficial: Boolean, public val isGM: Boolean?, public val sessionId: String?, public val socketState: SocketState, public val messageSendState: MessageSendState, public val isBlocked: Boolean, public val loading: Boolean, public val orderProgressData: OrderProgressData?, public val isRecording: Boolean, public val recordingTimer: Long, public val audioLength: Long, public val audioLocalPath: String, public val stickerList: List<StickerInfo>, public val cannedMessageList: List<CannedMessage>, public val isCannedMessageUsed: Boolean, public val useFreeTrial: Boolean, public val chatGiftInfo: ChatGiftInfo?, public val chatPermission: ChatPermission, public val isChatGiftSending: Boolean, public val userLikability: UserLikability, public val roomDetail: RoomDetail?, public val userSkills: List<ProductDetailData>, public val isChatRoomSkillInfoExpanded: Boolean, public val chatActionState: GifAction, public val messagePrice: Float, public val textMessageState: PlayerState, public val previewAudioRemainingTime: Long, public val admirationGiftId: Long, public val showAdmirationGiftPanel: Boolean) {

    /**
     * This is true only for a non-empty userId that contains "official". An empty userId
     * gives false.
     */
    public val isOfficialUser: Boolean = this.userId.isNotEmpty() && this.userId.contains("official")

    /**
     * True only when at least one canned message exists, the chat is not blocked and no canned
     * message has been used yet; for example, three messages with isCannedMessageUsed true give
     * false.
     */
    public val showCannedMessages: Boolean = this.cannedMessageList.isNotEmpty() && !this.isBlocked && !this.isCannedMessageUsed

    /**
     * Skill info shows only while there is no order progress and the user has at least one skill,
     * so any non-null orderProgressData hides it even when skills exist.
     */
    public val showSkillInfo: Boolean = this.orderProgressData == null && this.userSkills.isNotEmpty()

    /**
     * Compares fields in constructor order and returns false at the first mismatch; nullable
     * fields use ==, so two nulls count as equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ChatRoomUiState) {
            return false
        }
        val `this`: ChatRoomUiState = this
        val other: ChatRoomUiState = other as ChatRoomUiState
        if (this.userId != other.userId) {
            return false
        } else if (this.user != other.user) {
            return false
        } else if (this.isOfficial != other.isOfficial) {
            return false
        } else if (this.isGM != other.isGM) {
            return false
        } else if (this.sessionId != other.sessionId) {
            return false
        } else if (this.socketState !== other.socketState) {
            return false
        } else if (this.messageSendState !== other.messageSendState) {
            return false
        } else if (this.isBlocked != other.isBlocked) {
            return false
        } else if (this.loading != other.loading) {
            return false
        } else if (this.orderProgressData != other.orderProgressData) {
            return false
        } else if (this.isRecording != other.isRecording) {
            return false
        } else if (this.recordingTimer != other.recordingTimer) {
            return false
        } else if (this.audioLength != other.audioLength) {
            return false
        } else if (!this.audioLocalPath.equals(other.audioLocalPath)) {
            return false
        } else if (!`this`.stickerList.equals(other.stickerList)) {
            return false
        } else if (!`this`.cannedMessageList.equals(other.cannedMessageList)) {
            return false
        } else if (this.isCannedMessageUsed != other.isCannedMessageUsed) {
            return false
        } else if (this.useFreeTrial != other.useFreeTrial) {
            return false
        } else if (this.chatGiftInfo != other.chatGiftInfo) {
            return false
        } else if (this.chatPermission != other.chatPermission) {
            return false
        } else if (this.isChatGiftSending != other.isChatGiftSending) {
            return false
        } else if (this.userLikability != other.userLikability) {
            return false
        } else if (this.roomDetail != other.roomDetail) {
            return false
        } else if (!`this`.userSkills.equals(other.userSkills)) {
            return false
        } else if (this.isChatRoomSkillInfoExpanded != other.isChatRoomSkillInfoExpanded) {
            return false
        } else if (!this.chatActionState.equals(other.chatActionState)) {
            return false
        } else if (this.messagePrice.compareTo(other.messagePrice) != 0) {
            return false
        } else if (this.textMessageState !== other.textMessageState) {
            return false
        } else if (this.previewAudioRemainingTime == other.previewAudioRemainingTime) {
            if (this.admirationGiftId == other.admirationGiftId) {
                if (this.showAdmirationGiftPanel == other.showAdmirationGiftPanel) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Folds each constructor field into the result by multiplying by 31 and adding its hash, with
     * 0 for a null field, so states that equals accepts hash alike.
     */
    public override fun hashCode(): Int {
        var result: Int = this.userId.hashCode()
        // With only two fields the pattern would give hash(userId) * 31 + hash(user); a null user
        // makes that just hash(userId) * 31.
        result = result * 31 + (if (this.user != null) this.user.hashCode() else 0)
        result = result * 31 + isOfficial.hashCode()
        result = result * 31 + (if (this.isGM != null) this.isGM.hashCode() else 0)
        result = result * 31 + (if (this.sessionId != null) this.sessionId.hashCode() else 0)
        result = result * 31 + this.socketState.hashCode()
        result = result * 31 + this.messageSendState.hashCode()
        result = result * 31 + isBlocked.hashCode()
        result = result * 31 + loading.hashCode()
        result = result * 31 + (if (this.orderProgressData != null) this.orderProgressData.hashCode() else 0)
        result = result * 31 + isRecording.hashCode()
        result = result * 31 + recordingTimer.hashCode()
        result = result * 31 + audioLength.hashCode()
        result = result * 31 + this.audioLocalPath.hashCode()
        result = result * 31 + this.stickerList.hashCode()
        result = result * 31 + this.cannedMessageList.hashCode()
        result = result * 31 + isCannedMessageUsed.hashCode()
        result = result * 31 + useFreeTrial.hashCode()
        result = result * 31 + (if (this.chatGiftInfo != null) this.chatGiftInfo.hashCode() else 0)
        result = result * 31 + this.chatPermission.hashCode()
        result = result * 31 + isChatGiftSending.hashCode()
        result = result * 31 + this.userLikability.hashCode()
        result = result * 31 + (if (this.roomDetail != null) this.roomDetail.hashCode() else 0)
        result = result * 31 + this.userSkills.hashCode()
        result = result * 31 + isChatRoomSkillInfoExpanded.hashCode()
        result = result * 31 + this.chatActionState.hashCode()
        result = result * 31 + this.messagePrice.hashCode()
        result = result * 31 + this.textMessageState.hashCode()
        result = result * 31 + previewAudioRemainingTime.hashCode()
        result = result * 31 + admirationGiftId.hashCode()
        result = result * 31 + showAdmirationGiftPanel.hashCode()
        return result
    }

    /**
     * Prints every constructor field by name but none of the three derived flags.
     */
    public override fun toString(): String {
        return "ChatRoomUiState(userId=${userId}, user=${user}, isOfficial=${isOfficial}, isGM=${isGM}, sessionId=${sessionId}, socketState=${socketState}, messageSendState=${messageSendState}, isBlocked=${isBlocked}, loading=${loading}, orderProgressData=${orderProgressData}, isRecording=${isRecording}, recordingTimer=${recordingTimer}, audioLength=${audioLength}, audioLocalPath=${audioLocalPath}, stickerList=${stickerList}, cannedMessageList=${cannedMessageList}, isCannedMessageUsed=${isCannedMessageUsed}, useFreeTrial=${useFreeTrial}, chatGiftInfo=${chatGiftInfo}, chatPermission=${chatPermission}, isChatGiftSending=${isChatGiftSending}, userLikability=${userLikability}, roomDetail=${roomDetail}, userSkills=${userSkills}, isChatRoomSkillInfoExpanded=${isChatRoomSkillInfoExpanded}, chatActionState=${chatActionState}, messagePrice=${messagePrice}, textMessageState=${textMessageState}, previewAudioRemainingTime=${previewAudioRemainingTime}, admirationGiftId=${admirationGiftId}, showAdmirationGiftPanel=${showAdmirationGiftPanel})"
    }
}
