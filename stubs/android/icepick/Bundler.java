// Stand-in for icepick's Bundler interface (frankiesardo:icepick, not served here).
package icepick;

import android.os.Bundle;

/**
 * Puts a value of a type the Bundle cannot hold directly, and gets it back.
 */
public interface Bundler<T> {

    void put(String key, T value, Bundle bundle);

    T get(String key, Bundle bundle);
}
