// Stand-in for icepick's Injector (frankiesardo:icepick, not served here): the base classes the
// hand-held *$$Icepick classes extend, and the Helper they save and restore fields with.
package icepick;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

public class Injector {

    /**
     * Base of the injector of a plain object (activity, fragment, any class). The base saves and
     * restores nothing, so a subclass's super calls end here.
     */
    public static class Object<T> extends Injector {

        public void restore(T target, Bundle state) {
        }

        public void save(T target, Bundle state) {
        }
    }

    /**
     * Base of the injector of a View, whose state is a Parcelable. The base hands the state on
     * unchanged.
     */
    public static class View<T> extends Injector {

        public Parcelable restore(T target, Parcelable state) {
            return state;
        }

        public Parcelable save(T target, Parcelable state) {
            return state;
        }
    }

    /**
     * Reads and writes the fields of one injector class. Every key is prefixed with the injector's
     * base key, so a class and its parent never share a key.
     */
    public static class Helper {
        private static final String PARENT_KEY = "$$PARENT";

        private final String mBaseKey;

        /**
         * The bundlers map holds Bundlers for field types a Bundle cannot take; the injectors here
         * pass it empty, as every field they save has a Bundle type.
         */
        public Helper(String baseKey, Map<String, Bundler<?>> bundlers) {
            mBaseKey = baseKey;
        }

        /**
         * Returns the parent View state put by putParent.
         */
        public Parcelable getParent(Bundle state) {
            return state.getParcelable(mBaseKey + PARENT_KEY);
        }

        /**
         * Returns a new Bundle holding the parent View state; the fields are put into it next.
         */
        public Bundle putParent(Parcelable parentState) {
            Bundle bundle = new Bundle();
            bundle.putParcelable(mBaseKey + PARENT_KEY, parentState);
            return bundle;
        }

        public boolean getBoolean(Bundle state, String key) {
            return state.getBoolean(mBaseKey + key);
        }

        public void putBoolean(Bundle state, String key, boolean value) {
            state.putBoolean(mBaseKey + key, value);
        }

        public int getInt(Bundle state, String key) {
            return state.getInt(mBaseKey + key);
        }

        public void putInt(Bundle state, String key, int value) {
            state.putInt(mBaseKey + key, value);
        }

        public String getString(Bundle state, String key) {
            return state.getString(mBaseKey + key);
        }

        public void putString(Bundle state, String key, String value) {
            state.putString(mBaseKey + key, value);
        }

        public Bundle getBundle(Bundle state, String key) {
            return state.getBundle(mBaseKey + key);
        }

        public void putBundle(Bundle state, String key, Bundle value) {
            state.putBundle(mBaseKey + key, value);
        }

        public <P extends Parcelable> P getParcelable(Bundle state, String key) {
            return state.getParcelable(mBaseKey + key);
        }

        public void putParcelable(Bundle state, String key, Parcelable value) {
            state.putParcelable(mBaseKey + key, value);
        }

        public <P extends Parcelable> ArrayList<P> getParcelableArrayList(Bundle state, String key) {
            return state.getParcelableArrayList(mBaseKey + key);
        }

        public void putParcelableArrayList(Bundle state, String key, ArrayList<? extends Parcelable> value) {
            state.putParcelableArrayList(mBaseKey + key, value);
        }

        @SuppressWarnings("unchecked")
        public <S extends Serializable> S getSerializable(Bundle state, String key) {
            return (S) state.getSerializable(mBaseKey + key);
        }

        public void putSerializable(Bundle state, String key, Serializable value) {
            state.putSerializable(mBaseKey + key, value);
        }
    }
}
