// Stand-in for NetEase chatkit-ui's MessageBottomLayout (not served by any registry): a text field with "+" and send buttons,
// and a "more" panel (shown by "+") holding the actions added with addMoreAction.
package com.netease.yunxin.kit.chatkit.ui.view.input;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.yunxin.kit.chatkit.ui.R;

public class MessageBottomLayout extends LinearLayout {
    public interface OnSendListener {
        void onSend(String text);
    }

    private final EditText input;
    private final LinearLayout morePanel;
    private OnSendListener sendListener;

    public MessageBottomLayout(Context context) {
        this(context, null);
    }

    public MessageBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int dp = Math.round(getResources().getDisplayMetrics().density);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFF6F8FA);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(8 * dp, 6 * dp, 8 * dp, 6 * dp);
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        input = new EditText(context);
        input.setId(R.id.msgEt);
        input.setHint("输入消息");
        input.setMaxLines(4);
        row.addView(input, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView more = new TextView(context);
        more.setId(R.id.more);
        more.setText("+");
        more.setTextSize(26);
        more.setTextColor(Color.DKGRAY);
        more.setPadding(10 * dp, 0, 10 * dp, 0);
        row.addView(more);
        Button send = new Button(context);
        send.setId(R.id.sendBtn);
        send.setText("发送");
        row.addView(send);
        morePanel = new LinearLayout(context);
        morePanel.setPadding(8 * dp, 8 * dp, 8 * dp, 8 * dp);
        morePanel.setVisibility(GONE);
        addView(morePanel, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        more.setOnClickListener(v -> morePanel.setVisibility(morePanel.getVisibility() == VISIBLE ? GONE : VISIBLE));
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty() || sendListener == null) return;
            sendListener.onSend(text);
            input.setText("");
        });
    }

    public void setOnSendListener(OnSendListener listener) {
        sendListener = listener;
    }

    public void addMoreAction(String title, View.OnClickListener listener) {
        int dp = Math.round(getResources().getDisplayMetrics().density);
        TextView action = new TextView(getContext());
        action.setText(title);
        action.setTextSize(14);
        action.setTextColor(Color.BLACK);
        action.setBackgroundColor(Color.WHITE);
        action.setPadding(16 * dp, 12 * dp, 16 * dp, 12 * dp);
        action.setOnClickListener(v -> {
            morePanel.setVisibility(GONE);
            listener.onClick(v);
        });
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.rightMargin = 8 * dp;
        morePanel.addView(action, lp);
    }
}
