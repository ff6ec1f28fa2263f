/*
 * Acts as an observer with two roles chosen by kind. Kind 0 reacts to a record-finished value by
 * asking WidgetPointsTask to fetch widget task points with a new MainActivity.CompleteCallback.
 * Any other kind queues a ThreeLeafMedalDialog for the top activity in UpgradeMedalManager's
 * pending queues, keyed by simple class name, and then calls tryShowQueued.
 */
package com.norbetro.noopsychebrush.page.main;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.torremex.library.db.entity.publicc.BrushMedalEntity;

import app.widget.WidgetPointsTask;
import dialog.ThreeLeafMedalDialog;
import manager.ActivityStack;
import manager.UpgradeMedalManager;

import java.util.LinkedList;
import java.util.concurrent.ConcurrentHashMap;

public final class BrushMedalObserver implements Observer {
    public final int kind;

    public BrushMedalObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object item) {
        switch (this.kind) {
            case 0: {
                Boolean recordFinish = (Boolean) item;
                int index = MainActivity.DEFAULT_TAB;
                // The Boolean itself is never inspected, so a false or null value triggers the
                // fetch as well.
                WidgetPointsTask.INSTANCE.fetchWidgetTaskPoints(new MainActivity.CompleteCallback());
                return;
            }
            default: {
                BrushMedalEntity entity = (BrushMedalEntity) item;
                int index2 = MainActivity.DEFAULT_TAB;
                // A null medal entity, or the absence of a top activity, means nothing is queued
                // or shown.
                if (entity != null) {
                    UpgradeMedalManager instance = UpgradeMedalManager.getInstance();
                    instance.getClass();
                    Activity topActivity = ActivityStack.getTopActivity();
                    if (topActivity != null) {
                        String className = topActivity.getClass().getSimpleName();
                        ConcurrentHashMap queueMap = instance.getPendingQueues();
                        LinkedList queue = (LinkedList) queueMap.get(className);
                        // A missing queue for this class name is created and stored before the
                        // add, so later medals line up behind this one.
                        if (queue == null) {
                            queue = new LinkedList();
                            queueMap.put(className, queue);
                        }
                        queue.add(new ThreeLeafMedalDialog(topActivity, entity));
                        // tryShowQueued runs after every add, and it decides whether this medal
                        // dialog appears now.
                        instance.tryShowQueued(className);
                    }
                }
                return;
            }
        }
    }
}
