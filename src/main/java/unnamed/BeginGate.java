package unnamed;

public interface BeginGate {

    /**
     * Initialising this constant forces Startup to load the first time the interface is
     * initialised.
     */
    boolean begin = begin();

    static boolean begin() {
        // Touches Startup so that it gets initialized
        Startup bootStateProvider = Startup.INSTANCE;
        return true;
    }

}
