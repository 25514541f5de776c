package unnamed;

/**
 * Gacha image entry identified by an index and a file name.
 */
public interface GachaImage2 {
    public abstract int getIndex();

    public abstract String getFileName();
}
