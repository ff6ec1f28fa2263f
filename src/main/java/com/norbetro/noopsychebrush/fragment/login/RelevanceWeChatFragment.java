/*
 * Shows tip text from the host listener next to an ImageView, and sends a button's clicks to
 * RelevanceWeChatButtonListener. onCreate resolves the listener. onCreateView checks three views,
 * stores them in RelevanceWeChatBinding and fills the tip view.
 */
package com.norbetro.noopsychebrush.fragment.login;

import util.ViewFinder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norbetro.noopsychebrush.listener.OnLoginListener;

import clicklistener.RelevanceWeChatButtonListener;

import base.BaseFragment;

import binding.RelevanceWeChatBinding;

public class RelevanceWeChatFragment extends BaseFragment {
    public RelevanceWeChatBinding binding;
    public OnLoginListener listener;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A host without OnLoginListener makes the cast throw; the exception is caught and
            // listener stays null.
            listener = ((OnLoginListener) getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(2131493059, container, false);
        // Look up each required view; on a miss, the last id tried is reported
        int id = 2131296450;
        // Held as a View although cast to Button, so a view of another type under this id throws
        // ClassCastException before the null check.
        View nextButton = (Button) ViewFinder.findChildViewById(view, 2131296450);
        if (nextButton != null) {
            id = 2131296789;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, 2131296789);
            if (imageView != null) {
                id = 2131297842;
                TextView tipView = (TextView) ViewFinder.findChildViewById(view, 2131297842);
                if (tipView != null) {
                    binding = new RelevanceWeChatBinding((RelativeLayout) view, nextButton, imageView, tipView, 4);
                    nextButton.setOnClickListener(new RelevanceWeChatButtonListener(this));
                    // Without a listener the tip view shows an empty string. The text is read from
                    // the listener each time a view is built.
                    String tip = listener != null ? listener.getWeiXinTip() : "";
                    ((TextView) binding.wechatTv).setText(tip);
                    return binding.getRoot();
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // The message carries the resource name of the first lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
