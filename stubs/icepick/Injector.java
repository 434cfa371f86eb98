package icepick;

import android.os.Bundle;
import android.os.Parcelable;

/**
 * Stand-in for Icepick's icepick.Injector: the base of the {@code <Class>$$Icepick} injectors and
 * the helper they use to read and write a Bundle.
 */
public final class Injector {

    private Injector() {
    }

    /** Base of an injector for targets of type T; an injector saves and restores its fields. */
    public static class Object<T> {

        public void save(T target, Bundle state) {
        }

        public void restore(T target, Bundle state) {
        }
    }

    /** Reads and writes Bundle values, keying each one as prefix + field name. */
    public static class Helper {

        private final String prefix;

        public Helper(String prefix) {
            this.prefix = prefix;
        }

        @SuppressWarnings("deprecation")
        public Parcelable getParcelable(Bundle state, String field) {
            return state.getParcelable(prefix + field);
        }

        public void putParcelable(Bundle state, String field, Parcelable value) {
            state.putParcelable(prefix + field, value);
        }

        public boolean getBoolean(Bundle state, String field) {
            return state.getBoolean(prefix + field);
        }

        public void putBoolean(Bundle state, String field, boolean value) {
            state.putBoolean(prefix + field, value);
        }
    }
}
