package icepick;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Icepick's icepick.Icepick: saves and restores a target's @State fields through the
 * {@code <Class>$$Icepick} injector of the target's class, or of its nearest superclass that has
 * one. A target with no injector is left alone.
 */
public final class Icepick {

    /** Marks a class with no injector in its hierarchy. */
    private static final Injector.Object<Object> NONE = new Injector.Object<>();
    /** Injector found for each target class. */
    private static final Map<Class<?>, Injector.Object<Object>> INJECTORS = new HashMap<>();

    private Icepick() {
    }

    public static <T> void saveInstanceState(T target, Bundle state) {
        injectorFor(target.getClass()).save(target, state);
    }

    public static <T> void restoreInstanceState(T target, Bundle state) {
        injectorFor(target.getClass()).restore(target, state);
    }

    @SuppressWarnings("unchecked")
    private static synchronized Injector.Object<Object> injectorFor(Class<?> targetClass) {
        Injector.Object<Object> injector = INJECTORS.get(targetClass);
        if (injector != null) {
            return injector;
        }
        injector = NONE;
        for (Class<?> c = targetClass; c != null; c = c.getSuperclass()) {
            Class<?> injectorClass;
            try {
                injectorClass = Class.forName(c.getName() + "$$Icepick", true, c.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                injector = (Injector.Object<Object>) injectorClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not create " + injectorClass.getName(), e);
            }
            break;
        }
        INJECTORS.put(targetClass, injector);
        return injector;
    }
}
