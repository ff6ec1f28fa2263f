/*
 * A Toolbar that inflates its own title bar layout into itself and offers left, centre and right
 * slots with text and icon views through setters. The constructor looks up and caches every child
 * view and clears the Toolbar's built-in title so only the inflated views show text. Setters that
 * give a slot content also make that view visible, and the colour setters take a colour resource
 * id that resolveColor turns into a colour value.
 */
package com.cyrivo.baselibrary.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import statusbar.StatusBarUtils;

import com.norbetro.noopsychebrush.R;

public class TorremexToolbar extends Toolbar {


    /**
     * Child views found once in the constructor; every setter assumes the inflated layout contains
     * them.
     */
    public RelativeLayout titleLayout;
    public LinearLayout leftLayout;
    public LinearLayout rightLayout;

    public ImageView leftIcon;
    public ImageView rightSmallIcon;
    public ImageView rightBigIcon;

    public TextView leftTitle;
    public TextView mainTitle;
    public TextView rightTitle;

    public TorremexToolbar(Context context) {
        this(context, null);
    }

    public TorremexToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout is attached to this toolbar, so findViewById can reach its children right after
     * inflating.
     */
    public TorremexToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_simple_toolbar, this);
        titleLayout = findViewById(R.id.layout_title);
        leftLayout = findViewById(R.id.layout_lift);
        rightLayout = findViewById(R.id.layout_right);
        leftIcon = findViewById(R.id.icon_left_img);
        rightSmallIcon = findViewById(R.id.icon_right_img_small);
        rightBigIcon = findViewById(R.id.icon_right_img_big);
        leftTitle = findViewById(R.id.txt_left_title);
        mainTitle = findViewById(R.id.txt_main_title);
        rightTitle = findViewById(R.id.txt_right_title);
        // An empty title keeps the Toolbar's own title text from showing beside the inflated title
        // views.
        setTitle("");
    }

    /**
     * Moves titleLayout below the status bar by giving it a top margin equal to the status bar
     * height; when that height is 0 or less the layout params are left alone. The cast needs
     * titleLayout's params to be Toolbar.LayoutParams.
     */
    private void setPaddingTop(Context context) {
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(context);
        if (statusBarHeight > 0) {
            Toolbar.LayoutParams lp = (Toolbar.LayoutParams) titleLayout.getLayoutParams();
            lp.topMargin = statusBarHeight;
            titleLayout.setLayoutParams(lp);
        }
    }

    /**
     * Shows both the left container and its icon, since either may be hidden; clicks are handled
     * on the whole container through setLeftButtonClickListener.
     */
    public void setLeftButtonDrawable(int leftIconId) {
        leftLayout.setVisibility(VISIBLE);

        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setImageResource(leftIconId);
    }

    public void setLeftButtonClickListener(OnClickListener leftButtonClickListener) {
        leftLayout.setOnClickListener(leftButtonClickListener);
    }

    public void setLeftTitleText(String leftText) {
        leftTitle.setVisibility(View.VISIBLE);
        leftTitle.setText(leftText);
    }

    /**
     * colorId is a colour resource id, not an ARGB value; a value that is not a resource id makes
     * the lookup in resolveColor throw.
     */
    public void setLeftTitleColor(int colorId) {
        leftTitle.setTextColor(resolveColor(colorId));

    }

    public void setLeftTitleClickListener(OnClickListener clickListener) {
        leftTitle.setOnClickListener(clickListener);
    }

    public void setMainTitle(String mainText) {
        mainTitle.setVisibility(View.VISIBLE);
        mainTitle.setText(mainText);
    }

    public void setMainTitleColor(int colorId) {
        mainTitle.setTextColor(resolveColor(colorId));
    }

    /**
     * setCompoundDrawables draws a drawable only inside bounds already set on it, so the bounds
     * are set to its minimum size first. This does not make the right title visible.
     */
    public void setRightTitleDrawable(int rightDrawableId) {
        Drawable rightDrawable = ContextCompat.getDrawable(getContext(), rightDrawableId);
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        rightTitle.setCompoundDrawables(null, null, rightDrawable, null);
    }

    public void setRightButtonClickListener(OnClickListener rightButtonClickListener) {
        rightLayout.setOnClickListener(rightButtonClickListener);
    }

    public void setRightTitleText(String rightText) {
        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setText(rightText);
    }

    /**
     * false uses INVISIBLE, so the right title keeps its space in the layout.
     */
    public void setRightTitleVisibility(boolean visibility) {
        rightTitle.setVisibility(visibility ? VISIBLE : INVISIBLE);
    }


    public void setRightTitleClickListener(OnClickListener clickListener) {
        rightTitle.setOnClickListener(clickListener);
    }

    public void setRightTitleColor(int colorId) {
        rightTitle.setTextColor(resolveColor(colorId));
    }

    /**
     * Both image views get the same image and isSmall decides which one shows and which is GONE;
     * the right container is made visible as well.
     */
    public final void setRightIcon(int rightIconId, boolean isSmall) {
        rightLayout.setVisibility(VISIBLE);
        rightSmallIcon.setVisibility(isSmall ? VISIBLE : GONE);
        rightBigIcon.setVisibility(isSmall ? GONE : VISIBLE);
        rightBigIcon.setImageResource(rightIconId);
        rightSmallIcon.setImageResource(rightIconId);
    }

    /**
     * Looks up the colour resource through ContextCompat for this view's context.
     */
    public final int resolveColor(int colorId) {
        return ContextCompat.getColor(getContext(), colorId);
    }


}
