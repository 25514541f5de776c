package unnamed;

/**
 * 보물상자 결과 화면 배경 이미지
 *
 */
public final class TreasureBoxBackground implements GachaImage2 {

    public static final TreasureBoxBackground INSTANCE = new TreasureBoxBackground();

    /**
     * 이미지 파일명을 반환합니다.
     *
     * 예) "open_treasure_box_get_reward_background_image.png"
     *
     * @return 이미지 파일명
     */
    @Override
    public final String getFileName() {
        // The name is fixed, and every instance of the type is equal.
        return "open_treasure_box_get_reward_background_image.png";
    }

    /**
     * 리소스 아이디를 반환합니다.
     *
     * @return 리소스 아이디
     */
    @Override
    public final int getResId() {
        // A fixed resource id generated for the app.
        return 2131231189;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof TreasureBoxBackground == false) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash, since all instances are equal.
        return -242804315;
    }

    @Override
    public final String toString() {
        // The returned text differs from the class name.
        return "TreasureBoxResultBackground";
    }
}
