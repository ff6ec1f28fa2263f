/*
 * Shows text limited to showLines lines, with a label below it that toggles between the collapsed
 * and expanded states. The constructors that take attributes run readAttributes before initViews,
 * so the line limit applied in initViews uses the configured value. The one-argument constructor
 * keeps the default of 2. setText defers its decision to a one-time pre-draw check, because the
 * line count is known only after layout. That check shows the toggle only when the text has more
 * lines than the limit and applies the current expanded flag, which the click handler also
 * updates.
 */
package com.torremex.module.nurse.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norbetro.noopsychebrush.R;

public class ExpandTextView extends LinearLayout {
    public TextView stateView;
    public TextView contentView;
    /**
     * A value of 0 or less disables both the line limit and the toggle.
     */
    public int showLines=2;
    public boolean expanded;
    public ExpandTextView(Context context) {
        super(context);
        initViews();
    }

    public void setExpandStatusListener(ExpandStatusListener expandStatusListener) {
    }
    public interface ExpandStatusListener{

    }
    public ExpandTextView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        initViews();
    }

    public ExpandTextView(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
        initViews();
    }
    /**
     * Defaults to 2 when the attribute is absent. The finally block recycles the TypedArray even
     * if reading fails.
     */
    public final void readAttributes(final AttributeSet attrs) {
        final TypedArray array = getContext().getTheme()
                .obtainStyledAttributes(attrs, R.styleable.nurse_expand_textview, 0, 0);
        try {
            showLines = array.getInt(R.styleable.nurse_expand_textview_nurse_show_lines, 2);
        } finally {
            array.recycle();
        }
    }

    public final void initViews() {
        setOrientation(VERTICAL);
        final View inflate = LayoutInflater.from(getContext()).inflate(R.layout.nurse_widget_expand_text, this);
        contentView = inflate.findViewById(R.id.tv_content);
        stateView = inflate.findViewById(R.id.tv_state);
        // A limit of 0 or less leaves the content's max lines as the layout defines them.
        if (showLines>0){
            contentView.setMaxLines(showLines);
        }
        stateView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // The current state is read from the label's text, not from expanded, so the label
                // strings here and in setText must stay identical.
                String content = stateView.getText().toString().trim();
                if ("展开".equals(content)){
                    // Integer.MAX_VALUE lifts the line limit so the full text shows.
                    contentView.setMaxLines(Integer.MAX_VALUE);
                    stateView.setText("收起");
                    setExpand(true);
                }else {
                    contentView.setMaxLines(showLines);
                    stateView.setText("展开");
                    setExpand(false);
                }
            }
        });
    }

    public void setExpand(boolean expand){
        // Stored so that a later setText keeps the chosen state after the new text is laid out.
        this.expanded=expand;
    }

    public void setText(CharSequence text){
        // Line count is only valid after layout, so the check waits for the next pre-draw, after
        // setText below has triggered a new layout.
        contentView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing the listener first makes the check run once for each setText call,
                // instead of on every frame.
                contentView.getViewTreeObserver().removeOnPreDrawListener(this);
                int lineCount = contentView.getLineCount();
                // For example, with showLines 2 and a 5-line text the toggle appears, and the text
                // is cut to 2 lines unless expanded is true. A 2-line text hides the toggle with
                // GONE, which frees its space.
                if (showLines>0 && lineCount>showLines){
                    if (expanded) {
                        contentView.setMaxLines(Integer.MAX_VALUE);
                        stateView.setText("收起");
                    }else {
                        contentView.setMaxLines(showLines);
                        stateView.setText("展开");
                    }
                    stateView.setVisibility(VISIBLE);
                }else {
                    stateView.setVisibility(GONE);
                }

                // Returning true lets the current draw go ahead.
                return true;
            }
        });

        contentView.setText(text);
    }
}
