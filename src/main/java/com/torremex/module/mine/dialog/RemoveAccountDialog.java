/*
 * Confirms account removal with two buttons. Cancel only closes, while sure asks the fragment's
 * RemoveAccountViewModel to remove the account and then closes.
 */
package com.torremex.module.mine.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.torremex.library.base.mvvm.BaseMvvmFragment;
import com.torremex.module.mine.R;

import account.RemoveAccountDialogListener;
import account.RemoveAccountViewModel;

public class RemoveAccountDialog extends AlertDialog implements View.OnClickListener {

    /**
     * Must be a RemoveAccountDialogListener, whose fragment field supplies the view model; when it
     * is null, sure just dismisses.
     */
    public OnActionListener listener;

    public interface OnActionListener{
     
    }
   
    /**
     * Both buttons are found in onCreate and matched by identity in onClick, so they are null
     * before the dialog is shown.
     */
    public Button cancelButton;
    public Button sureButton;

    public RemoveAccountDialog(Context context) {
        super(context, com.torremex.library.base.R.style.base_DialogStyle);
     
    }
   
    @Override
    public final void onClick(View v) {

        if(v == cancelButton){
            dismiss();
        }else if(v == sureButton){
            if(listener != null){
                // removeAccount is called with two empty strings; the request itself is made by
                // the view model.
                BaseMvvmFragment fragment = ((RemoveAccountDialogListener) listener).fragment;
                ((RemoveAccountViewModel) fragment.viewModel).removeAccount("", "");
            }
            dismiss();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);

        setContentView(R.layout.dialog_remove_account);
       
        cancelButton = findViewById(R.id.btn_cancel);
        sureButton = findViewById(R.id.btn_sure);
        cancelButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);
       
    }
}
