package com.ralmetro.ble.libcomx.trx;

import com.ralmetro.ble.libcomx.event.Event;

/**
 * A transceiver: sends data and reports readiness, sent and received data as events.
 */
public interface ITrx {

    boolean isReady();

    Event<Boolean> evtReady();

    Event<Object> evtTx();

    Event<Object> evtRx();

    void send(Object data);
}
