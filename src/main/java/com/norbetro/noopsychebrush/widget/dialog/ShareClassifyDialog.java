/*
 * Shows a bottom-anchored share picker with four icons. A tap reports a type code from 0 to 3 to
 * OnShareTypeChosenListener and closes the dialog. onCreate inflates the layout by hand and looks
 * up each required child in turn. Only when all are found does it build ShareClassifyBinding,
 * stretch the window and wire the clicks; otherwise it throws a NullPointerException naming the
 * first missing view. The dialog can be cancelled by an outside tap or by the back key.
 */
package com.norbetro.noopsychebrush.widget.dialog;

import util.ViewFinder;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.norbetro.noopsychebrush.R;

import databinding.ShareClassifyBinding;

/**
 * @description 分享分类 弹框
 */
public class ShareClassifyDialog extends AlertDialog implements View.OnClickListener {

    /**
     * Holds a value only after onCreate succeeds; the click listeners are attached through it.
     */
    public ShareClassifyBinding binding;

    /**
     * May be null, in which case a tap only dismisses. It is set through setOnChooseClickListener.
     */
    public OnShareTypeChosenListener listener;

    public ShareClassifyDialog(Context context) {
        super(context, R.style.no_bg_dialog);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent. The root must be a LinearLayout because of the cast at binding
        // creation.
        View view = LayoutInflater.from(getContext()).inflate(2131493009, null, false);
        // Id of the view being looked up, reported if it is missing
        int id = 2131296350;
        // Each lookup is nested inside the previous success, so id always holds the lookup that
        // failed. For example, if iv_qzone is missing, id equals R.id.iv_qzone when control falls
        // through to the throw.
        if ((RelativeLayout) ViewFinder.findChildViewById(view, 2131296350) != null) {
            id = R.id.iv_friend;
            ImageView ivFriend = (ImageView) ViewFinder.findChildViewById(view, R.id.iv_friend);
            if (ivFriend != null) {
                id = R.id.iv_friends;
                ImageView ivFriends = (ImageView) ViewFinder.findChildViewById(view, R.id.iv_friends);
                if (ivFriends != null) {
                    id = R.id.iv_qzone;
                    ImageView ivQzone = (ImageView) ViewFinder.findChildViewById(view, R.id.iv_qzone);
                    if (ivQzone != null) {
                        id = R.id.iv_weibo;
                        ImageView ivWeibo = (ImageView) ViewFinder.findChildViewById(view, R.id.iv_weibo);
                        if (ivWeibo != null) {
                            binding = new ShareClassifyBinding((LinearLayout) view, ivFriend, ivFriends, ivQzone, ivWeibo);
                            // Full width, wrapped height, gravity at the bottom and no decor
                            // padding make the content sit flush along the screen's lower edge.
                            WindowManager.LayoutParams lp = getWindow().getAttributes();
                            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                            getWindow().setGravity(Gravity.BOTTOM);
                            getWindow().getDecorView().setPadding(0, 0, 0, 0);
                            getWindow().setAttributes(lp);

                            binding.ivFriend.setOnClickListener(this);
                            binding.ivFriends.setOnClickListener(this);
                            binding.ivQzone.setOnClickListener(this);
                            binding.ivWeibo.setOnClickListener(this);
                            // Only the bound root is installed as content, after its icons have
                            // listeners.
                            setContentView(binding.root);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id into a readable
        // name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onClick(View view) {
        // Mapping: iv_weibo→0, iv_qzone→1, iv_friends→2, iv_friend→3. Each branch dismisses
        // whether or not a listener exists.
        if (view.getId() == R.id.iv_weibo) {
            if (listener != null) {
                listener.onShareTypeChosen(0);
            }
            dismiss();
        }
        if (view.getId() == R.id.iv_qzone) {
            if (listener != null) {
                listener.onShareTypeChosen(1);
            }
            dismiss();
        }
        if (view.getId() == R.id.iv_friends) {
            if (listener != null) {
                listener.onShareTypeChosen(2);
            }
            dismiss();
        }
        if (view.getId() == R.id.iv_friend) {
            if (listener != null) {
                listener.onShareTypeChosen(3);
            }
            dismiss();
        }
    }


    public interface OnShareTypeChosenListener {
        /**
         * Receives a code from 0 to 3 that identifies which icon was tapped.
         */
        void onShareTypeChosen(int type);
    }


    public void setOnChooseClickListener(OnShareTypeChosenListener listener) {
        this.listener = listener;
    }
}
