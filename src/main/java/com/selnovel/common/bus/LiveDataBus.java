package com.selnovel.common.bus;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * An app-wide bus of named LiveData channels: a value set on a key reaches the observers of that
 * key (and the next observer to come, as LiveData keeps its last value).
 */
public class LiveDataBus {

    private final Map<String, MutableLiveData<Object>> bus = new HashMap<>();

    private LiveDataBus() {
    }

    /**
     * Built on the first getInstance call; class initialisation runs that once across threads.
     */
    private static class Holder {
        private static final LiveDataBus INSTANCE = new LiveDataBus();
    }

    public static LiveDataBus getInstance() {
        return Holder.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        // synchronized because the map is a plain HashMap. Channels are created on first use and
        // never removed.
        if (!bus.containsKey(key)) {
            bus.put(key, new MutableLiveData<>());
        }
        // The type is not checked, so every user of one key must agree on it. Otherwise a
        // ClassCastException comes where the value is read.
        return (MutableLiveData<T>) bus.get(key);
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }
}
