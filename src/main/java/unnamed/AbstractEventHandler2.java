/*
 * Base for stream handlers; onEvent merely null-checks settings; DEFAULT_HANDLER is a shared
 * default.
 */
package unnamed;

public abstract class AbstractEventHandler2 {

    public abstract void handle(Http2Stream stream);

    public void onEvent(Http2Connection connection, Settings2 settings) {
        settings.getClass();
    }

    public static final DefaultEventHandler DEFAULT_HANDLER = new DefaultEventHandler();
}
