/*
 * Reads the Android API level once by reflection when the class loads. sdkInt stays null if the
 * lookup fails or returns a non-positive number.
 */
package unnamed;

public final class AndroidSdk {
    public static final AndroidSdk instance = new AndroidSdk();
    public static final Integer sdkInt;

    static {
        Integer num;
        try {
            Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            num = obj instanceof Integer ? (Integer) obj : null;
        } catch (Throwable th) {
            num = null;
        }
        sdkInt = (num == null || num.intValue() <= 0) ? null : num;
    }
}
