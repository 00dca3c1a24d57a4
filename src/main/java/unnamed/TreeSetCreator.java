/*
 * A Gson object constructor that ignores its ConstructorConstructor and returns a new, empty,
 * naturally ordered TreeSet on each call.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.util.TreeSet;

public class TreeSetCreator implements ObjectConstructor {
    public TreeSetCreator(ConstructorConstructor constructors) {
    }

    @Override
    public Object construct() {
        return new TreeSet();
    }
}
