/*
 * Both constructors call the base with 0; the int argument is ignored.
 */
package unnamed;

public class SimpleIntBase extends CoroutineIterators {
	public SimpleIntBase()
	{
		super(0);
		return;
	}

	public SimpleIntBase(int value)
	{
		super(0);
	}
}
