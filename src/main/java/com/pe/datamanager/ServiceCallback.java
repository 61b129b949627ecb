/*
 * Notifies a caller when work starts, succeeds with T, or fails with E.
 */
package com.pe.datamanager;

public interface ServiceCallback<T,E> {
    void onPreExecute();
    void onSuccess(T t);
    void onError(E results);
}
