/*
 * Shows a two-button prompt with a title and a body text. onCreate copies title, content,
 * cancelText and openText into the views, so these fields must be set before the dialog is
 * created. Both buttons route through onClick, which forwards to the optional SubmitClickListener
 * and then dismisses.
 */
package com.torremex.module.device.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.norbetro.noopsychebrush.R;
import com.torremex.module.device.databinding.TitleButtonDialog;

/**
 * description : 标题、内容 两个按钮 Dialog
 */
public class TitleButtonTipDialog extends AlertDialog implements View.OnClickListener {

    public TitleButtonDialog binding;

    public String title = "";
    public String content = "";
    public String cancelText = "";
    public String openText = "";

    /**
     * May stay null; onClick checks it before each call, and it can be set either directly or
     * through setOnSubmitClickListener.
     */
    public SubmitClickListener submitListener;

    public TitleButtonTipDialog(Context context) {
        super(context, com.torremex.library.base.R$style.base_DialogStyle);
    }

    /**
     * Either button closes the dialog even when no listener is set. Both notify first, then
     * dismiss.
     */
    @Override
    public final void onClick(View v) {
        // The two checks are separate ifs rather than else-if, but a view has one id, so at most
        // one branch runs per click.
        if (v.getId() == R.id.btn_cancel) {
            if (null != submitListener) {
                submitListener.onCancel();
            }
            this.dismiss();
        }
        if (v.getId() == R.id.btn_open) {
            if (null != submitListener) {
                submitListener.onOpen();
            }
            this.dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.device_connect_bind_tip, null, false, null);

        setContentView(binding.getRoot());

        // Outside taps do not close it; the back key can still cancel it, and that path bypasses
        // the listener.
        this.setCanceledOnTouchOutside(false);

        // The texts are applied once here, so changing title, content or the labels after creation
        // leaves the views unchanged unless binding is updated directly.
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
        binding.btnCancel.setText(cancelText);
        binding.btnOpen.setText(openText);

        // Both buttons share this dialog as their listener, and onClick tells them apart by view
        // id.
        binding.btnCancel.setOnClickListener(this);
        binding.btnOpen.setOnClickListener(this);
    }

    public void setOnSubmitClickListener(SubmitClickListener listener) {
        this.submitListener = listener;
    }

    /**
     * One callback per button; onClick calls dismiss right after each one.
     */
    public interface SubmitClickListener {
        void onCancel();
        void onOpen();
    }
}
