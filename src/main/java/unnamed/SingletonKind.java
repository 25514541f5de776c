/*
 * Declares four shared instances that the code can tell apart only by identity, since none has its
 * own state.
 */
package unnamed;

public final class SingletonKind extends ParcelReader {

	public static final SingletonKind ALPHA = new SingletonKind();
	public static final SingletonKind BETA = new SingletonKind();
	public static final SingletonKind GAMMA = new SingletonKind();
	public static final SingletonKind DELTA = new SingletonKind();
}
