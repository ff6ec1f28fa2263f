/*
 * Runs a form with two EditText fields, each paired with a CheckBox that switches that field
 * between hidden and visible password input. A CardView sends its clicks to
 * PassWordSettingButtonListener. onCreate reads pageType and phoneNum from saved state or
 * arguments. onCreateView may replace phoneNum from the host when pageType is 1, builds binding
 * b_2, and registers this fragment as the change listener of both boxes. onSaveInstanceState
 * writes both values back under the keys onCreate reads.
 */
package com.norbetro.noopsychebrush.fragment.login;

import util.ViewFinder;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.material.datepicker.b_2;
import com.norbetro.noopsychebrush.listener.OnLoginListener;

import edittext.EditTextUtils;

import clicklistener.PassWordSettingButtonListener;

import base.BaseFragment;

public class PassWordSettingFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {
    public b_2 binding;
    public OnLoginListener listener;
    /**
     * Defaults to 0 when absent; only the value 1 changes behaviour in the code shown.
     */
    public int pageType;
    public String phoneNum;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A host without OnLoginListener makes the cast throw; it is caught and listener stays
            // null, which the pageType check below allows for.
            listener = ((OnLoginListener) getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (savedInstanceState != null) {
            pageType = savedInstanceState.getInt("pageType", 0);
            // Bundle.getString with a default returns "" when the key is missing or maps to null,
            // so phoneNum does not start out null from either branch.
            phoneNum = savedInstanceState.getString("phoneNum", "");
        } else {
            pageType = getArguments().getInt("pageType", 0);
            phoneNum = getArguments().getString("phoneNum", "");
        }
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(2131493062, container, false);
        // Look up each required view; on a miss, the last id tried is reported
        int id = 2131296474;
        CardView firstCard = (CardView) ViewFinder.findChildViewById(view, 2131296474);
        if (firstCard != null) {
            id = 2131296475;
            CardView secondCard = (CardView) ViewFinder.findChildViewById(view, 2131296475);
            if (secondCard != null) {
                id = 2131296614;
                EditText passwordEdit = (EditText) ViewFinder.findChildViewById(view, 2131296614);
                if (passwordEdit != null) {
                    id = 2131296621;
                    EditText confirmEdit = (EditText) ViewFinder.findChildViewById(view, 2131296621);
                    if (confirmEdit != null) {
                        id = 2131296761;
                        CheckBox passwordBox = (CheckBox) ViewFinder.findChildViewById(view, 2131296761);
                        if (passwordBox != null) {
                            id = 2131296772;
                            CheckBox confirmBox = (CheckBox) ViewFinder.findChildViewById(view, 2131296772);
                            if (confirmBox != null) {
                                id = 2131297568;
                                CardView submitCard = (CardView) ViewFinder.findChildViewById(view, 2131297568);
                                if (submitCard != null) {
                                    // b_2 receives the views in this order plus the constant 2.
                                    // The code below reaches the views only through its fields i,
                                    // h, g, f and e.
                                    binding = new b_2((RelativeLayout) view, firstCard, secondCard, passwordEdit,
                                            confirmEdit, passwordBox, confirmBox, submitCard, 2);
                                    // When pageType is 1, the host's number overrides the one from
                                    // arguments or saved state. This repeats each time a new view
                                    // is built.
                                    if (pageType == 1 && listener != null) {
                                        phoneNum = listener.getPhoneNum();
                                    }

                                    ((CardView) binding.i).setOnClickListener(new PassWordSettingButtonListener(this));
                                    ((CheckBox) binding.h).setOnCheckedChangeListener(this);
                                    ((CheckBox) binding.g).setOnCheckedChangeListener(this);

                                    EditTextUtils.setupEditText((EditText) binding.f);
                                    EditTextUtils.setupEditText((EditText) binding.e);

                                    return binding.a();
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Checked gives TYPE_CLASS_TEXT (0x1) | TYPE_TEXT_VARIATION_VISIBLE_PASSWORD (0x90) =
        // 0x91. Unchecked gives 0x1 | TYPE_TEXT_VARIATION_PASSWORD (0x80) = 0x81.
        int pwdRule = b ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        // Buttons are matched by reference; a change from any other CompoundButton leaves both
        // fields as they are.
        if (compoundButton == (CheckBox) binding.h) { //切换明文、密文显示
            ((EditText) binding.f).setInputType(pwdRule);
        } else if (compoundButton == (CheckBox) binding.g) {
            ((EditText) binding.e).setInputType(pwdRule);
        }
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("pageType", pageType);
        // pageType is saved as well, so after recreation the pageType == 1 override in
        // onCreateView runs again.
        outState.putString("phoneNum", phoneNum);
    }
}
