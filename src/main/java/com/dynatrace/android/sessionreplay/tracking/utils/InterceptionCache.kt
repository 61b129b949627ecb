/*
 * Stores key-value pairs without keeping either one alive. The map holds keys weakly and holds
 * values through WeakReference, so a value can read as null while its key is still present.
 */
package com.dynatrace.android.sessionreplay.tracking.utils

import java.lang.ref.WeakReference
import java.util.WeakHashMap

internal class InterceptionCache<K, V> {
    private val cache: WeakHashMap<K, WeakReference<V>> = WeakHashMap()

    fun set(key: K, value: V) {
        cache[key] = WeakReference(value)
    }

    operator fun get(key: K): V? = cache[key]?.get()
    fun forEach(action: (entry: Pair<K, V?>) -> Unit) {
        // Entries are first copied into a list of pairs, so the action sees a snapshot.
        cache.entries.map { Pair(it.key, it.value.get()) }.forEach {
            action(it)
        }
    }

    fun containsKey(key: K): Boolean = cache.containsKey(key)

    fun getKeys() = cache.keys
    fun getValues(): List<V?> = cache.values.map { it.get() }

    fun clear() {
        cache.clear()
    }
}
