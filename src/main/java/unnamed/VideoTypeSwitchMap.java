/*
 * Builds, at class load, a table from each MediaFileType ordinal to the case numbers 1 to 6 for
 * MP4, GIF, SVGA, WEBP, PNG and JPEG. Any other ordinal maps to 0.
 */
package unnamed;

/**
 * Maps {@link MediaFileType} ordinals to the cases of a switch over that type.
 */
public abstract class VideoTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$MediaFileType;

    static {
        int[] map = new int[MediaFileType.values().length];
        // Each assignment has its own catch, so a constant missing from the loaded enum leaves its
        // entry at 0 without stopping the rest.
        try {
            map[MediaFileType.MP4.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[MediaFileType.GIF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[MediaFileType.SVGA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[MediaFileType.WEBP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[MediaFileType.PNG.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[MediaFileType.JPEG.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$MediaFileType = map;
    }
}
