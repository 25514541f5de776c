/*
 * Immutable gift record with id, name, image URL, price, count and remaining count. Equality,
 * hashing and the text form all cover the six fields.
 */
package unnamed;

public final class RequestSongBagGift {
    public final int count;
    public final String id;
    public final String imageUrl;
    public final String name;
    public final int price;
    public final int remainingCount;

    /**
     * Parameter order differs from field order: the three ints come first, then id, name and image
     * URL.
     */
    public RequestSongBagGift(int price, int count, int remainingCount, String id, String name, String imageUrl) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.price = price;
        this.count = count;
        this.remainingCount = remainingCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RequestSongBagGift) {
            RequestSongBagGift songBag = (RequestSongBagGift) obj;
            // Comparison short-circuits in the order id, name, image URL, then the ints. A null
            // string field on this instance throws NullPointerException once it is reached.
            if (this.id.equals(songBag.id) && this.name.equals(songBag.name) && this.imageUrl.equals(songBag.imageUrl) && this.price == songBag.price && this.count == songBag.count && this.remainingCount == songBag.remainingCount) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the id hash times 31 and folds in name, image URL, price and count through
        // the mix helpers with factor 31. The remaining count's hash is added last. A null id,
        // name or image URL throws here.
        return Integer.hashCode(this.remainingCount) + HashCombiner.mix(this.count, HashCombiner.mix(this.price, HashUtils.mix(HashUtils.mix(this.id.hashCode() * 31, 31, this.name), 31, this.imageUrl), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RequestSongBagGift(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", imageUrl=");
        HashUtils.appendFields(sb, this.imageUrl, ", price=", this.price, ", count=");
        sb.append(this.count);
        sb.append(", remainingCount=");
        sb.append(this.remainingCount);
        sb.append(")");
        return sb.toString();
    }
}
