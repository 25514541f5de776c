/*
 * Interface extending `BaseFrameSource` with no members of its own.
 */
package unnamed;

public interface FrameSource extends BaseFrameSource {
}
