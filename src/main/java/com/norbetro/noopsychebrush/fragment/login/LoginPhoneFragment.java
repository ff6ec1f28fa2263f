/*
 * Builds a form with two EditText fields and several clickable views, four of which get listeners
 * that each receive this fragment. onCreate resolves the host listener. onCreateView checks eleven
 * views in a fixed order and stores seven of them plus the root in LoginPhoneBinding. It then
 * wires the listeners, fills phoneTv from the listener and hands phoneEt to EditTextUtils. Nothing
 * is saved in instance state, so every new view reads the number from the listener again.
 */
package com.norbetro.noopsychebrush.fragment.login;

import util.ViewFinder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.cyrivo.baselibrary.widget.UnderLineTextView;
import com.norbetro.noopsychebrush.listener.OnLoginListener;

import edittext.EditTextUtils;

import clicklistener.LoginPhoneAgreementListener;
import clicklistener.LoginPhoneCardListener;
import clicklistener.LoginPhoneCodeListener;
import clicklistener.LoginPhoneWeChatListener;

import base.BaseFragment;

import databinding.LoginPhoneBinding;

public class LoginPhoneFragment extends BaseFragment {
    public LoginPhoneBinding binding;
    public OnLoginListener listener;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A cast failure for a host without OnLoginListener is caught. listener is then left
            // null, which the phone prefill below tolerates.
            listener = ((OnLoginListener) getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(2131493044, container, false);
        // Look up each required view; on a miss, the last id tried is reported
        int id = 2131296475;
        // These two CardViews, the RelativeLayout at 2131296974 and the LinearLayout at 2131297015
        // are presence checks only; none of them is passed to LoginPhoneBinding.
        if ((CardView) ViewFinder.findChildViewById(view, 2131296475) != null) {
            id = 2131296476;
            if ((CardView) ViewFinder.findChildViewById(view, 2131296476) != null) {
                id = 2131296477;
                CardView weChatCard = (CardView) ViewFinder.findChildViewById(view, 2131296477);
                if (weChatCard != null) {
                    id = 2131296505;
                    CheckBox checkBox = (CheckBox) ViewFinder.findChildViewById(view, 2131296505);
                    if (checkBox != null) {
                        id = 2131296619;
                        EditText phoneEdit = (EditText) ViewFinder.findChildViewById(view, 2131296619);
                        if (phoneEdit != null) {
                            id = 2131296621;
                            EditText passwordEdit = (EditText) ViewFinder.findChildViewById(view, 2131296621);
                            if (passwordEdit != null) {
                                id = 2131296974;
                                // Each cast is checked at run time, so a view of another type
                                // under this id throws ClassCastException instead of reaching the
                                // null check.
                                if ((RelativeLayout) ViewFinder.findChildViewById(view, 2131296974) != null) {
                                    id = 2131297015;
                                    if ((LinearLayout) ViewFinder.findChildViewById(view, 2131297015) != null) {
                                        id = 2131297602;
                                        TextView textView = (TextView) ViewFinder.findChildViewById(view, 2131297602);
                                        if (textView != null) {
                                            id = 2131297718;
                                            UnderLineTextView underLineView = (UnderLineTextView) ViewFinder.findChildViewById(view, 2131297718);
                                            if (underLineView != null) {
                                                id = 2131297754;
                                                UnderLineTextView secondUnderLineView = (UnderLineTextView) ViewFinder.findChildViewById(view, 2131297754);
                                                if (secondUnderLineView != null) {
                                                    // nextBtn, txtAgreement, btnWeChat, phoneTv and
                                                    // phoneEt, used below, are fields of
                                                    // LoginPhoneBinding. Which of these arguments each
                                                    // one holds is decided there.
                                                    binding = new LoginPhoneBinding((RelativeLayout) view, weChatCard,
                                                            checkBox, phoneEdit, passwordEdit, textView,
                                                            underLineView, secondUnderLineView);
                                                    // weChatCard is wired through the local variable;
                                                    // the other three listeners go through binding
                                                    // fields.
                                                    weChatCard.setOnClickListener(new LoginPhoneCardListener(this));
                                                    binding.nextBtn.setOnClickListener(new LoginPhoneCodeListener(this));
                                                    binding.txtAgreement.setOnClickListener(new LoginPhoneAgreementListener(this));
                                                    binding.btnWeChat.setOnClickListener(new LoginPhoneWeChatListener(this));
                                                    // With no listener, phoneTv is set to an empty
                                                    // string.
                                                    String phoneNum = listener != null ? listener.getPhoneNum() : "";
                                                    binding.phoneTv.setText(phoneNum);
                                                    // This is applied to phoneEt, a different binding
                                                    // field from the phoneTv filled just above.
                                                    EditTextUtils.setupEditText(binding.phoneEt);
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
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // The message names the first view in the chain that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
