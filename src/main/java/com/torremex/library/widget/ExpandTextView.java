/*
 * A vertical LinearLayout that shows text collapsed to showLines lines, with an arrow for
 * expanding it. When attributes are supplied, construction reads the show_lines attribute first,
 * then inflates widget_expand_text and caps the content view at that many lines. setText defers
 * its decision to the next pre-draw pass, when the text has been laid out and its line count is
 * known. The arrow appears only when the text is longer than showLines, and its icon and the max
 * line count follow the expanded flag. Clicks on the arrow go to a SwitchClickListener built with
 * this view.
 */
package com.torremex.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torremex.star.SwitchClickListener;

public class ExpandTextView extends LinearLayout {

    /**
     * The single-argument constructor keeps the default of 3. A value of zero or less leaves
     * maxLines unset, and setText then hides the arrow.
     */
    public int showLines = 3;
    public TextView contentView;
    public ImageView stateView;
    public boolean expanded = false;

    public ExpandTextView(Context context) {
        super(context);
        initViews();
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read before initViews because initViews applies showLines to the content
        // view.
        readAttributes(attrs);
        initViews();
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
        initViews();
    }

    public final void readAttributes(AttributeSet attrs) {

        // Obtain a typed array of attributes
        final TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.expand_textview, 0, 0);
        try {
            // Extract custom attributes into member variables
            showLines = a.getInt(R.styleable.expand_textview_show_lines, 3);
        } finally {
            a.recycle();
        }
    }

    public final void initViews() {
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.widget_expand_text, this);
        contentView = findViewById(R.id.tv_content);
        stateView = findViewById(R.id.iv_state);
        if (showLines > 0){
            contentView.setMaxLines(showLines);
        }
        stateView.setOnClickListener(new SwitchClickListener(17, this));
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setText(CharSequence text){
        //计算contentView的行数,设置contentView的maxLines与按钮状态
        contentView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                // The listener removes itself first so it runs once per setText call, and
                // returning true lets the frame draw.
                contentView.getViewTreeObserver().removeOnPreDrawListener(this);
                // For example, with showLines 3 and five laid-out lines the arrow is shown,
                // pointing down when collapsed; with two lines it is hidden.
                if (showLines > 0 && contentView.getLineCount() > showLines) {
                    if(expanded) {
                        contentView.setMaxLines(Integer.MAX_VALUE);
                        stateView.setImageResource(R.drawable.ic_arrow_red_up);
                        setExpand(true);
                    }else {
                        setExpand(false);
                        contentView.setMaxLines(showLines);
                        stateView.setImageResource(R.drawable.ic_arrow_red_down);
                    }
                    stateView.setVisibility(VISIBLE);
                } else {
                    stateView.setVisibility(GONE);
                }
                return true;
            }
        });
        contentView.setText(text);
    }

    public void setExpand(boolean expand){
        this.expanded = expand;
    }

    public void setExpandStatusListener(ExpandStatusListener listener){
    }

    public interface ExpandStatusListener {
    }
}
