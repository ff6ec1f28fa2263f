/*
 * Shows a message and a single button after logout. It first calls finishOtherActivities, then
 * takes the message from saved state or from the launching intent's "msg" extra. It inflates the
 * layout, checks for each required child by hand, shows the message and wires the button to a
 * LogoutClickListener. The message is saved under the same "msg" key so that a recreated screen
 * keeps it.
 */
package com.norbetro.noopsychebrush.activity.login;

import util.ViewFinder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrivo.baselibrary.activity.BaseActivity;

import presenter.BasePresenter;

import loginactions.LogoutClickListener;

import databinding.ActivityLogoutBinding;

public class LogoutActivity extends BaseActivity {

    public ActivityLogoutBinding binding;

    public String message;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before any view work, so it happens even when the layout check below throws.
        finishOtherActivities();

        // A non-null bundle means the activity is being recreated, so the saved message takes
        // precedence over the intent extra.
        if (savedInstanceState != null) {
            message = savedInstanceState.getString("msg");
        } else {
            message = getIntent().getStringExtra("msg");
        }

        View view = LayoutInflater.from(this).inflate(2131492933, null, false);
        // missingId is advanced just before each lookup, so if one returns null it names exactly
        // that view; each lookup runs only if the earlier ones succeeded.
        int missingId = 2131296424;
        Button logoutButton = (Button) ViewFinder.findChildViewById(view, 2131296424);
        if (logoutButton != null) {
            missingId = 2131296975;
            RelativeLayout layout = (RelativeLayout) ViewFinder.findChildViewById(view, 2131296975);
            if (layout != null) {
                missingId = 2131297698;
                TextView messageText = (TextView) ViewFinder.findChildViewById(view, 2131297698);
                if (messageText != null) {
                    binding = new ActivityLogoutBinding((LinearLayout) view, logoutButton, layout, messageText, 0);
                    setContentView(binding.getRoot());
                    ((TextView) binding.messageText).setText(message);
                    ((Button) binding.logoutButton).setOnClickListener(new LogoutClickListener(this));
                    return;
                }
            }
        }
        // This is reached only when a lookup failed, and getResourceName turns the recorded ID
        // into a readable name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BasePresenter createLoadingDialogHelper() {
        return new BasePresenter();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The message is stored under the same key that onCreate reads back; a null message is
        // stored as null.
        outState.putString("msg", message);
    }
}
