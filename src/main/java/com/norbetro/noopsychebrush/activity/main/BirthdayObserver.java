/*
 * Forwards each non-null BirthdayInfo to the shared PopupManager's birthday popup; MainActivity
 * registers it for the "showBirthdayDialog" event.
 */
package com.norbetro.noopsychebrush.activity.main;

import androidx.lifecycle.Observer;

import com.torremex.library.db.entity.dialog.BirthdayInfo;

import z5.PopupManager;

public final class BirthdayObserver implements Observer {
    @Override
    public final void onChanged(Object o) {
        BirthdayInfo info = (BirthdayInfo) o;
        if (info!=null) {
            PopupManager.Holder.INSTANCE.showBirthday(info);
        }
    }
}
