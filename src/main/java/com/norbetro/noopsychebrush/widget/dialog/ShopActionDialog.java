/*
 * Shows a shop activity's prize list over a background image, with a close icon. onCreate inflates
 * the layout, checks the close icon, background and list, builds the binding and wires the close
 * click; a missing view raises a NullPointerException naming it. show fills the screen from
 * actionInfo on every call, so actionInfo must be set before show and useClickListener should be
 * set too.
 */
package com.norbetro.noopsychebrush.widget.dialog;

import util.ViewFinder;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.entity.shop.ShopActionInfo;

import adapter.ShopPrizeAdapter;

import decoration.ListItemDecoration;

import image.ImageLoader;

import databinding.ActivityLogoutBinding;

/**
 * @description 商店 活动奖品 dialog
 */
public class ShopActionDialog extends AlertDialog implements View.OnClickListener {

    public ActivityLogoutBinding binding;
    /**
     * Must be non-null before show, which reads its background image and prize list.
     */
    public ShopActionInfo actionInfo;
    /**
     * Passed on to each new ShopPrizeAdapter; it may be null.
     */
    public ShopPrizeAdapter.OnPrizeUseClickListener useClickListener;

    public ShopActionDialog(Context context) {
        super(context, R.style.no_bg_dialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(2131493010, null, false);
        // Id of the view being looked up, reported if it is missing
        int id = 2131296422;
        // Lookups are nested, so id names the view that was missing when the throw is reached.
        ImageView ivClose = (ImageView) ViewFinder.findChildViewById(view, 2131296422);
        if (ivClose != null) {
            id = 2131297029;
            RelativeLayout rlBackground = (RelativeLayout) ViewFinder.findChildViewById(view, 2131297029);
            if (rlBackground != null) {
                id = 2131297406;
                RecyclerView rvPrize = (RecyclerView) ViewFinder.findChildViewById(view, 2131297406);
                if (rvPrize != null) {
                    binding = new ActivityLogoutBinding((LinearLayout) view, ivClose, rlBackground, rvPrize, 1);
                    // Full-width window with wrapped height.
                    getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    setContentView(binding.getRoot());

                    ((ImageView) binding.ivClose).setOnClickListener(this);
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void show() {
        // super.show runs first because the first show triggers onCreate, which creates binding
        // before it is read below.
        super.show();
        ImageLoader.loadBackground((RelativeLayout) binding.rlBackground, actionInfo.getBackImage());
        // A fresh layout manager and adapter are set on every show, so the list reflects
        // actionInfo as it is at that moment.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        ((RecyclerView) binding.rvPrize).setLayoutManager(layoutManager);
        // Adding the decoration only when the list has none keeps repeated show calls from
        // stacking spacing.
        if (((RecyclerView) binding.rvPrize).getItemDecorationCount() == 0) {
            ((RecyclerView) binding.rvPrize).addItemDecoration(new ListItemDecoration());
        }
        ShopPrizeAdapter adapter = new ShopPrizeAdapter(getContext(), actionInfo.getPrizeList());
        adapter.setOnUseClickListener(useClickListener);
        ((RecyclerView) binding.rvPrize).setAdapter(adapter);
    }

    @Override
    public final void onClick(View v) {
        // Only the close icon is wired to this listener.
        if (v == (ImageView) binding.ivClose) {
            dismiss();
        }
    }
}
