package unnamed;

/**
 * The network flags binding (ServiceFactory4 case 8), which the HTTP clients take lazily.
 */
public final class StartupState {
    public StartupState() {
    }
}
