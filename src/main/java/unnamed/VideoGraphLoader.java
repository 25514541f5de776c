/*
 * Builds Media3's SingleInputVideoGraph$Factory by reflection from the held ConfigInitializer,
 * casts it, and calls load on it. Any failure during construction or the cast becomes an
 * IllegalStateException.
 */
package unnamed;

public final class VideoGraphLoader {
    public final ConfigInitializer factory = new ConfigInitializer();

    public final void load() {
        VideoGraphLoader loader;
        try {
            loader = (VideoGraphLoader) Class.forName("androidx.media3.effect.SingleInputVideoGraph$Factory").getConstructor(ConfigInitializer.class).newInstance(this.factory);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        loader.load();
    }
}
