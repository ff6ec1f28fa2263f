/*
 * Shows a full-width dialog with a name input, a submit button and a close icon. onCreate inflates
 * the layout by hand, checks three required views in order, and throws with the resource name of
 * the first missing one. On success it lets the window take keyboard input, wires both buttons and
 * adds a UserNameTextWatcher over the input. Submit passes the typed name and the screen's
 * userInfo to the user-info presenter and then dismisses; close only dismisses.
 */
package com.norbetro.noopsychebrush.widget.dialog;

import util.ViewFinder;

import listener.UserNameTextWatcher;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalrito.lib.R;
import com.norbetro.noopsychebrush.activity.mine.UserInfoActivity;
import com.norbetro.noopsychebrush.activity.mine.UserInfoActivity.UserNameSubmitCallback;

import textutil.EditTextUtils;

import viewbinding.AutoMatchBinding;

public class EditUserNameDialog extends AlertDialog implements View.OnClickListener {

    public EditUserNameSubmitListener submitListener;
    public AutoMatchBinding binding;

    public EditUserNameDialog(Context context) {
        super(context, R.style.DefaultDialog);
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.btn_submit) {
            // The name is passed on exactly as typed; this method makes no empty or length check.
            String name = ((EditText) binding.nameInput).getText().toString();
            if (submitListener != null) {
                // The listener must be a UserNameSubmitCallback, whose this$0 is the
                // UserInfoActivity. Another implementation throws ClassCastException.
                UserInfoActivity activity = ((UserNameSubmitCallback) submitListener).this$0;
                activity.presenter.updateUserName(name, activity.userInfo);
            }
            // Dismiss runs even with no listener set, so submit always closes the dialog.
            dismiss();
        }
        if (v.getId() == R.id.dialog_close) {
            dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(getContext()).inflate(2131492996, null, false);
        // id of the first required child that is missing from the layout
        int missingId = R.id.dialog_close;
        ImageView closeView = (ImageView) ViewFinder.findChildViewById(view, R.id.dialog_close);
        if (closeView != null) {
            missingId = R.id.btn_submit;
            Button submitButton = (Button) ViewFinder.findChildViewById(view, R.id.btn_submit);
            if (submitButton != null) {
                missingId = 2131296615;
                EditText nameInput = (EditText) ViewFinder.findChildViewById(view, 2131296615);
                if (nameInput != null) {
                    binding = new AutoMatchBinding((LinearLayout) view, closeView, submitButton, nameInput, 4);
                    // AlertDialog can mark its window as not taking the input method when its
                    // content has no text field at setup. Clearing both flags and requesting a
                    // visible keyboard lets the name input open the keyboard at once.
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                    window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    );
                    ((ImageView) binding.closeView).setOnClickListener(this);
                    ((Button) binding.submitButton).setOnClickListener(this);
                    EditText input = (EditText) binding.nameInput;
                    // The watcher gets both this dialog and the input it watches.
                    input.addTextChangedListener(new UserNameTextWatcher(this, input));
                    EditTextUtils.setupInput((EditText) binding.nameInput);
                    // Content is set only on this success path. If a lookup fails, the throw below
                    // leaves the dialog without content.
                    setContentView(binding.getRoot());
                    return;
                }
            }
        }
        // Reached only when a lookup returned null; the message names the id held in missingId.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void setOnSubmitClickListener(EditUserNameSubmitListener listener) {
        this.submitListener = listener;
    }

    public interface EditUserNameSubmitListener {
    }
}
