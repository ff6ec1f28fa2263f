/*
 * Inflates a form with two EditText fields, a CardView and a Button, and stores them in
 * RelevancePhoneBinding. The button and the card get listeners that each receive this fragment.
 * onCreate only resolves the host listener, and nothing is saved in instance state.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.norbetro.noopsychebrush.listener.OnLoginListener;

import clicklistener.RelevancePhoneButtonListener;
import clicklistener.RelevancePhoneCardListener;

import base.BaseFragment;

import databinding.RelevancePhoneBinding;

public class RelevancePhoneFragment extends BaseFragment {
    public RelevancePhoneBinding binding;
    public OnLoginListener listener;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A host that is not an OnLoginListener makes the cast fail; the exception is caught
            // and listener stays null.
            listener = ((OnLoginListener) getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(2131493058, container, false);
        // Look up each required view; on a miss, the last id tried is reported
        int id = 2131296426;
        CardView verifyCard = (CardView) ViewFinder.findChildViewById(view, 2131296426);
        if (verifyCard != null) {
            id = 2131296608;
            EditText codeEdit = (EditText) ViewFinder.findChildViewById(view, 2131296608);
            if (codeEdit != null) {
                id = 2131296618;
                EditText phoneEdit = (EditText) ViewFinder.findChildViewById(view, 2131296618);
                if (phoneEdit != null) {
                    id = 2131297607;
                    Button nextButton = (Button) ViewFinder.findChildViewById(view, 2131297607);
                    if (nextButton != null) {
                        // The button is wired through its local variable. The card is wired
                        // through cardVerify, a field of RelevancePhoneBinding.
                        binding = new RelevancePhoneBinding((RelativeLayout) view, verifyCard, codeEdit, phoneEdit,
                                nextButton, 1);
                        nextButton.setOnClickListener(new RelevancePhoneButtonListener(this));
                        ((CardView) binding.cardVerify).setOnClickListener(new RelevancePhoneCardListener(this));
                        return binding.getRoot();
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // The message names the first missing view; if both EditTexts are found but the Button is
        // not, id is 2131297607.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
