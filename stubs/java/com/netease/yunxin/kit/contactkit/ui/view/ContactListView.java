// Stand-in for NetEase contactkit-ui (com.netease.yunxin.kit.contactkit.ui.view), not served by any registry: a RecyclerView of people (avatar, name, note), with optional check boxes.
package com.netease.yunxin.kit.contactkit.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.common.utils.ScreenUtil;
import com.netease.yunxin.kit.corekit.im.model.FriendInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * A FrameLayout holding a vertical RecyclerView whose rows are built in code: a check box, a 40dp
 * avatar, and a name over an optional note. setItems replaces the list. setChecked shows the check
 * boxes and ticks the accounts in its set, and a null set hides them; the set is read at bind
 * time, so later changes show after refresh(). A row tap passes its Item to the listener, and the
 * check box itself does not take clicks.
 */
public class ContactListView extends FrameLayout {
    public static class Item {
        public final String account, name, avatar, note;
        public final Object tag;

        public Item(String account, String name, String avatar, String note, Object tag) {
            this.account = account;
            this.name = TextUtils.isEmpty(name) ? account : name;
            this.avatar = avatar;
            this.note = note;
            this.tag = tag;
        }

        public static Item of(FriendInfo f) {
            return new Item(f.getAccount(), f.getName(), f.getUserInfo() == null ? null : f.getUserInfo().getAvatar(), null, null);
        }
    }

    public interface OnItemClickListener {
        void onClick(Item item);
    }

    private final List<Item> items = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private OnItemClickListener listener;
    private Set<String> checked;

    public ContactListView(Context context) {
        this(context, null);
    }

    public ContactListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(row(parent.getContext())) {};
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Item item = items.get(position);
                LinearLayout row = (LinearLayout) holder.itemView;
                CheckBox box = (CheckBox) row.getChildAt(0);
                box.setVisibility(checked == null ? GONE : VISIBLE);
                box.setChecked(checked != null && checked.contains(item.account));
                ((ContactAvatarView) row.getChildAt(1)).setData(item.avatar, item.name);
                LinearLayout texts = (LinearLayout) row.getChildAt(2);
                ((TextView) texts.getChildAt(0)).setText(item.name);
                TextView note = (TextView) texts.getChildAt(1);
                note.setText(item.note);
                note.setVisibility(TextUtils.isEmpty(item.note) ? GONE : VISIBLE);
                row.setOnClickListener(v -> {
                    if (listener != null) listener.onClick(item);
                });
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        };
        list.setAdapter(adapter);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private static LinearLayout row(Context context) {
        int pad = ScreenUtil.dip2px(12);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad + pad / 2, pad / 2, pad, pad / 2);
        row.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        CheckBox box = new CheckBox(context);
        box.setClickable(false);
        row.addView(box);
        int size = ScreenUtil.dip2px(40);
        row.addView(new ContactAvatarView(context), new LinearLayout.LayoutParams(size, size));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(pad, 0, 0, 0);
        TextView name = new TextView(context);
        name.setTextSize(15);
        name.setTextColor(Color.BLACK);
        name.setSingleLine();
        texts.addView(name);
        TextView note = new TextView(context);
        note.setTextSize(12);
        texts.addView(note);
        row.addView(texts, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return row;
    }

    public void setItems(List<Item> data) {
        items.clear();
        items.addAll(data);
        adapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** Shows check boxes, ticked for the accounts in the set (read again on refresh). */
    public void setChecked(Set<String> checked) {
        this.checked = checked;
        adapter.notifyDataSetChanged();
    }

    public void refresh() {
        adapter.notifyDataSetChanged();
    }
}
