/*
 * Inflates an entry screen and routes three clickable areas to listeners that each receive this
 * fragment. onCreate resolves the host as OnLoginListener. onCreateView verifies seven views in a
 * fixed order, keeps four of them in LoginFirstBinding with the root, and registers the listeners.
 * Nothing is written to instance state, so each new view is wired the same way.
 */
package com.norbetro.noopsychebrush.fragment.login;

import util.ViewFinder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norbetro.noopsychebrush.listener.OnLoginListener;

import clicklistener.LoginFirstCardListener;
import clicklistener.LoginFirstPasswordListener;
import clicklistener.LoginFirstPhoneListener;

import base.BaseFragment;

import databinding.LoginFirstBinding;

public class LoginFirstFragment extends BaseFragment {
    public LoginFirstBinding binding;
    public OnLoginListener listener;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A host without OnLoginListener makes this cast throw; the exception is caught and
            // listener stays null.
            listener = ((OnLoginListener) getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(2131493043, container, false);
        // Look up each required view; on a miss, the last id tried is reported
        int id = 2131296505;
        CheckBox checkBox = (CheckBox) ViewFinder.findChildViewById(view, 2131296505);
        if (checkBox != null) {
            id = 2131296974;
            // Presence check only. This LinearLayout, the one at 2131297015 and the TextView at
            // 2131297783 do not reach the binding, but a missing one still ends in the exception
            // below.
            if ((LinearLayout) ViewFinder.findChildViewById(view, 2131296974) != null) {
                id = 2131296997;
                LinearLayout optionLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131296997);
                if (optionLayout != null) {
                    id = 2131297015;
                    if ((LinearLayout) ViewFinder.findChildViewById(view, 2131297015) != null) {
                        id = 2131297063;
                        LinearLayout weChatLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131297063);
                        if (weChatLayout != null) {
                            id = 2131297602;
                            TextView textView = (TextView) ViewFinder.findChildViewById(view, 2131297602);
                            if (textView != null) {
                                id = 2131297783;
                                if ((TextView) ViewFinder.findChildViewById(view, 2131297783) != null) {
                                    // linPassword and linVerification, used below, are fields of
                                    // LoginFirstBinding, so which of these views they refer to is
                                    // set by that class.
                                    binding = new LoginFirstBinding((RelativeLayout) view, checkBox, optionLayout,
                                            weChatLayout, textView);
                                    // weChatLayout gets its listener through the local variable,
                                    // while the other two are reached through binding.
                                    weChatLayout.setOnClickListener(new LoginFirstCardListener(this));
                                    binding.linPassword.setOnClickListener(new LoginFirstPasswordListener(this));
                                    binding.linVerification.setOnClickListener(new LoginFirstPhoneListener(this));
                                    return binding.root;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // Thrown with the resource name of the first lookup that returned null, for example the
        // TextView at 2131297783 when every earlier view was found.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
