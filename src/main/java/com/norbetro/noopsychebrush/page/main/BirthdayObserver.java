/*
 * Acts as a LiveData observer that queues a popup dialog for the activity on top of ActivityStack.
 * An rAxis of 0 builds a BirthdayDialog and any other value builds a HomeSignInDialog. Dialogs are
 * stored in UpgradeMedalManager's pending map, keyed by the activity's simple class name with one
 * LinkedList per key, and tryShowQueued is called for that key right after each add. Null data, or
 * the absence of a top activity, drops the change without queueing anything.
 */
package com.norbetro.noopsychebrush.page.main;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.torremex.library.entrys.dialog.SignEntity;
import com.torremex.library.entrys.user.BirthdayInfo;

import dialog.BirthdayDialog;
import dialog.HomeSignInDialog;
import manager.ActivityStack;
import manager.UpgradeMedalManager;

import java.util.LinkedList;
import java.util.concurrent.ConcurrentHashMap;

public final class BirthdayObserver implements Observer {
    public final int rAxis;

    public BirthdayObserver(int rAxis) {
        this.rAxis = rAxis;
    }

    @Override
    public final void onChanged(Object item) {
        switch (this.rAxis) {
            case 0: {
                BirthdayInfo wrapper = (BirthdayInfo) item;
                int index = MainActivity.DEFAULT_TAB;
                if (wrapper != null) {
                    UpgradeMedalManager instance = UpgradeMedalManager.getInstance();
                    // Calling getClass throws NullPointerException if getInstance returns null, so
                    // nothing is queued without a manager.
                    instance.getClass();
                    Activity topActivity = ActivityStack.getTopActivity();
                    if (topActivity != null) {
                        // The key is the simple name, so activity classes with the same simple
                        // name in different packages share one queue.
                        String className = topActivity.getClass().getSimpleName();
                        ConcurrentHashMap queueMap = instance.getPendingQueues();
                        LinkedList queue = (LinkedList) queueMap.get(className);
                        // The first dialog for an activity creates and stores its queue, and later
                        // ones are appended, so dialogs keep their arrival order.
                        if (queue == null) {
                            queue = new LinkedList();
                            queueMap.put(className, queue);
                        }
                        // The dialog is bound to the activity that was on top when the change
                        // arrived, not when the dialog finally appears.
                        queue.add(new BirthdayDialog(topActivity, wrapper));
                        // tryShowQueued decides whether this dialog is shown now or waits behind
                        // earlier entries for the same class name.
                        instance.tryShowQueued(className);
                    }
                }
                return;
            }
            default: {
                SignEntity signInEntity = (SignEntity) item;
                int index2 = MainActivity.DEFAULT_TAB;
                // Sign-in data follows the same queueing path as kind 0 and only builds a
                // HomeSignInDialog instead.
                if (signInEntity != null) {
                    UpgradeMedalManager instance2 = UpgradeMedalManager.getInstance();
                    instance2.getClass();
                    Activity topActivity2 = ActivityStack.getTopActivity();
                    if (topActivity2 != null) {
                        String className2 = topActivity2.getClass().getSimpleName();
                        ConcurrentHashMap queueMap2 = instance2.getPendingQueues();
                        LinkedList queue2 = (LinkedList) queueMap2.get(className2);
                        if (queue2 == null) {
                            queue2 = new LinkedList();
                            queueMap2.put(className2, queue2);
                        }
                        queue2.add(new HomeSignInDialog(topActivity2, signInEntity));
                        instance2.tryShowQueued(className2);
                    }
                }
                return;
            }
        }
    }
}
