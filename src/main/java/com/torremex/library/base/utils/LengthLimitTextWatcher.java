/*
 * Caps an EditText's weighted length, where calculateLength counts most characters outside ASCII
 * digits, letters and spaces as two. After each real edit it reports an overflow, trims characters
 * just before the cursor until the text fits, and hands the result to onLimitedTextChanged. It
 * then writes the text back while detached from the EditText. Subclasses supply the two callbacks.
 */
package com.torremex.library.base.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

public abstract class LengthLimitTextWatcher implements TextWatcher {
    public final EditText editText;

    public final int maxLength; 
    public String previousText;
    public int currentLength; 
    public int selectionStart;
    public int selectionEnd;

    public LengthLimitTextWatcher(EditText editText, int maxLength) {
        this.maxLength = maxLength;
        this.editText = editText;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // This snapshot is what afterTextChanged compares against, so this must run before
        // afterTextChanged for each edit.
        previousText = s.toString();
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // An edit that leaves the text equal to the snapshot does nothing.
        if (previousText.equals(s.toString())) {
            return;
        }

        selectionStart = editText.getSelectionStart();
        selectionEnd = editText.getSelectionEnd();

        // Detaching first keeps setText below from running this watcher again. It is reattached
        // only after the cursor is restored.
        editText.removeTextChangedListener(this);
        if (!TextUtils.isEmpty(s.toString())) {

            currentLength = calculateLength(s.toString());

            if (currentLength > maxLength) {
                onLengthExceeded(maxLength);
            }

            // Each pass deletes up to the cursor and moves the cursor back. With maxLength 4 and
            // "abcde" with the cursor at 5, delete(4, 5) leaves "abcd" with length 4, so it stops.
            // At cursor 0 it stops even if the text is still too long.
            while (currentLength > maxLength && selectionStart > 0) {
                // not add when exceed.
                s.delete(selectionStart - 1, selectionEnd);
                currentLength = calculateLength(s.toString());
                selectionStart--;
                selectionEnd--;
            }
        }
        // This also runs for empty text, which skips the length check.
        onLimitedTextChanged(s.toString());

        editText.setText(s);
        editText.setSelection(selectionStart);
        editText.addTextChangedListener(this);
    }

    public static int calculateLength(String text) {
        // Digits, Latin letters and spaces count as one, any other character as two.
        int charLength = 0;

        // Leading and trailing whitespace is trimmed and not counted. For example, " ab 中 " trims
        // to "ab 中", which counts a, b and the space as 3 and 中 as 2, for 5.
        text = text.trim();

        int s = 0;
        int l = 0;
        int t = 0;
        int e = 0;

        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                s++;
            } else if (c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z') {
                l++;
            } else if (Character.isSpaceChar(c)) {
                t++;
            } else {
                e++;
            }
        }

        charLength += s + l + t;
        charLength += e * 2;
        return charLength;
    }

    public abstract void onLengthExceeded(int maxLength);

    public abstract void onLimitedTextChanged(String s);
}
