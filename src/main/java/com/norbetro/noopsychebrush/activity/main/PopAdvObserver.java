/*
 * Queues each posted PopAdvEntity as a popup item for whichever activity is on top, keyed by that
 * activity's simple class name, then asks PopupManager to show that queue. When no top activity is
 * found, the entity is dropped and nothing is queued.
 */
package com.norbetro.noopsychebrush.activity.main;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.torremex.library.db.entity.publicc.PopAdvEntity;

import java.util.LinkedList;

import u5.PopAdvItem;
import z5.PopupManager;
import z5.ProcessKiller;

public final class PopAdvObserver implements Observer {
    @Override
    public final void onChanged(Object o) {
        PopAdvEntity entity = (PopAdvEntity)o;
        PopupManager popupManager = PopupManager.Holder.INSTANCE;
        Activity activity = ProcessKiller.getTopActivity();
        if (activity != null) {
            String simpleName = activity.getClass().getSimpleName();
            // The queue is created on first use, so later items for the same screen are appended
            // behind earlier ones.
            LinkedList queue = (LinkedList) popupManager.popupQueues.get(simpleName);
            if (queue == null) {
                queue = new LinkedList<>();
                popupManager.popupQueues.put(simpleName, queue);
            }
            queue.add(new PopAdvItem(activity, entity));
            popupManager.showQueue(simpleName);
        }
    }
}
