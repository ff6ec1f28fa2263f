/*
 * Keeps listeners for one sender and id and calls them in registration order with both, so one
 * listener can tell several events apart.
 */
package com.ralmetro.ble.libcomx.event;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An event of a sender, identified by id; postEvent hands the data to every registered listener.
 */
public class Event<T> {

    public interface Listener<T> {
        void onEvent(Object sender, int id, T data);
    }

    private final Object sender;
    private final int id;
    private final CopyOnWriteArrayList<Listener<T>> listeners = new CopyOnWriteArrayList<>();

    public Event(Object sender, int id) {
        this.sender = sender;
        this.id = id;
    }

    public void register(Listener<T> listener) {
        // Registering the same listener twice keeps one entry.
        listeners.addIfAbsent(listener);
    }

    public void unregister(Listener<T> listener) {
        listeners.remove(listener);
    }

    public void postEvent(T data) {
        // Iterates a snapshot, so changes made during dispatch apply from the next post.
        for (Listener<T> listener : listeners) {
            listener.onEvent(sender, id, data);
        }
    }
}
