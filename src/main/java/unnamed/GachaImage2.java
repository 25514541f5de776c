package unnamed;

/**
 * Gacha image entry identified by its drawable and its file name in the downloaded gacha resources.
 */
public interface GachaImage2 {
    public abstract int getResId();

    public abstract String getFileName();
}
