/*
 * Builds a form whose phone field is prefilled from the host listener and whose send button is
 * handled by ForgetPwdButtonListener. onCreate only resolves the listener. onCreateView inflates
 * the layout, checks four views in order, packs them into binding, then fills and wires them.
 * Nothing is saved in instance state, so the phone text is read from the listener again each time
 * the view is built.
 */
package com.norbetro.noopsychebrush.fragment.login;

import util.ViewFinder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.norbetro.noopsychebrush.listener.OnLoginListener;

import clicklistener.ForgetPwdButtonListener;

import base.BaseFragment;

import databinding.ForgetPwdBinding;

public class ForgetPwdFragment extends BaseFragment {
    public ForgetPwdBinding binding;
    public OnLoginListener listener;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A ClassCastException from a host without OnLoginListener is caught, and listener
            // stays null.
            listener = ((OnLoginListener) getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(2131493031, container, false);
        // Look up each required view; on a miss, the last id tried is reported
        int id = 2131296440;
        Button sendButton = (Button) ViewFinder.findChildViewById(view, 2131296440);
        if (sendButton != null) {
            id = 2131296474;
            CardView cardView = (CardView) ViewFinder.findChildViewById(view, 2131296474);
            if (cardView != null) {
                id = 2131296619;
                EditText phoneEdit = (EditText) ViewFinder.findChildViewById(view, 2131296619);
                if (phoneEdit != null) {
                    id = 2131297608;
                    TextView textView = (TextView) ViewFinder.findChildViewById(view, 2131297608);
                    if (textView != null) {
                        binding = new ForgetPwdBinding((RelativeLayout) view, sendButton, cardView, phoneEdit, textView);
                        // Without a listener the phone field is set to an empty string rather than
                        // left untouched.
                        String phoneNum = listener != null ? listener.getPhoneNum() : "";
                        ((EditText) binding.phoneEt).setText(phoneNum);
                        ((Button) binding.sendBtn).setOnClickListener(new ForgetPwdButtonListener(this));
                        return (RelativeLayout) binding.root;
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Because the chain stops at the first miss, id
        // names the first view that was not found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
