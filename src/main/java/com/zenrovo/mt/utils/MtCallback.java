/*
 * A single-method listener that hands one value of type T back to its caller.
 */
package com.zenrovo.mt.utils;

public interface MtCallback<T> {
    void callback(T bean);
}
