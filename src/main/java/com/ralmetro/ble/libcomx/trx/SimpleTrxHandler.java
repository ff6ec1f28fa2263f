/*
 * Default ITrxHandler that forwards each tx and rx payload onward with post and ends completion
 * and exception callbacks with done. It ignores lifecycle callbacks, and it refuses messages still
 * pending at close by throwing.
 */
package com.ralmetro.ble.libcomx.trx;

public class SimpleTrxHandler implements ITrxHandler {

	@Override
	public void onClose(TrxChain chain) {
		
	}

	@Override
	public void onOpen(TrxChain chain) {
		
	}

	@Override
	public void onException(TrxMsgCtx msg, Throwable e) {
		e.printStackTrace();
		msg.done(this);
	}

	@Override
	public void onTx(TrxMsgCtx msg, Object data) {
		msg.post(this, data);
	}

	@Override
	public void onPostTxComplete(TrxMsgCtx msg, Object req, Object resp) {
		msg.done(this);
	}

	@Override
	public void onRx(TrxMsgCtx msg, Object data) {
		msg.post(this, data);
	}

	@Override
	public void onPostRxComplete(TrxMsgCtx msg, Object req, Object resp) {
		msg.done(this);
	}

	@Override
	public void onReady(TrxChain chain, boolean ready) {
		
	}

	@Override
	public void onPause(TrxChain chain, boolean paused) {
		
	}

	@Override
	public void onPrepareToClose(TrxMsgCtx msg) {
		// TrxChain.close catches this, keeps it and rethrows it wrapped after every handler's
		// onClose has run.
		throw new RuntimeException("<" + this.getClass().getSimpleName() + "@" + this.hashCode() +
				"> Unable to handle remaining message in onPrepareToClose(). The message will be leaked: " + msg);
	}
}
