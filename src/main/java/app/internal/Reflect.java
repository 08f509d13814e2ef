/*
 * Reads, writes and calls non-public members by name through reflection, and switches off access
 * checks with setAccessible. Field and method lookups start at the object's runtime class and walk
 * up through its superclasses. Methods and constructors are matched by parameter count only.
 * Reflective failures are rethrown as IllegalStateException, and a missing member as
 * IllegalArgumentException.
 */
package app.internal;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reaches a library's non-public member by name, for the merged hub arms that copy library
 * internals (fields and methods are looked up on the object's class and its superclasses).
 */
public final class Reflect {
    private Reflect() {
    }

    public static Object get(Object target, String name) {
        try {
            // target must not be null, because getClass is called on it first.
            return field(target.getClass(), name).get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void set(Object target, String name, Object value) {
        try {
            field(target.getClass(), name).set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object getStatic(Class<?> type, String name) {
        try {
            // The null receiver works only for a static field; for an instance field get throws
            // NullPointerException.
            return field(type, name).get(null);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Builds an object of a non-public class through its constructor with that many parameters. */
    public static Object create(String className, Object... args) {
        try {
            // getDeclaredConstructors gives no fixed order, so with several constructors of the
            // same count any one of them may be chosen. Arguments that don't fit its types make
            // newInstance throw IllegalArgumentException, which is not caught here.
            for (java.lang.reflect.Constructor<?> constructor : Class.forName(className).getDeclaredConstructors()) {
                if (constructor.getParameterCount() == args.length) {
                    constructor.setAccessible(true);
                    return constructor.newInstance(args);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Reached only when no constructor has args.length parameters.
        throw new IllegalArgumentException("No constructor of " + className);
    }

    /** Calls the method of that name whose parameter count matches args. */
    public static Object call(Object target, String name, Object... args) {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                // Subclasses are searched first, so a matching method lower in the hierarchy wins
                // over one above it.
                if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                    try {
                        method.setAccessible(true);
                        // An exception thrown by the called method arrives wrapped in
                        // InvocationTargetException and is rethrown inside IllegalStateException.
                        return method.invoke(target, args);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        throw new IllegalArgumentException("No method " + name + " on " + target.getClass().getName());
    }

    private static Field field(Class<?> start, String name) {
        for (Class<?> type = start; type != null; type = type.getSuperclass()) {
            try {
                // getDeclaredField sees only fields declared on that exact class, hence the walk,
                // and a subclass field hides a superclass field of the same name.
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        // Reached after Object, whose superclass is null.
        throw new IllegalArgumentException("No field " + name + " on " + start.getName());
    }
}
