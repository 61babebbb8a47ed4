package com.android.internal.util;

/**
 * Fills a gap of the host, not of the app: android-all 15 (Robolectric's Android) lacks this
 * interface, and Fresco 1.0.1 refers to it.
 */
public interface Predicate<T> {
    boolean apply(T t);
}
