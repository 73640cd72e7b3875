package com.minotia.model;

/**
 * Carries a payload that may be null through streams that do not accept null items.
 */
public class Optional<T> {

    /**
     * get returns null when isNull is true.
     */
    private final T value;

    public Optional(T value) {
        this.value = value;
    }

    public boolean isNull() {
        return value == null;
    }

    public T get() {
        return value;
    }
}
