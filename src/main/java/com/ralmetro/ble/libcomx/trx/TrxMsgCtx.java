package com.ralmetro.ble.libcomx.trx;

import java.util.ArrayList;
import java.util.List;

/**
 * One message on its way through a TrxChain. Received data runs from the first handler to the
 * tail handler; sent data runs from the tail handler to the first. Where no handler follows, the
 * message turns back: each handler it passed gets onPost*Complete in reverse order, and the context
 * goes back to the chain's pool after the source is done.
 */
public class TrxMsgCtx {

    private final TrxChain chain;
    private final ArrayList<ITrxHandler> path = new ArrayList<>();
    private boolean isTx;
    private Object req;
    private Object resp;
    public boolean disposed = true;
    public boolean backwardsComplete;

    public TrxMsgCtx(TrxChain chain) {
        this.chain = chain;
    }

    void reset(ITrxHandler source, boolean isTx) {
        this.isTx = isTx;
        path.clear();
        path.add(source);
        req = null;
        resp = null;
        backwardsComplete = false;
    }

    public TrxChain getChain() {
        return chain;
    }

    public ITrxHandler getCurrent() {
        return path.get(path.size() - 1);
    }

    private List<ITrxHandler> order() {
        ArrayList<ITrxHandler> order = new ArrayList<>();
        for (TrxChain.HandlerHolder h : chain.handlerList) {
            order.add(h.handler);
        }
        if (isTx) {
            java.util.Collections.reverse(order);
            order.add(0, chain.tailHandler);
        } else {
            order.add(chain.tailHandler);
        }
        return order;
    }

    /** Hands data on from handler to the next one in the message's direction. */
    public void post(ITrxHandler handler, Object data) {
        if (req == null) {
            req = data;
        }
        List<ITrxHandler> order = order();
        int index = order.indexOf(handler);
        if (index + 1 >= order.size()) {
            resp = data;
            done(handler);
            return;
        }
        ITrxHandler next = order.get(index + 1);
        path.add(next);
        try {
            if (isTx) {
                next.onTx(this, data);
            } else {
                next.onRx(this, data);
            }
        } catch (RuntimeException e) {
            next.onException(this, e);
        }
    }

    /** Ends handler's part; the handler before it on the path gets the completion. */
    public void done(ITrxHandler handler) {
        int index = path.lastIndexOf(handler);
        if (index < 0 || backwardsComplete) {
            return;
        }
        while (path.size() > index) {
            path.remove(path.size() - 1);
        }
        if (path.isEmpty()) {
            backwardsComplete = true;
            chain.recycleMsgCtx(this);
            return;
        }
        ITrxHandler previous = getCurrent();
        if (isTx) {
            previous.onPostTxComplete(this, req, resp);
        } else {
            previous.onPostRxComplete(this, req, resp);
        }
    }

    @Override
    public String toString() {
        return (isTx ? "Tx" : "Rx") + "{req=" + req + ", path=" + path.size() + ", disposed=" + disposed + "}";
    }
}
