/*
 * A LinearLayout that inflates the custom tab layout into itself and keeps references to its title
 * and badge TextViews. The text, size, typeface and colour setters all act only on the title.
 * setBadgeEnable shows a positive count in the badge and hides it otherwise.
 */
package com.torremex.module.nurse.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norbetro.noopsychebrush.R;

public class CustomTabView extends LinearLayout {

    public final TextView titleView;
    public final TextView badgeView;

    public CustomTabView(Context context) {
        this(context, null);
    }
    public CustomTabView(Context context, AttributeSet attrs) {
        // The -1 is passed through unchanged to the three-argument constructor and then to
        // LinearLayout.
        this(context, attrs,-1);
    }
    public CustomTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With this view as the parent, inflate attaches the layout's views and returns this, so
        // the lookups below search this view's own subtree.
        View view = View.inflate(getContext(), R.layout.nurse_widget_custom_tab, this);
        titleView = view.findViewById(R.id.tv_title);
        badgeView = view.findViewById(R.id.tv_num);
    }

    public void setTitleText(String  title){
        titleView.setText(title);
    }
    public void setTitleSize(float size){
        titleView.setTextSize(size);
    }
    public void setTypeface(Typeface typeface ){
        titleView.setTypeface(typeface);
    }
    /**
     * A value of 3 shows the text "3". Zero or a negative value hides the badge with INVISIBLE,
     * which keeps its space in the layout so the title does not shift.
     */
    public  void setBadgeEnable(int badgeEnable){
        if (badgeEnable>0){
            badgeView.setText(badgeEnable+"");
            badgeView.setVisibility(VISIBLE);
        }else {
            badgeView.setVisibility(INVISIBLE);
        }
    }

    public void setTextColor(ColorStateList colors) {
        titleView.setTextColor(colors);
    }

    public void setTextColor(int color) {
        titleView.setTextColor(color);
    }
}
