/*
 * Hosts the account-removal flow. It binds a layout whose only required view is the toolbar, then
 * finds the navigation controller of the embedded nav host and listens for destination changes. It
 * also sets the toolbar title and back button. logout wipes the signed-in state and sends the user
 * to the login screen.
 */
package com.norbetro.noopsychebrush.activity.mine;

import util.ViewFinder;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.navigation.NavController;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.jalrito.lib.JalriToManager;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.activity.login.LoginActivity;
import com.norbetro.noopsychebrush.db.UserDatabase;
import com.norbetro.noopsychebrush.utils.cache.LoginInfoConfig;

import session.SessionCleaner;

import nav.DeviceInfoPageFactory;

import layoutbinding.RemoveAccountBinding;

import base.BasePresenter;

import listener.RemoveAccountBackClickListener;
import listener.RemoveAccountDestinationListener;

public class RemoveAccountActivity extends BaseActivity {

    public RemoveAccountBinding binding;
    public NavController navController;
    public boolean loggedOut = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View rootView = LayoutInflater.from(this).inflate(2131492945, null, false);
        // The toolbar is the only view checked; if it is absent, the exception names its resource.
        TorremexToolbar toolbar = (TorremexToolbar) ViewFinder.findChildViewById(rootView, 2131297572);
        if (toolbar == null) {
            String resourceName = rootView.getResources().getResourceName(2131297572);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new RemoveAccountBinding((LinearLayout) rootView, toolbar, 1);
        setContentView(binding.getRoot());

        // The nav host lives in the layout just set as content, so this lookup must come after
        // setContentView.
        navController = DeviceInfoPageFactory.findNavController(this, R.id.nav_host_fragment_activity_remove_account);
        navController.addOnDestinationChangedListener(
                new RemoveAccountDestinationListener(this));

        ((TorremexToolbar) binding.toolbar).setMainTitle(getString(2131887111));
        ((TorremexToolbar) binding.toolbar).setLeftButtonDrawable(2131624060);
        ((TorremexToolbar) binding.toolbar).setLeftButtonClickListener(new RemoveAccountBackClickListener(this));
    }

    @Override
    public final BasePresenter createLoadingDialogHelper() {
        return new BasePresenter();
    }

    /**
     * Closes the other activities, then clears app data and the session, destroys the user
     * database instance and disconnects devices. The login screen is started before the stored
     * login info is cleared and the login state set to 1, and finish closes this screen last.
     */
    public final void logout() {
        finishOtherActivities();
        AppDataCleaner.clear();
        SessionCleaner.clear();
        UserDatabase.destroyInstance();
        JalriToManager.getInstance().disConnectDevices();
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        LoginInfoConfig.getInstance().clearLoginInfo();
        LoginInfoConfig.getInstance().setLoginState(1);
        finish();
    }
}
