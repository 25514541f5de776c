/*
 * Immutable holder for one privilege entry's display data: name, image links, ownership and
 * support flags, description and detail image. equals, hashCode and toString all cover the same
 * seven fields, so two models built from equal inputs compare equal and hash alike.
 */
package unnamed;

public final class NoblePrivilegeUiModel {

    public final String name;
    public final String imageUrl;
    public final String notSupportedImageUrl;
    public final boolean isOwned;
    public final boolean isSupported;
    public final String description;
    public final String detailInfoImage;

    public NoblePrivilegeUiModel(String name, String imageUrl, String notSupportedImageUrl, boolean isOwned, boolean isSupported, String description, String detailInfoImage) {
        this.name = name;
        this.imageUrl = imageUrl;
        this.notSupportedImageUrl = notSupportedImageUrl;
        this.isOwned = isOwned;
        this.isSupported = isSupported;
        this.description = description;
        this.detailInfoImage = detailInfoImage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Calls equals on this object's string fields, so they are expected to be non-null
            // here.
            return other instanceof NoblePrivilegeUiModel
                    && name.equals(((NoblePrivilegeUiModel) other).name)
                    && imageUrl.equals(((NoblePrivilegeUiModel) other).imageUrl)
                    && notSupportedImageUrl.equals(((NoblePrivilegeUiModel) other).notSupportedImageUrl)
                    && isOwned == ((NoblePrivilegeUiModel) other).isOwned
                    && isSupported == ((NoblePrivilegeUiModel) other).isSupported
                    && description.equals(((NoblePrivilegeUiModel) other).description)
                    && detailInfoImage.equals(((NoblePrivilegeUiModel) other).detailInfoImage);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order, seeded with name's hash times 31. Each HashUtils
        // call takes the running value, the multiplier 31 and the next field. detailInfoImage's
        // hash is added last, with no further multiply.
        return
                HashUtils.mixString(
                HashUtils.mixBoolean(
                HashUtils.mixBoolean(
                HashUtils.mixString(
                HashUtils.mixString(
                        name.hashCode() * 31,
                31, imageUrl), 31, notSupportedImageUrl), 31, isOwned), 31, isSupported), 31, description) + detailInfoImage.hashCode();
    }

    @Override
    public final String toString() {
        return "NoblePrivilegeUiModel(name=" + this.name + ", imageUrl=" + this.imageUrl + ", notSupportedImageUrl=" + this.notSupportedImageUrl + ", isOwned=" + this.isOwned + ", isSupported=" + this.isSupported + ", description=" + this.description + ", detailInfoImage=" + this.detailInfoImage + ")";
    }
}
