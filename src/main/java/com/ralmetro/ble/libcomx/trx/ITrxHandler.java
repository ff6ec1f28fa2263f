package com.ralmetro.ble.libcomx.trx;

/**
 * A stage of a TrxChain. onTx and onRx get a message on its way out and in, and hand it on with
 * msg.post; onPostTxComplete and onPostRxComplete run on the way back, and end with msg.done.
 */
public interface ITrxHandler {

    void onClose(TrxChain chain);

    void onOpen(TrxChain chain);

    void onException(TrxMsgCtx msg, Throwable e);

    void onTx(TrxMsgCtx msg, Object data);

    void onPostTxComplete(TrxMsgCtx msg, Object req, Object resp);

    void onRx(TrxMsgCtx msg, Object data);

    void onPostRxComplete(TrxMsgCtx msg, Object req, Object resp);

    void onReady(TrxChain chain, boolean ready);

    void onPause(TrxChain chain, boolean paused);

    void onPrepareToClose(TrxMsgCtx msg);
}
