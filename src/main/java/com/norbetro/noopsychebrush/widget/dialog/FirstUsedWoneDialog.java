/*
 * Shows a full-width guide dialog: a ViewPager filled by GuidePagerAdapter, with a circle
 * indicator. The indicator gets a CircleNavigator with two circles in one fixed colour and a click
 * listener that holds this dialog. An IndicatorPageListener on the pager passes page changes to
 * the indicator.
 */
package com.norbetro.noopsychebrush.widget.dialog;

import listener.CircleClickListener;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.torremex.library.widget.magicindicator.MagicIndicator;
import com.cyrivo.baselibrary.widget.magicindicator.buildins.circlenavigator.CircleNavigator;
import com.jalrito.lib.R;

import guide.GuidePagerAdapter;

import indicator.IndicatorPageListener;

public class FirstUsedWoneDialog extends AlertDialog {
    public ViewPager viewPager;
    public MagicIndicator indicator;

    public FirstUsedWoneDialog(Context context) {
        super(context, 2131951964);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setContentView(R.layout.dialog_first_used_wone);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        indicator = (MagicIndicator) findViewById(R.id.indicator);
        viewPager.setAdapter(new GuidePagerAdapter());
        // The circle count is fixed at 2 rather than read from the adapter, so it matches the
        // pager only while the adapter has two pages.
        final int totalCount = 2;
        CircleNavigator circleNavigator = new CircleNavigator(getContext());
        circleNavigator.setCircleCount(totalCount);
        circleNavigator.setCircleColor(Color.parseColor("#FFFF6363"));
        circleNavigator.setCircleClickListener(new CircleClickListener(this));
        indicator.setNavigator(circleNavigator);
        viewPager.addOnPageChangeListener(new IndicatorPageListener(indicator));
    }
}
