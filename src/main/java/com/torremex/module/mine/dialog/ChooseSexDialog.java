/*
 * Lets the user pick one of two sexes with paired radio buttons and submits the choice through the
 * user-info view model. The int field sex holds the selection and drives both the radio states in
 * onCreate and the submit check. Tapping a row updates both radios and the field, and submit sends
 * the value through the UserInfoActivity listener, then closes.
 */
package com.torremex.module.mine.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.module.mine.R;
import com.torremex.module.mine.activity.user.UserInfoActivity;
import com.torremex.module.mine.databinding.DialogChooseSex;

import user.UserInfoViewModel;
import utils.ToastUtils;

public class ChooseSexDialog extends AlertDialog implements View.OnClickListener {

    public DialogChooseSex binding;

    /**
     * Must be a UserInfoActivity.UserSexSubmitListener; when it is null, submit still closes the
     * dialog without saving.
     */
    public OnSubmitClickListener submitListener;

    public void setOnSubmitClickListener(OnSubmitClickListener submitListener) {
        this.submitListener = submitListener;
    }

    public interface OnSubmitClickListener {
    }


    public ChooseSexDialog(Context context) {
        super(context, com.torremex.library.base.R.style.base_DialogStyle);
        this.context = context;
    }

    // 1 = man, 2 = woman, below 1 = not chosen
    public int sex;

    public Context context;


    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.btn_submit) {
            // Zero, the default, means nothing was picked: a toast is shown and the dialog stays
            // open.
            if (sex < 1) {
                new ToastUtils(context, "请选择性别").show();
                return;
            }
            if (null != submitListener) {
                UserInfoActivity.UserSexSubmitListener listener = (UserInfoActivity.UserSexSubmitListener) submitListener;
                if (sex >= 1) {
                    // Only the sex argument carries a value here; the two strings passed are
                    // empty.
                    BaseMvvmAc activity = listener.this$0;
                    ((UserInfoViewModel) activity.viewModel).updateUserInfo("", sex, "");
                }
            }
            dismiss();

        }
        if (v.getId() == R.id.btn_dialog_close) {
            dismiss();
        }

        // Each row click sets both radios so exactly one stays checked, and records 1 for the man
        // row or 2 for the woman row.
        if (v.getId() == R.id.layout_man) {
            binding.radioWoman.setChecked(false);
            binding.radioNan.setChecked(true);
            sex = 1;
        }
        if (v.getId() == R.id.layout_woman) {
            binding.radioWoman.setChecked(true);
            binding.radioNan.setChecked(false);
            sex = 2;
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        binding = DialogChooseSex.inflate(LayoutInflater.from(getContext()));

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        // Restores the radios from sex, so a value set before show is reflected; with 0 neither
        // radio is checked.
        binding.radioNan.setChecked(sex == 1);
        binding.radioWoman.setChecked(sex == 2);

        binding.btnDialogClose.setOnClickListener(this);
        binding.layoutMan.setOnClickListener(this);
        binding.layoutWoman.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);


        setContentView(binding.getRoot());
    }



}
