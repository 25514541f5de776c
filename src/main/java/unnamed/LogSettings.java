package unnamed;

public abstract class LogSettings {
    /** If true, prevent logger implementations from writing any log messages to LogCat. */
    public static final FlagDefinition DO_NOT_LOG_TO_LOGCAT =
            new FlagDefinition("do_not_log_to_logcat", Boolean.class, false, false);
}
