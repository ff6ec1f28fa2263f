/*
 * Shows a picker dialog with a title, a content text and a non-looping wheel over the items
 * strings. onCreate inflates the layout by hand, checks six required children in order, and throws
 * with the resource name of the first missing one. On success it fills the texts and hands this
 * dialog to three listener objects: one for wheel picks, one for the confirm view and one for the
 * content text. title, content and items are read only in onCreate, so they must be set before the
 * first show. selectedIndex and itemClickListener are public, so those listeners can reach them
 * through the dialog.
 */
package com.norbetro.noopsychebrush.widget.dialog;

import util.ViewFinder;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import listener.ConfirmClickListener;
import listener.WheelPickListener;

import cn.addapp.pickers.widget.WheelView;

import com.jalrito.lib.R;

import color.ColorResolver;

import java.util.ArrayList;

import wheel.StringWheelAdapter;

import divider.DividerConfig;

import databinding.ActivityDownloadBinding;

public class ChooseStringDialog extends AlertDialog {

    public String title;
    public String content;
    public String footer;
    /**
     * Starts as an empty list, not null, so the adapter can be built even when no items were set.
     */
    public ArrayList<String> items = new ArrayList<>();
    /**
     * onCreate does not read this field; the wheel starts at index 0 whatever it holds.
     */
    public int selectedIndex;
    public ItemClickListener itemClickListener;
    public ActivityDownloadBinding binding;
    /**
     * Kept apart from getContext() and used to resolve the wheel's selected and unselected text
     * colours.
     */
    public Context context;

    public ChooseStringDialog(Context context) {
        super(context, R.style.DefaultDialog);
        this.context = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(getContext()).inflate(2131491991 + 1000, null, false);
        // id of the first required child that is missing from the layout
        int missingId = 2131296350;
        // Each lookup runs only after the previous one succeeded, so the chain stops at the first
        // null and skips the rest.
        LinearLayout buttonLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131296350);
        if (buttonLayout != null) {
            missingId = 2131297071;
            View lineView = ViewFinder.findChildViewById(view, 2131297071);
            if (lineView != null) {
                missingId = 2131297563;
                LinearLayout pickerLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131297563);
                if (pickerLayout != null) {
                    missingId = 2131297750;
                    TextView titleView = (TextView) ViewFinder.findChildViewById(view, 2131297750);
                    if (titleView != null) {
                        missingId = 2131297848;
                        TextView textView = (TextView) ViewFinder.findChildViewById(view, 2131297848);
                        if (textView != null) {
                            missingId = 2131298070;
                            WheelView wheelView = (WheelView) ViewFinder.findChildViewById(view, 2131298070);
                            if (wheelView != null) {
                                // Built only when all six views exist. The root must be a
                                // LinearLayout for the cast.
                                binding = new ActivityDownloadBinding((LinearLayout) view, buttonLayout, lineView,
                                        pickerLayout, titleView, textView, wheelView);
                                titleView.setText(title);
                                ((TextView) binding.contentView).setText(content);
                                // Looping is off, so the first and last entries are hard ends.
                                // setCurrentItem(0) selects the first entry each time onCreate
                                // runs. With an empty items list the wheel has no entries.
                                StringWheelAdapter wheelAdapter = new StringWheelAdapter(items);
                                ((WheelView) binding.wheelView).setAdapter(wheelAdapter);
                                ((WheelView) binding.wheelView).setCanLoop(false);
                                ((WheelView) binding.wheelView).setTextSize(20.0F);
                                ((WheelView) binding.wheelView).setSelectedTextColor(ColorResolver.getColor(context, R.color.colorPrimary));
                                ((WheelView) binding.wheelView).setUnSelectedTextColor(ColorResolver.getColor(context, R.color.black_2));
                                ((WheelView) binding.wheelView).setCurrentItem(0);
                                ((WheelView) binding.wheelView).setDividerType(DividerConfig.DividerType.WRAP);
                                ((WheelView) binding.wheelView).setOnItemPickListener(new WheelPickListener(this));
                                // Confirm and content taps go to separate listener objects that
                                // receive this dialog, not to a click method on the dialog itself.
                                binding.confirmView.setOnClickListener(new ConfirmClickListener(this));
                                ((TextView) binding.contentView).setOnClickListener(new ContentClickListener(this));
                                // Content is set only on this success path; a failed lookup throws
                                // before any content exists.
                                setContentView(binding.getRoot());
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. The message carries the resource name of the id held
        // in missingId.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface ItemClickListener {
        /**
         * Receives a string and a position; the shown code does not call it, so the values passed
         * depend on the caller.
         */
        void onItemSelected(String string, int position);
    }
}
