/*
 * Reports whether a list holds any non-null element more than once, using a HashSet of elements
 * already seen; nulls are skipped, so repeated nulls never count as duplicates.
 */
package com.pe.utils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ListUtil {

    public static <T> boolean hasDuplicates(List<T> list) {
        Set<T> uniqueElements = new HashSet<>();
        for (T element : list) {
            if (element == null) {
                continue;
            }

            if (uniqueElements.contains(element)) {
                return true;
            }

            uniqueElements.add(element);
        }
        return false;
    }
}
