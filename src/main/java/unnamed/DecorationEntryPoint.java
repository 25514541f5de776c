package unnamed;

/**
 * The entry point DescriptorFactory reaches AppComponent's decoration bindings through.
 */
public interface DecorationEntryPoint {
}
