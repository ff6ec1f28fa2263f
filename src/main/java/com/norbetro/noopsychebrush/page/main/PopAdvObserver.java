/*
 * Queues a PopAdvDialog for the activity currently on top whenever the observed ad value changes.
 * It uses the same per-activity pending queues in UpgradeMedalManager, keyed by simple class name,
 * as the birthday and medal observers.
 */
package com.norbetro.noopsychebrush.page.main;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.torremex.library.db.entity.publicc.PopAdvEntity;

import dialog.PopAdvDialog;
import manager.ActivityStack;
import manager.UpgradeMedalManager;

import java.util.LinkedList;
import java.util.concurrent.ConcurrentHashMap;

public final class PopAdvObserver implements Observer {
    @Override
    public final void onChanged(Object item) {
        // This observer has no null check on the entity, so a null value is handed to the dialog.
        PopAdvEntity entity = (PopAdvEntity) item;
        int index = MainActivity.DEFAULT_TAB;
        UpgradeMedalManager instance = UpgradeMedalManager.getInstance();
        instance.getClass();
        Activity topActivity = ActivityStack.getTopActivity();
        if (topActivity != null) {
            String className = topActivity.getClass().getSimpleName();
            ConcurrentHashMap queueMap = instance.getPendingQueues();
            LinkedList queue = (LinkedList) queueMap.get(className);
            // When no queue exists yet for the class name, one is created and stored, and later
            // ads append to it in arrival order.
            if (queue == null) {
                queue = new LinkedList();
                queueMap.put(className, queue);
            }
            queue.add(new PopAdvDialog(topActivity, entity));
            // tryShowQueued decides for this class name whether the ad dialog appears now or waits
            // behind earlier queued dialogs.
            instance.tryShowQueued(className);
        }
    }
}
