/*
 * Empty abstract base class, generic over a View subtype.
 */
package unnamed;

import android.view.View;

public abstract class ViewWrapper<T extends View> {}
