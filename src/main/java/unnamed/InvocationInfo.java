/*
 * Pairs a reflected method with its argument list, held behind an unmodifiable view, and prints
 * both. For example, a call to run with arguments 1 and x prints as pkg.Cls.run() [1, x].
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public final class InvocationInfo {
    public final Method method;
    public final List<?> parameters;

    public InvocationInfo(Method method, List<?> parameters) {
        this.method = method;
        this.parameters = Collections.unmodifiableList(parameters);
    }

    public String toString() {
        return String.format("%s.%s() %s", this.method.getDeclaringClass().getName(), this.method.getName(), this.parameters);
    }
}
