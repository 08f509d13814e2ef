/*
 * Static aliases that each pass a Java Class to Kotlin's Reflection.getOrCreateKotlinClass and
 * return its KClass. All five give the same result for the same class, so callers can use
 * whichever name they need.
 */
package app.runtime;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * The Kotlin class of a Java class, under the names the code calls.
 */
public final class ClassReferences {
    /**
     * Private constructor: the class only holds static methods.
     */
    private ClassReferences() {
    }

    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static KClass of(Class javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }

    public static KClass classOf(Class javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }

    public static KClass kotlinClass(Class javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }

    public static KClass getKotlinClass(Class javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }
}
