/*
 * A request marker carrying one Song, and compared, hashed and printed by that song alone. The
 * song must be non-null, since equals and hashCode call it directly.
 */
package unnamed;

public final class SelectBagGift implements RequestMarker {

    public final Song song;


    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof SelectBagGift && this.song.equals(((SelectBagGift) other).song);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return this.song.hashCode();
    }

    @Override
    public String toString() {
        return "SelectBagGift(song=" + this.song + ")";
    }

    public SelectBagGift(Song song) {
        this.song = song;
    }
}
