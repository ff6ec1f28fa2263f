/*
 * Runs an ordered chain of ITrxHandler objects around pooled TrxMsgCtx message contexts, and
 * tracks the chain's open, ready and per-handler pause state. The send method emits a tx context
 * with the built-in tail handler as its source. The emitTx and emitRx methods take a context
 * through obtainMsgCtx, which moves it into the busy pool, and then post the data. The
 * recycleMsgCtx method returns a finished context to the idle pool. The close method checks the
 * busy pool to decide whether to defer or to flush. Shared state is guarded by the chain's own
 * lock, and handler callbacks run outside it.
 */
package com.ralmetro.ble.libcomx.trx;

import com.ralmetro.ble.libcomx.event.Event;
import com.ralmetro.ble.libcomx.util.CallUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TrxChain implements ITrx {
	/**
	 * A copy-on-write list lets callback loops iterate without the lock while add runs, and it
	 * keeps handlers in insertion order.
	 */
	public CopyOnWriteArrayList<HandlerHolder> handlerList = new CopyOnWriteArrayList<>();
	/**
	 * Guarded by this lock, and used both to reject duplicate handlers and for lookups by handler.
	 */
	public HashMap<ITrxHandler, HandlerHolder> handlerMap = new HashMap<>();
	public final ChainTailHandler tailHandler = new ChainTailHandler();
	public boolean ready = false;
	public boolean opened = false;
	/**
	 * Set when close(false) finds busy contexts, and cleared only when a close actually goes
	 * ahead.
	 */
	public boolean pendingCloseRequest = false;

	private final Event<Boolean> eventReady = new Event<Boolean>(this, -274142511);
	private final Event<Object> eventTx = new Event<Object>(this, -274142509);
	private final Event<Object> eventRx = new Event<Object>(this, -274142510);

	/**
	 * Recycled contexts that are ready for reuse, taken from the end.
	 */
	private final ArrayList<TrxMsgCtx> msgCtxIdlePool = new ArrayList<TrxMsgCtx>(64);
	private final HashSet<TrxMsgCtx> msgCtxBusyPool = new HashSet<TrxMsgCtx>(64);

	public static class HandlerHolder {
		public String name;
		public ITrxHandler handler;
		public boolean pause;
		public Object tag;
	}

	/**
	 * Publishes received data on evtRx and completed tx requests on evtTx, then finishes the
	 * message.
	 */
	public static class ChainTailHandler extends SimpleTrxHandler {
		@Override
		public void onRx(TrxMsgCtx msg, Object data) {
			TrxChain chain = msg.getChain();
			chain.evtRx().postEvent(data);
			msg.done(this);
		}

		@Override
		public void onPostTxComplete(TrxMsgCtx msg, Object req, Object resp) {
			TrxChain chain = msg.getChain();
			chain.evtTx().postEvent(req);
			msg.done(this);
		}
	}

	public boolean isOpen() {
		return opened;
	}

	public void setReady(boolean ready) {
		// The state changes under the lock, but onReady fires outside it. Setting the current
		// value again notifies no handler.
		boolean fire = false;
		synchronized (this) {
			if (this.ready != ready) {
				this.ready = ready;
				fire = true;
			}
		}
		if (fire) {
			for (HandlerHolder h : handlerList) {
				h.handler.onReady(this, ready);
			}
		}
	}

	public void setPause(ITrxHandler handler, boolean pause) {
		HandlerHolder h;
		synchronized (this) {
			h = handlerMap.get(handler);
		}
		// Only a real change of pause state notifies that one handler; a handler that was never
		// added is ignored.
		if (h != null && h.pause != pause) {
			h.pause = pause;
			handler.onPause(this, pause);
		}
	}

	@Override
	public boolean isReady() {
		return ready;
	}

	@Override
	public Event<Boolean> evtReady() {
		return eventReady;
	}

	@Override
	public Event<Object> evtTx() {
		return eventTx;
	}

	@Override
	public Event<Object> evtRx() {
		return eventRx;
	}

	@Override
	public void send(Object data) {
		emitTx(tailHandler, data);
	}

	@Deprecated
	public void receive(Object data) {
		// Always throws; use emitRx to push received data.
		throw new RuntimeException("Not implemented.");
	}

	public TrxChain add(String name, ITrxHandler handler) {
		HandlerHolder h;
		synchronized (this) {
			// Duplicates are checked by handler only, so two holders may share a name, and get
			// returns the first of them.
			if (handlerMap.containsKey(handler)) {
				throw new IllegalArgumentException("The handler is already existed: " + name + "  " + handler);
			}
			h = new HandlerHolder();
			h.name = name;
			h.handler = handler;
			handlerList.add(h);
			handlerMap.put(handler, h);
		}
		return this;
	}

	public ITrxHandler get(String name) {
		if (name != null) {
			// Linear scan in insertion order; a null or unknown name gives null.
			for (HandlerHolder h : handlerList) {
				if (name.equals(h.name)) {
					return h.handler;
				}
			}
		}
		return null;
	}

	public void setTag(ITrxHandler handler, Object tag) {
		HandlerHolder h;
		synchronized (this) {
			h = handlerMap.get(handler);
		}
		if (h != null){
			h.tag = tag;
		}
	}

	public Object getTag(ITrxHandler handler) {
		HandlerHolder h;
		synchronized (this) {
			h = handlerMap.get(handler);
		}
		if (h != null){
			return h.tag;
		}
		return null;
	}

	public void open() {
		boolean fire = false;
		synchronized (this) {
			// Only the first transition to open fires onOpen, once per handler, in list order.
			if (!opened) {
				opened = true;
				fire = true;
			}
		}
		if (fire) {
			for (HandlerHolder h : handlerList) {
				h.handler.onOpen(this);
			}
		}
	}

	public void close(boolean ignorePendingMessages) {
		// With busy contexts and ignorePendingMessages false, close only records the request. With
		// 2 busy contexts and true, both are offered to their current handler's onPrepareToClose,
		// then every onClose runs.
		if (!ignorePendingMessages) {
			synchronized (this) {
				if (!msgCtxBusyPool.isEmpty()) {
					pendingCloseRequest = true;
					return;
				}
			}
		}
		boolean fire = false;
		ArrayList<TrxMsgCtx> remaining = null;
		synchronized (this) {
			if (opened) {
				opened = false;
				fire = true;
				pendingCloseRequest = false;
				// The busy contexts are snapshotted so that onPrepareToClose runs outside the
				// lock.
				int size = msgCtxBusyPool.size();
				if (size > 0) {
					remaining = new ArrayList<TrxMsgCtx>(size);
					remaining.addAll(msgCtxBusyPool);
				}
			}
		}
		if (fire) {
			RuntimeException ex = null;
			if (remaining != null) {
				System.out.println("## call onPrepareToClose(): " + CallUtil.trace(6));
				for (TrxMsgCtx m : remaining) {
					System.out.println("  ----  onPrepareToClose(" + m.getCurrent().hashCode() + "): " + m);
					if (!m.disposed && !m.backwardsComplete) {
						try {
							m.getCurrent().onPrepareToClose(m);
						} catch (Exception e) {
							// Only the last failure is kept, and it is thrown after all onClose
							// calls.
							ex = new RuntimeException("Error on process remaining message: " + m.toString(), e);
						}
					}
				}
			}
			for (HandlerHolder h : handlerList) {
				h.handler.onClose(this);
			}
			if (ex != null) {
				throw ex;
			}
		}
	}

	public TrxMsgCtx emitTx(ITrxHandler source, Object data) {
		TrxMsgCtx msg = obtainMsgCtx(source, true);
		msg.post(source, data);
		return msg;
	}

	public TrxMsgCtx emitRx(ITrxHandler source, Object data) {
		TrxMsgCtx msg = obtainMsgCtx(source, false);
		msg.post(source, data);
		return msg;
	}

	public TrxMsgCtx obtainMsgCtx(ITrxHandler source, boolean isTx) {
		TrxMsgCtx msg = null;
		synchronized (this) {
			// Scans the idle pool from its end. For example, with idle [A disposed, B not
			// disposed], B moves to the busy pool and A is reused.
			for (int i = msgCtxIdlePool.size(); i > 0; ) {
				-- i;
				msg = msgCtxIdlePool.remove(i);
				if (msg.disposed) {
					break;
				}
				// This message has been leaked, we must return it to the busy pool
				msgCtxBusyPool.add(msg);
				msg = null;
			}
			if (msg == null) {
				msg = new TrxMsgCtx(this);
			}
			// Each context is reset and then marked live before it joins the busy pool, so close
			// and getBusyMsgCtx see it.
			msg.reset(source, isTx);
			msg.disposed = false;
			msgCtxBusyPool.add(msg);
		}
		return msg;
	}

	public void recycleMsgCtx(TrxMsgCtx msg) {
		synchronized (this) {
			// Marks the context disposed so that obtainMsgCtx may hand it out again.
			msg.disposed = true;
			msgCtxBusyPool.remove(msg);
			msgCtxIdlePool.add(msg);
		}
	}

	/**
	 * Copies the currently busy message contexts into the list, if given, and returns their count.
	 * The result is only a snapshot, as the message contexts may still be processed concurrently.
	 */
	public int getBusyMsgCtx(List<TrxMsgCtx> list) {
		synchronized (this) {
			if (list != null) {
				list.addAll(msgCtxBusyPool);
			}
			return msgCtxBusyPool.size();
		}
	}

	/**
	 * Returns the total number of message contexts held by the idle and busy pools.
	 */
	public synchronized int getMsgCtxPoolUsage() {
		return msgCtxIdlePool.size() + msgCtxBusyPool.size();
	}
}
