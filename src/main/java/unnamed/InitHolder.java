package unnamed;

/**
 * Holds the task that the last initialize() call installed.
 */
public final class InitHolder
{
	public static InitTask task;
}
