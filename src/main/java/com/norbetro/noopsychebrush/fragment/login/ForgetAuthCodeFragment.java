/*
 * Shows a phone number in a title view, hands the resend button to the host's countdown, and wires
 * two clickable views to listeners that each receive this fragment. onCreate sets the host
 * listener and phoneNum before onCreateView reads both. onSaveInstanceState writes phoneNum under
 * the same "phoneNum" key that onCreate reads, so a recreated fragment keeps it. The listeners can
 * reach the views through the public binding field.
 */
package com.norbetro.noopsychebrush.fragment.login;

import util.ViewFinder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.norbetro.noopsychebrush.listener.OnLoginListener;

import clicklistener.ForgetAuthCodeButtonListener;
import clicklistener.ForgetAuthCodeCardListener;

import base.BaseFragment;

import databinding.ForgetAuthCodeBinding;

public class ForgetAuthCodeFragment extends BaseFragment {
    /**
     * Set in onCreate, shown in the title view and written back on state save.
     */
    public String phoneNum;
    public ForgetAuthCodeBinding binding;
    public OnLoginListener listener;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A host that does not implement OnLoginListener makes this cast throw
            // ClassCastException. The exception is caught and listener stays null, and later code
            // checks for null before each use.
            listener = ((OnLoginListener) getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Saved state wins over arguments, so after recreation the saved value is used, not the
        // one the fragment was first given.
        if (savedInstanceState != null) {
            phoneNum = savedInstanceState.getString("phoneNum");
        } else {
            phoneNum = getArguments().getString("phoneNum");
        }
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(2131493030, container, false);
        // Look up each required view; on a miss, the last id tried is reported
        int id = 2131296440;
        // The lookups stop at the first miss. If this one returns null, id still holds 2131296440
        // at the throw below. If the first four views are found and the button is not, id holds
        // 2131297607.
        CardView firstCard = (CardView) ViewFinder.findChildViewById(view, 2131296440);
        if (firstCard != null) {
            id = 2131296474;
            CardView secondCard = (CardView) ViewFinder.findChildViewById(view, 2131296474);
            if (secondCard != null) {
                id = 2131296608;
                EditText codeEdit = (EditText) ViewFinder.findChildViewById(view, 2131296608);
                if (codeEdit != null) {
                    id = 2131296989;
                    LinearLayout codeLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131296989);
                    if (codeLayout != null) {
                        id = 2131297607;
                        Button resendButton = (Button) ViewFinder.findChildViewById(view, 2131297607);
                        if (resendButton != null) {
                            id = 2131297802;
                            TextView titleView = (TextView) ViewFinder.findChildViewById(view, 2131297802);
                            if (titleView != null) {
                                binding = new ForgetAuthCodeBinding((RelativeLayout) view, firstCard, secondCard,
                                        codeEdit, codeLayout, resendButton, titleView);
                                titleView.setText(phoneNum);
                                if (listener != null) {
                                    // This runs on every onCreateView, so each newly built view
                                    // hands its own resend button to the host.
                                    listener.startTimeCountUtil((Button) binding.resendBtn);
                                }
                                ((CardView) binding.nextBtn).setOnClickListener(new ForgetAuthCodeCardListener(this));
                                ((Button) binding.resendBtn).setOnClickListener(new ForgetAuthCodeButtonListener(this));
                                return binding.getRoot();
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // A missing view aborts view creation with an exception whose message carries the resource
        // name looked up from id.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("phoneNum", phoneNum);
    }
}
