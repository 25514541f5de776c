package unnamed;

/**
 * The entry point DecorationUiUtils reaches AppComponent's file cache loader through.
 */
public interface FileCacheEntryPoint {
}
