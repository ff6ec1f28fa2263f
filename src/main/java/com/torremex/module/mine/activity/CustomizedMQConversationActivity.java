/*
 * Extends the Meiqia SDK's chat conversation screen by adding a text button at the right end of
 * its title bar, and tapping that button opens the after-sale application list.
 */
package com.torremex.module.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meiqia.meiqiasdk.R;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;
import com.torremex.module.mine.activity.aftesale.AfterApplicationListActivity;

/**
 * 美洽客服界面
 */
public class CustomizedMQConversationActivity extends MQConversationActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs first so the parent's setup, including the view hierarchy that contains title_rl,
        // is in place before the title bar is looked up and changed.
        super.onCreate(savedInstanceState);
        RelativeLayout titleRl = findViewById(R.id.title_rl);
        TextView myTextView = new TextView(this);
        myTextView.setText("售后申请"); // 按钮文本

        // The size is in scale-independent pixels, so the label follows the user's font-size
        // setting.
        myTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

        // 创建布局参数，使按钮靠最右边对齐
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT); // 靠右对齐
        params.addRule(RelativeLayout.CENTER_VERTICAL);

        // 设置点击事件
        myTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap starts a new list screen, and this chat screen stays on the back stack
                // beneath it.
                Intent intent = new Intent(CustomizedMQConversationActivity.this, AfterApplicationListActivity.class);
                startActivity(intent);
            }
        });

        // 将按钮添加到标题栏
        titleRl.addView(myTextView, params);

    }
}
