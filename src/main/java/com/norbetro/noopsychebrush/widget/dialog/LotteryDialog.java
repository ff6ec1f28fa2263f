/*
 * Shows a small full-width dialog with two title icons, a header image, a close button and a
 * three-column grid of entries. onCreate binds the views into public fields and routes the close
 * button to onClick. show then gives the grid a new GridLayoutManager and a new LotteryAdapter on
 * every call. The views are found only in onCreate, so the fields stay null until the first show.
 */
package com.norbetro.noopsychebrush.widget.dialog;

import lottery.LotteryAdapter;

import util.ViewFinder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrito.lib.R;

import decoration.SpaceItemDecoration;

public class LotteryDialog extends AlertDialog implements View.OnClickListener {

    public ImageView leftIcon;
    public ImageView rightIcon;
    public RelativeLayout contentLayout;
    public ImageView headerImage;
    public Button closeButton;
    public RecyclerView recyclerView;

    public LotteryDialog(Context context) {
        super(context, R.style.DefaultDialog_Small);
    }

    @Override
    public final void onClick(View v) {
        // Compares by reference against the bound close button, not by id. Any other view reaching
        // this listener is ignored.
        if (v == closeButton) {
            dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setContentView(R.layout.dialog_lottery);

        leftIcon = findViewById(R.id.iv_title_left);
        rightIcon = findViewById(R.id.iv_title_right);
        contentLayout = findViewById(R.id.rl_dialog_layout);
        headerImage = findViewById(R.id.content_iv);
        closeButton = findViewById(R.id.btn_close);
        recyclerView = findViewById(R.id.data_layout);
        // Only the close button gets this listener; the other bound views have none in this class.
        closeButton.setOnClickListener(this);
    }

    @Override
    public final void show() {
        super.show();
        // Runs on every show. It comes after super.show(), which runs onCreate on first show, so
        // recyclerView is already bound. It sets a new layout manager and a new adapter, and adds
        // 12 dp spacing only once.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        SpaceItemDecoration decoration = new SpaceItemDecoration(ViewFinder.dpToPx(
                getContext(), 12
        ));
        recyclerView.setLayoutManager(manager);
        // The count covers every decoration on the view, so the spacing is skipped whenever any
        // decoration is already attached.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(decoration);
        }
        // Replacing the adapter on each show discards the previous adapter instance.
        LotteryAdapter adapter = new LotteryAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void dismiss() {
        super.dismiss();
    }
}
