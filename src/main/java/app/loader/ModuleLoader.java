package app.loader;

import android.support.v4.media.session.f_2;

import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class ModuleLoader {
    public static LoaderModule loadModule(String className) {
        Class clazz;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
        try {
            Object instance = clazz.getDeclaredConstructor(null).newInstance(null);
            if (!(instance instanceof LoaderModule)) {
                throw new RuntimeException(androidx.fragment.app.a_2.c(instance, "Expected instanceof GlideModule, but found: "));
            } else {
                return (LoaderModule) instance;
            }
        } catch (InstantiationException instantiationException) {
            // reportInstantiationFailure always throws
            reportInstantiationFailure(clazz, instantiationException);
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

    public static void reportInstantiationFailure(Class clazz, ReflectiveOperationException t) {
        throw new RuntimeException(f_2.h(clazz, "Unable to instantiate GlideModule implementation for "), t);
    }
}
