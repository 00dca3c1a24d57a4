/*
 * An abstract base whose subclasses turn a component, a view and a layout id into a
 * ViewDataBinding through b, and map a tag string to an int through c.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public abstract class wa {

    // Further mappers to consult; none by default.
    public List<wa> a() {
        return Collections.emptyList();
    }

    public abstract ViewDataBinding b(DataBindingComponent component, View view,
                                      int layoutId);

    public abstract int c(String tag);
}
