/*
 * Creates a GlideModule from a class name by reflection, through its no-argument constructor.
 * Every failure ends in an exception. An unknown class gives IllegalArgumentException, a class
 * that is not a GlideModule gives RuntimeException, and reflective errors are wrapped by
 * reportInstantiationFailure.
 */
package app.loader;

import com.bumptech.glide.module.GlideModule;

import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class ModuleLoader {
    public static GlideModule loadModule(String className) {
        Class clazz;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
        try {
            Object instance = clazz.getDeclaredConstructor(null).newInstance(null);
            if (!(instance instanceof GlideModule)) {
                throw new RuntimeException("Expected instanceof GlideModule, but found: " + instance);
            } else {
                return (GlideModule) instance;
            }
        } catch (InstantiationException instantiationException) {
            // reportInstantiationFailure always throws
            reportInstantiationFailure(clazz, instantiationException);
            // Java's flow analysis does not know the call throws, so each branch still needs a
            // return; null is never returned.
            return null;
        } catch (IllegalAccessException accessException) {
            reportInstantiationFailure(clazz, accessException);
            return null;
        } catch (NoSuchMethodException methodException) {
            reportInstantiationFailure(clazz, methodException);
            return null;
        } catch (InvocationTargetException invocationTargetException) {
            reportInstantiationFailure(clazz, invocationTargetException);
            return null;
        }
    }

    /**
     * Wraps the cause in a RuntimeException whose message names the class.
     */
    public static void reportInstantiationFailure(Class clazz, ReflectiveOperationException t) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, t);
    }
}
