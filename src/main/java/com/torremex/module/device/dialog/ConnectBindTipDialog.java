/*
 * An AlertDialog that shows a title, some content and two button labels taken from public string
 * fields. onCreate copies these fields only once, so they must be set before the dialog is first
 * shown. A click on cancel or open calls the listener's onCancel or onConfirm when a listener is
 * set, then dismisses the dialog. Tapping outside the dialog does not cancel it.
 */
package com.torremex.module.device.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.norbetro.noopsychebrush.R;
import com.torremex.module.device.databinding.ConnectBindDialog;

/**
 * 连接绑定提示弹框
 */
public class ConnectBindTipDialog extends AlertDialog implements View.OnClickListener {

    /**
     * Null until onCreate runs.
     */
    public ConnectBindDialog binding;

    /**
     * The empty defaults leave the title, content and button labels blank unless they are set.
     */
    public String title = ""; //标题
    public String content = ""; //主题内容
    public String cancelText = "";
    public String confirmText = "";
    public OnSubmitClickListener submitClickListener;


    public ConnectBindTipDialog(Context context) {
        super(context, com.torremex.library.base.R$style.base_DialogStyle);
    }


    @Override
    public final void onClick(View v) {
        // The dialog is dismissed after either button even when no listener is set.
        if (v.getId() == R.id.btn_cancel) {
            if (submitClickListener != null) {
                submitClickListener.onCancel();
            }
            dismiss();
        }
        if (v.getId() == R.id.btn_open) {
            if (submitClickListener != null) {
                submitClickListener.onConfirm();
            }
            dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is set to full width and content height before the content view is set.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Inflated with no parent; setContentView attaches the root right after.
        binding = (ConnectBindDialog) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.device_connect_bind_tip, null, false, null);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);

        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
        binding.btnCancel.setText(cancelText);
        binding.btnOpen.setText(confirmText);

        // 点击事件
        binding.btnCancel.setOnClickListener(this);
        binding.btnOpen.setOnClickListener(this);
    }

    public void setOnSubmitClickListener(OnSubmitClickListener listener) {
        submitClickListener = listener;
    }


    public interface OnSubmitClickListener {

        void onCancel();
        void onConfirm();
    }
}
