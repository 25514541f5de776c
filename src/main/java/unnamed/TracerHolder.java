package unnamed;

public interface TracerHolder {
    /**
     * Set once, when the interface is initialized.
     */
    TraceSink tracer = createTracer();

    static TraceSink createTracer() {
        return TraceSinks.DEFAULT;
    }
}
