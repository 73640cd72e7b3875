// Stub: small working replacement for RxBus (com.blankj.rxbus, not served): an in-process bus that delivers
// posted events, by type and tag, to subscribers' callbacks on the main thread.
package com.blankj.rxbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class RxBus {

    public abstract static class Callback<T> {
        public abstract void onEvent(T t);
    }

    private static final class Entry {
        final Object subscriber;
        final String tag;
        final Class<?> type;
        final Callback<Object> callback;

        Entry(Object subscriber, String tag, Class<?> type, Callback<Object> callback) {
            this.subscriber = subscriber;
            this.tag = tag;
            this.type = type;
            this.callback = callback;
        }
    }

    private static final RxBus DEFAULT = new RxBus();

    private final List<Entry> entries = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        post(event, "");
    }

    public void post(Object event, String tag) {
        if (event == null) {
            return;
        }
        String t = tag == null ? "" : tag;
        List<Entry> targets = new ArrayList<>();
        synchronized (entries) {
            for (Entry e : entries) {
                if (e.tag.equals(t) && e.type.isInstance(event)) {
                    targets.add(e);
                }
            }
        }
        for (Entry e : targets) {
            Runnable r = () -> {
                if (isRegistered(e)) {
                    e.callback.onEvent(event);
                }
            };
            if (Looper.myLooper() == Looper.getMainLooper()) {
                r.run();
            } else {
                mainHandler.post(r);
            }
        }
    }

    public <T> void subscribe(Object subscriber, Callback<T> callback) {
        subscribe(subscriber, "", callback);
    }

    @SuppressWarnings("unchecked")
    public <T> void subscribe(Object subscriber, String tag, Callback<T> callback) {
        if (subscriber == null || callback == null) {
            return;
        }
        Entry entry = new Entry(subscriber, tag == null ? "" : tag, eventType(callback),
                (Callback<Object>) callback);
        synchronized (entries) {
            entries.add(entry);
        }
    }

    public void unregister(Object subscriber) {
        synchronized (entries) {
            for (int i = entries.size() - 1; i >= 0; i--) {
                if (entries.get(i).subscriber == subscriber) {
                    entries.remove(i);
                }
            }
        }
    }

    private boolean isRegistered(Entry entry) {
        synchronized (entries) {
            return entries.contains(entry);
        }
    }

    /**
     * The event class is the type argument of the callback's subclass (e.g. new Callback<VipEvent>() {...}).
     */
    private static Class<?> eventType(Callback<?> callback) {
        Type t = callback.getClass().getGenericSuperclass();
        if (t instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
            if (arg instanceof Class) {
                return (Class<?>) arg;
            }
            if (arg instanceof ParameterizedType && ((ParameterizedType) arg).getRawType() instanceof Class) {
                return (Class<?>) ((ParameterizedType) arg).getRawType();
            }
        }
        return Object.class;
    }
}
