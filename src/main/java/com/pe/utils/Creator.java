package com.pe.utils;

/**
 * Builds an object only when it is needed, for example a fragment that is added only when its
 * container is still empty.
 *
 * @param <T> type of the object built
 */
public interface Creator<T> {
    T create();
}
