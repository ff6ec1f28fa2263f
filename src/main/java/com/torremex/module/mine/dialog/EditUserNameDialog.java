/*
 * Edits the user's nickname. A watcher and EditTextUtils prepare the input field, and submit
 * checks a weighted length before handing the trimmed name to the user-info view model through the
 * UserInfoActivity listener. Both the close button and submit dismiss the dialog; a rejected name
 * shows an error toast on the activity instead of saving.
 */
package com.torremex.module.mine.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.module.mine.R;
import com.torremex.module.mine.activity.user.UserInfoActivity;
import com.torremex.module.mine.databinding.MineEditNameDialog;

import user.UserInfoViewModel;
import utils.EditTextUtils;
import watcher.NickNameWatcher;

public class EditUserNameDialog extends AlertDialog implements
        View.OnClickListener {

    public MineEditNameDialog binding;

    /**
     * Cast to UserInfoActivity.UserNameSubmitListener on submit; while it is null, submit only
     * dismisses.
     */
    public OnSubmitClickListener submitListener;

    public void setOnSubmitClickListener(OnSubmitClickListener submitListener) {
        this.submitListener = submitListener;
    }

    public interface OnSubmitClickListener {

    }


    public EditUserNameDialog(Context context) {
        super(context, com.torremex.library.base.R.style.base_DialogStyle);
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.btn_submit) {
            String nickName = binding.editNickName.getText().toString();
            if (null != submitListener) {
                UserInfoActivity.UserNameSubmitListener listener = (UserInfoActivity.UserNameSubmitListener) submitListener;
                UserInfoActivity activity;
                // A name that is empty or only whitespace fails before any counting and gets the
                // same error toast.
                if (!TextUtils.isEmpty(nickName.trim())) {
                    String trimmed = nickName.trim().trim();
                    int digitCount = 0;
                    int letterCount = 0;
                    int spaceCount = 0;
                    int otherCount = 0;
                    // Each char falls into exactly one bucket: ASCII digit, ASCII letter, space
                    // char, or other. The other bucket includes non-ASCII letters such as CJK.
                    for (int index = 0; index < trimmed.length(); index++) {
                        char ch = trimmed.charAt(index);
                        if (ch >= '0' && ch <= '9') {
                            digitCount++;
                        } else if (ch >= 'a' && ch <= 'z' || ch >= 'A' && ch <= 'Z') {
                            letterCount++;
                        } else if (Character.isSpaceChar(ch)) {
                            spaceCount++;
                        } else {
                            otherCount++;
                        }
                    }
                    // Other characters count double toward the minimum length of 4
                    if (otherCount * 2 + (digitCount + letterCount + spaceCount) >= 4) {
                        // For example, "ab1" weighs 3 and is rejected, while two non-ASCII
                        // characters weigh 4 and pass. The update sends -1 for sex and an empty
                        // first string.
                        BaseMvvmAc baseActivity = listener.this$0;
                        ((UserInfoViewModel) baseActivity.viewModel).updateUserInfo("", -1, nickName.trim());
                    } else {
                        // The toast is raised on the activity, so it still shows after the dialog
                        // is dismissed below.
                        activity = listener.this$0;
                        activity.showToast(activity.getString(R.string.mine_user_nickname_err));
                    }
                } else {
                    activity = listener.this$0;
                    activity.showToast(activity.getString(R.string.mine_user_nickname_err));
                }
            }
            // Runs on every submit click, whether the name was saved or rejected.
            dismiss();
        }
        if (v.getId() == R.id.btn_dialog_close) {
            dismiss();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        binding = MineEditNameDialog.inflate(LayoutInflater.from(getContext()));
        // Clearing these flags lets the nickname field take focus and the keyboard, which the
        // following soft-input mode asks to show.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        binding.btnDialogClose.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);


        binding.editNickName.addTextChangedListener(new NickNameWatcher(binding.editNickName));
        EditTextUtils.setupEditText(binding.editNickName);


        setContentView(binding.getRoot());
    }


}
