/*
 * Initialization stores a new InitTask, built with this initializer, in the static InitHolder.task
 * field.
 */
package unnamed;

public class InitializerImpl extends BaseInitializer
{
	@Override
	public void initialize() {
		InitHolder.task = new InitTask(this);
	}
}
