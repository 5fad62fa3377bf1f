/*
 * Pairs a task with the BaseInitializer it was made for; the reference is fixed at construction.
 */
package unnamed;

public class InitTask
{
	public final BaseInitializer initializer;

	public InitTask(final BaseInitializer initializer) {
		this.initializer = initializer;
	}
}
