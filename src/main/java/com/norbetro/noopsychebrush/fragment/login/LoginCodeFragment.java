/*
 * Displays a phone number in a title view and connects three clickable views to listeners that
 * each receive this fragment. onCreate takes phoneNum from saved state or arguments. onCreateView
 * falls back to the host's number when that value is null or empty. onSaveInstanceState stores
 * whatever phoneNum then holds, so a fallback value survives recreation. The layout must contain
 * nine views; three are only checked for presence and never reach binding, yet a missing one still
 * aborts view creation.
 */
package com.norbetro.noopsychebrush.fragment.login;

import util.ViewFinder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.norbetro.noopsychebrush.listener.OnLoginListener;

import clicklistener.LoginCodeButtonListener;
import clicklistener.LoginCodeCardListener;
import clicklistener.LoginCodeTipListener;

import base.BaseFragment;

import databinding.LoginCodeBinding;

public class LoginCodeFragment extends BaseFragment {
    /**
     * May change after onCreate, when onCreateView replaces an empty value with the host's number.
     */
    public String phoneNum;
    public LoginCodeBinding binding;
    public OnLoginListener listener;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // If the host does not implement OnLoginListener, the cast fails, the exception is
            // caught and listener stays null.
            listener = ((OnLoginListener) getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (savedInstanceState != null) {
            phoneNum = savedInstanceState.getString("phoneNum");
        } else {
            // On first creation the number comes from the arguments, under the same "phoneNum" key
            // that onSaveInstanceState writes.
            phoneNum = getArguments().getString("phoneNum");
        }
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(2131493042, container, false);
        // Look up each required view; on a miss, the last id tried is reported
        int id = 2131296438;
        CardView cardView = (CardView) ViewFinder.findChildViewById(view, 2131296438);
        if (cardView != null) {
            id = 2131296475;
            // This CardView, the next one and the LinearLayout at 2131297015 are presence checks
            // only; they are not passed to LoginCodeBinding.
            if ((CardView) ViewFinder.findChildViewById(view, 2131296475) != null) {
                id = 2131296476;
                if ((CardView) ViewFinder.findChildViewById(view, 2131296476) != null) {
                    id = 2131296505;
                    CheckBox checkBox = (CheckBox) ViewFinder.findChildViewById(view, 2131296505);
                    if (checkBox != null) {
                        id = 2131296608;
                        EditText codeEdit = (EditText) ViewFinder.findChildViewById(view, 2131296608);
                        if (codeEdit != null) {
                            id = 2131296618;
                            EditText phoneEdit = (EditText) ViewFinder.findChildViewById(view, 2131296618);
                            if (phoneEdit != null) {
                                id = 2131297015;
                                if ((LinearLayout) ViewFinder.findChildViewById(view, 2131297015) != null) {
                                    id = 2131297602;
                                    TextView textView = (TextView) ViewFinder.findChildViewById(view, 2131297602);
                                    if (textView != null) {
                                        id = 2131297607;
                                        Button button = (Button) ViewFinder.findChildViewById(view, 2131297607);
                                        if (button != null) {
                                            // The listeners and title below go through binding
                                            // fields such as nextBtn, lnkVoice and titleTv. How
                                            // those fields map to these arguments is decided
                                            // inside LoginCodeBinding.
                                            binding = new LoginCodeBinding((RelativeLayout) view, cardView, checkBox,
                                                    codeEdit, phoneEdit, textView, button);
                                            textView.setOnClickListener(new LoginCodeCardListener(this));
                                            binding.nextBtn.setOnClickListener(new LoginCodeButtonListener(this));
                                            binding.lnkVoice.setOnClickListener(new LoginCodeTipListener(this));

                                            // TextUtils.isEmpty treats null and "" alike, so a
                                            // missing argument also triggers the fallback. With no
                                            // listener, the title is set from phoneNum as it
                                            // stands, which may be null.
                                            if (TextUtils.isEmpty(phoneNum) && listener != null) {
                                                phoneNum = listener.getPhoneNum();
                                            }
                                            binding.titleTv.setText(phoneNum);
                                            return binding.root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // The message names the first view in the chain that was not found, for example 2131297607
        // when every earlier view was present.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("phoneNum", phoneNum);
    }
}
