/*
 * Singleton image descriptor giving a bundled file name and an Android resource id. All instances
 * compare equal and share a fixed hash, so the shared instance can stand in for any of them.
 */
package unnamed;

public final class MyRecordBackground implements GachaImage2 {
    public static final MyRecordBackground instance = new MyRecordBackground();

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof MyRecordBackground);
    }

    @Override
    public final String getFileName() {
        return "my_record_background_image.png";
    }

    @Override
    public final int getResId() {
        return 2131231187;
    }

    @Override
    public final int hashCode() {
        return 1567863981;
    }

    @Override
    public final String toString() {
        return "MyRecordBackground";
    }
}
