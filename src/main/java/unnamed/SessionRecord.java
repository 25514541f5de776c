package unnamed;

/**
 * Plain data holder with mutable public fields.
 */
public final class SessionRecord extends BaseRecord {
	public String title;
	public String[] paths;
	public String url;
	public long startTime;
	public long endTime;
	public int count;
	public boolean enabled;
}
