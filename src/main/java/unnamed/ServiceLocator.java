/*
 * Static registry of five ErrorLogger instances, one per LogLevel, created once in the static
 * initializer. Service lookups always go through the root logger.
 */
package unnamed;

public abstract class ServiceLocator {

    public static final ErrorLogger rootLogger;
    public static final ErrorLogger dbLogger;
    public static final ErrorLogger networkLogger;
    public static final ErrorLogger uiLogger;
    public static final ErrorLogger analyticsLogger;

    static {
        LogLevel root = LogLevel.ROOT;
        int defaultLevel = LogDefaults.DEFAULT;
        rootLogger = new ErrorLogger(root);
        dbLogger = new ErrorLogger(LogLevel.DB);
        networkLogger = new ErrorLogger(LogLevel.NETWORK);
        uiLogger = new ErrorLogger(LogLevel.UI);
        analyticsLogger = new ErrorLogger(LogLevel.ANALYTICS);
    }

    /**
     * Casts the root logger's lookup result, so a result that is not a LoggerService throws
     * ClassCastException.
     */
    public static final LoggerService getService(Class type) {
        Object service = rootLogger.lookup(type);
        return (LoggerService) service;
    }

}
