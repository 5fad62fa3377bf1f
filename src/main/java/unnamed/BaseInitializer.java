/*
 * Abstract step whose subclasses do their setup work in initialize().
 */
package unnamed;

public abstract class BaseInitializer
{
	public abstract void initialize();
}
