/*
 * Interface that declares no members of its own beyond those of DataSource.
 */
package unnamed;

public interface CallbackContract extends DataSource
{
}
