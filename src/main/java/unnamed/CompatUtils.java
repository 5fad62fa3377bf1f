package unnamed;

import java.lang.reflect.Method;

/**
 * Cache of ImageView's hidden animateTransform method, looked up once by ImageMatrixProperty.
 */
public final class CompatUtils
{
	public static boolean animateTransformFetched;
	public static Method animateTransformMethod;
}
