/*
 * Shows a shop activity's grade details, with a close icon and an action button. onCreate inflates
 * the layout, verifies six required child views in order, builds ActivityDownloadBinding, sizes
 * the window and wires both clicks; a missing view raises a NullPointerException naming it. show
 * writes actionInfo's grade texts and image each time, so actionInfo must be set first. The action
 * button dismisses and opens actionInfo's grade link through the owner of the listener, which is
 * cast to ShopLevelActionHandler.
 */
package com.norbetro.noopsychebrush.widget.dialog;

import util.ViewFinder;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.entity.shop.ShopActionInfo;

import image.ImageLoader;

import shop.ShopLevelActionHandler;

import databinding.ActivityDownloadBinding;

/**
 * @description 商店 活动等级 dialog
 */
public class ShopLevelDialog extends AlertDialog implements View.OnClickListener {

    public ActivityDownloadBinding binding;
    /**
     * Cast to ShopLevelActionHandler on an action tap, so other implementations throw
     * ClassCastException. While it is null, the button only dismisses.
     */
    public OnShopLevelActionListener listener;
    /**
     * Must be non-null before show and before an action tap.
     */
    public ShopActionInfo actionInfo;

    public ShopLevelDialog(Context context) {
        super(context, R.style.no_bg_dialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(2131493012, null, false);
        // Id of the view being looked up, reported if it is missing
        int id = 2131296422;
        // Each lookup runs only after the previous one succeeds, so id holds the failing view when
        // the throw is reached.
        ImageView ivClose = (ImageView) ViewFinder.findChildViewById(view, 2131296422);
        if (ivClose != null) {
            id = 2131296433;
            Button btnAction = (Button) ViewFinder.findChildViewById(view, 2131296433);
            if (btnAction != null) {
                id = 2131296843;
                ImageView ivGrade = (ImageView) ViewFinder.findChildViewById(view, 2131296843);
                if (ivGrade != null) {
                    id = 2131297030;
                    LinearLayout llContent = (LinearLayout) ViewFinder.findChildViewById(view, 2131297030);
                    if (llContent != null) {
                        id = 2131297751;
                        TextView tvDescription = (TextView) ViewFinder.findChildViewById(view, 2131297751);
                        if (tvDescription != null) {
                            id = 2131297889;
                            TextView tvTitle = (TextView) ViewFinder.findChildViewById(view, 2131297889);
                            if (tvTitle != null) {
                                binding = new ActivityDownloadBinding((LinearLayout) view, ivClose, btnAction, ivGrade,
                                        llContent, tvDescription, tvTitle);
                                // Full-width window with wrapped height.
                                getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                                setContentView(binding.getRoot());

                                ((Button) binding.btnAction).setOnClickListener(this);
                                ((ImageView) binding.ivClose).setOnClickListener(this);
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void show() {
        // super.show comes first so that the first show's onCreate has built binding before the
        // texts are set.
        super.show();
        ((TextView) binding.tvChangeGrade).setText(actionInfo.getChangeGradeext());
        binding.tvGrade.setText(actionInfo.getGradeText());
        // The grade image is loaded from actionInfo on every show.
        ImageLoader.loadImage((ImageView) binding.ivGrade, actionInfo.getGradeImage());
    }

    /**
     * Has no methods. onClick uses the concrete ShopLevelActionHandler type instead.
     */
    public interface OnShopLevelActionListener {
    }

    @Override
    public final void onClick(View v) {
        if (v == (ImageView) binding.ivClose) {
            dismiss();
        } else if (v == (Button) binding.btnAction) {
            // The dialog closes before the link opens. The link is read from actionInfo at tap
            // time and passed with two empty strings.
            dismiss();
            if (listener != null) {
                String link = actionInfo.getGradeLink();
                ((ShopLevelActionHandler) listener).owner.openLink(link, "", "");
            }
        }
    }
}
