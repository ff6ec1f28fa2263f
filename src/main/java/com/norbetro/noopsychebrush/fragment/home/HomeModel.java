/*
 * Model for the home screen that builds the greeting text from the stored user name and the
 * current hour.
 */
package com.norbetro.noopsychebrush.fragment.home;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torremex.library.base.mvvm.BaseBleModel;
import com.norbetro.noopsychebrush.R;

import java.util.Calendar;

import config.UserConfig;

public class HomeModel extends BaseBleModel {

    public HomeModel(@NonNull Application application) {
        super(application);
    }


    public final String buildGreeting() {
        String user = UserConfig.getInstance().getUserName();

        String greeting;
        Calendar now = Calendar.getInstance();
        // Hours 0 to 11 pick the first greeting and hours 12 to 23 pick the second, so at 14:00
        // the second one is used.
        if (now.get(Calendar.HOUR_OF_DAY) < 12) {
            greeting = "上午好";
        } else {
            greeting = "晚上好";
        }
        return String.format(application.getString(R.string.good_hello), greeting, user);
    }
}
