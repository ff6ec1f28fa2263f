/*
 * String picker dialog. The caller fills items and the two button captions before showing it, and
 * onCreate builds a wheel from the list with two buttons. The button clicks go to
 * LeftClickListener and DialClickListener. Wheel changes are delivered to a PickerCallbacks built
 * with this dialog.
 */
package com.torremex.library.base.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import app.picker.PickerCallbacks;
import com.torremex.library.base.R$id;
import com.torremex.library.base.R$layout;
import com.torremex.library.base.R$style;

import ui.dialog.LeftClickListener;

import java.util.ArrayList;

public class ChooseStringDialog extends AlertDialog {
    /**
     * 列表展示的文字
     */
    public final ArrayList<String> items = new ArrayList<>();

    /**
     * Starts at 0, matching the wheel's default position; the code shown here never assigns it.
     */
    public int selectedPosition;

    public String caption;

    /**
     * 左侧按钮文案
     */
    public String leftText;
    /**
     * 右侧按钮文案
     */
    public String rightText;

    public interface ItemClickListener {
        void onItemClick(String caption, int position);
    }

    public ItemClickListener itemClickListener;

    public ChooseStringDialog(@NonNull Context context) {
        super(context, R$style.base_DialogStyle);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // The window fills the screen's width while its height wraps the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(R$layout.base_dialog_choose);

        TextView btnLeft = findViewById(R$id.tv_left);
        TextView btnRight = findViewById(R$id.tv_right);
        WheelView wheelString = findViewById(R$id.wheel_string);

        // These fields are read once here, when the dialog is first created, so they must be set
        // before show; later changes do not reach the views.
        btnLeft.setText(leftText);
        btnRight.setText(rightText);
        wheelString.setData(items);
        // The wheel always opens on the first item, whatever selectedPosition holds.
        wheelString.setDefaultPosition(0);
        wheelString.setOnWheelChangedListener(new PickerCallbacks(3, this));

        btnLeft.setOnClickListener(new LeftClickListener(this));
        btnRight.setOnClickListener(new DialClickListener(this));
    }
}
