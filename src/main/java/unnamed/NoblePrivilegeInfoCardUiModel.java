/*
 * Immutable model for a noble privilege info card, with field-by-field equality, a hash built from
 * the same fields, and a readable toString.
 */
package unnamed;

public final class NoblePrivilegeInfoCardUiModel {
    public final String name;
    public final String infoImgUrl;
    public final String description;
    public final int totalPageNum;

    public NoblePrivilegeInfoCardUiModel(String str, String str2, String str3, int i) {
        this.name = str;
        this.infoImgUrl = str2;
        this.description = str3;
        this.totalPageNum = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The strings are compared by calling equals on this object's values, so a null name,
        // infoImgUrl or description here throws NullPointerException.
        return (obj instanceof NoblePrivilegeInfoCardUiModel) && this.name.equals(((NoblePrivilegeInfoCardUiModel) obj).name) && this.infoImgUrl.equals(((NoblePrivilegeInfoCardUiModel) obj).infoImgUrl) && this.description.equals(((NoblePrivilegeInfoCardUiModel) obj).description) && this.totalPageNum == ((NoblePrivilegeInfoCardUiModel) obj).totalPageNum;
    }

    @Override
    public final int hashCode() {
        // name's hash times 31 is mixed with infoImgUrl and then description through
        // HashUtils.mix, and totalPageNum's hash is added last. These are the same four fields
        // that equals compares.
        return Integer.hashCode(this.totalPageNum) + HashUtils.mix(HashUtils.mix(this.name.hashCode() * 31, 31, this.infoImgUrl), 31, this.description);
    }

    @Override
    public final String toString() {
        return "NoblePrivilegeInfoCardUiModel(name=" + this.name + ", infoImgUrl=" + this.infoImgUrl + ", description=" + this.description + ", totalPageNum=" + this.totalPageNum + ")";
    }
}
