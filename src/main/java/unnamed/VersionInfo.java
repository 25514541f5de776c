package unnamed;

/**
 * Version information.
 */
public interface VersionInfo {
    /**
     * @return Major Version Number
     */
    int getMajor();

    /**
     * @return Minor Version Number
     */
    int getMinor();

    /**
     * @return Patch Version Number
     */
    int getPatch();
}
