package com.zenrovo.mt.utils;

/**
 * Receives the result of an asynchronous load, e.g. the lists MtJsonParser reads from its files.
 */
public interface MtCallback<T> {
    void callback(T bean);
}
