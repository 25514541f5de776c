package com.pk.data.serialize

/**
 * 装饰类型
 */
enum class DecorationCategory(val type: Int) {
    /**
     * UNDEFINE is the fallback for unmatched types and is left out of availableCategories.
     */
    UNDEFINE(-1),
    AVATAR_FRAME(0), // 头像框
    CHAT_FRAME(1), // 聊天框
    MEDAL(2), // 徽章
    NICKNAME_ENTRY_ANIM(3), // 昵称入场动画
    VEHICLE(4), // 座驾
    PROFILE_THEME(5), // 资料主题
    MIC_RIPPLE_EFFECT(6), // 麦位排水波动效果
    PLAYER_PROFILE(7), // 单挑主题
    MILESTONE(8), // 里程碑
    // The wire numbers of the three below are this build's choice: the tree shows none.
    CARD_FRAME(9),
    SEAT_ENTRY_ANIM(10),
    STATUS_BUBBLE(11);
    companion object {
        /**
         * Built once from entries, so new constants are included automatically.
         */
        val availableCategories: List<DecorationCategory> = DecorationCategory.entries.filter { it != UNDEFINE }
    }
}
