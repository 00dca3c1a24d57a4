package unnamed;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Calls a method by name on a class loaded through the context's class loader, caching the method
 * found; null when the class or method is missing or the call fails.
 */
public final class ReflectionUtils {
    public static final HashMap<String, Method> methodCache = new HashMap<>();

    private ReflectionUtils() {
    }

    public static Object invokeMethod(Context context, String className, String methodName, Object receiver, Object[] args) {
        String key = className + "#" + methodName;
        try {
            Method method;
            synchronized (methodCache) {
                method = methodCache.get(key);
                if (method == null) {
                    Class<?> type = Class.forName(className, false, context.getClassLoader());
                    for (Method m : type.getMethods()) {
                        if (m.getName().equals(methodName) && m.getParameterTypes().length == args.length) {
                            method = m;
                            break;
                        }
                    }
                    if (method == null) {
                        return null;
                    }
                    methodCache.put(key, method);
                }
            }
            return method.invoke(receiver, args);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
