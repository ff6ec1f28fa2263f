/*
 * Shows a screen with a button, a relative layout and a text view. Each view is looked up in turn,
 * and the first one missing is named in a NullPointerException. Once all three are found they are
 * wrapped in a binding, its root becomes the content view, and a NoUpgradeClickListener bound to
 * this activity handles the button.
 */
package com.norbetro.noopsychebrush.activity.mine;

import util.ViewFinder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrivo.baselibrary.activity.BaseActivity;

import binding.AutoMatchBinding;

import base.BasePresenter;

import listener.NoUpgradeClickListener;

public class NoUpgradeActivity extends BaseActivity {

    public AutoMatchBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View rootView = LayoutInflater.from(this).inflate(2131492901, null, false);
        // id of the required view that is looked up next, reported if it is missing
        int missingId = 2131296424;
        // missingId always holds the id being searched next, so a failed lookup at any depth
        // reports the right view.
        Button button = (Button) ViewFinder.findChildViewById(rootView, 2131296424);
        if (button != null) {
            missingId = 2131297029;
            RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(rootView, 2131297029);
            if (relativeLayout != null) {
                missingId = 2131297698;
                TextView textView = (TextView) ViewFinder.findChildViewById(rootView, 2131297698);
                if (textView != null) {
                    binding = new AutoMatchBinding((LinearLayout) rootView, button, relativeLayout, textView, 1);
                    setContentView(binding.getRoot());

                    ((Button) binding.button).setOnClickListener(new NoUpgradeClickListener(this));
                    return;
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds that view's id.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BasePresenter createLoadingDialogHelper() {
        return new BasePresenter();
    }
}
