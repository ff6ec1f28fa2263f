/*
 * Shows a shop activity notice whose title, text, background and close-icon image all come from
 * actionInfo's FH fields. onCreate inflates the layout, checks four required views in order,
 * builds ShopLoseBinding and wires clicks on both the close icon and the content area; a missing
 * view raises a NullPointerException naming it. show fills the views on every call, so actionInfo
 * must be set first. Tapping the content dismisses and opens actionInfo's FH URL through the owner
 * of the listener, which is cast to ShopLoseActionHandler.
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
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.entity.shop.ShopActionInfo;

import image.ImageLoader;

import shop.ShopLoseActionHandler;

import databinding.ShopLoseBinding;

/**
 * @description 商店 活动 福利过期
 */
public class ShopLoseDialog extends AlertDialog implements View.OnClickListener {

    public ShopLoseBinding binding;
    /**
     * Must be non-null before show and before a content tap.
     */
    public ShopActionInfo actionInfo;
    /**
     * Cast to ShopLoseActionHandler on a content tap. While it is null, the tap only dismisses.
     */
    public OnShopLoseActionListener listener;

    public ShopLoseDialog(Context context) {
        super(context, R.style.no_bg_dialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(2131493013, null, false);
        // Id of the view being looked up, reported if it is missing
        int id = 2131296422;
        // Nested lookups leave id on the view that was missing when control reaches the throw.
        ImageView ivClose = (ImageView) ViewFinder.findChildViewById(view, 2131296422);
        if (ivClose != null) {
            id = 2131297030;
            RelativeLayout rlContent = (RelativeLayout) ViewFinder.findChildViewById(view, 2131297030);
            if (rlContent != null) {
                id = 2131297745;
                TextView tvContent = (TextView) ViewFinder.findChildViewById(view, 2131297745);
                if (tvContent != null) {
                    id = 2131297889;
                    TextView tvTitle = (TextView) ViewFinder.findChildViewById(view, 2131297889);
                    if (tvTitle != null) {
                        binding = new ShopLoseBinding((LinearLayout) view, ivClose, rlContent, tvContent, tvTitle);
                        // Full-width window with wrapped height.
                        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        setContentView(binding.root);

                        // The whole content area is tappable, not just a button.
                        binding.rlContent.setOnClickListener(this);
                        binding.ivClose.setOnClickListener(this);
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void show() {
        // super.show runs first so onCreate has created binding before the views are filled.
        super.show();
        ImageLoader.loadBackground(binding.rlContent, actionInfo.getFHImage());
        // Even the close icon's image is taken from actionInfo on each show.
        ImageLoader.loadImage(binding.ivClose, actionInfo.getFHBtnclose());
        binding.tvTitle.setText(actionInfo.getFHTitile());
        binding.tvContent.setText(actionInfo.getFhText());
    }

    @Override
    public final void onClick(View v) {
        if (v == binding.ivClose) {
            dismiss();
        } else if (v == binding.rlContent) {
            dismiss();
            if (listener != null) {
                // The URL is read at tap time and passed with two empty strings.
                String link = actionInfo.getFHUrl();
                ((ShopLoseActionHandler) listener).owner.openLink(link, "", "");
            }
        }
    }

    /**
     * Has no methods. onClick reaches the owner through ShopLoseActionHandler instead.
     */
    public interface OnShopLoseActionListener {
    }
}
