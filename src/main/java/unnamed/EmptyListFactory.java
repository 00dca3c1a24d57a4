/*
 * Gson object constructor that ignores its ConstructorConstructor argument and returns a new,
 * empty, mutable ArrayList on each construct call.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.util.ArrayList;

public class EmptyListFactory implements ObjectConstructor {

    public EmptyListFactory(ConstructorConstructor creatorCollector) {
    }

    @Override
    public Object construct() {
        return new ArrayList<>();
    }
}
