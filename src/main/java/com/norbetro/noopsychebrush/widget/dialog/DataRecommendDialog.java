/*
 * Shows a full-width dialog with one required text view that closes it when tapped. onCreate
 * inflates the layout, throws with that view's resource name if it is absent, and otherwise wraps
 * the root and the view in an h_2 binding and makes the root the content.
 */
package com.norbetro.noopsychebrush.widget.dialog;

import util.ViewFinder;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.h_2;

import com.jalrito.lib.R;

public class DataRecommendDialog extends AlertDialog implements View.OnClickListener {

    public h_2 binding;

    public DataRecommendDialog(Context context) {
        super(context, R.style.DefaultDialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(getContext()).inflate(2131492994, null, false);
        // With only one required child, a single null check replaces the nested chain used by the
        // other dialogs.
        TextView button = (TextView) ViewFinder.findChildViewById(view, 2131296429);
        if (button == null) {
            String resourceName = view.getResources().getResourceName(2131296429);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new h_2((LinearLayout) view, button);
        button.setOnClickListener(this);
        setContentView((LinearLayout) binding.a);
    }

    @Override
    public final void onClick(View view) {
        // Every click dismisses without checking which view was tapped. That holds because
        // onCreate registers this listener on the one text view only.
        dismiss();
    }
}
