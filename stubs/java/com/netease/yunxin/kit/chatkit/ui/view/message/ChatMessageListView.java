// Stand-in for NetEase chatkit-ui's ChatMessageListView (not served by any registry): a RecyclerView of a session's messages,
// each drawn by the holder registered for its custom "type" (ChatKitClient) or by the built-in text holder.
package com.netease.yunxin.kit.chatkit.ui.view.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatTextMessageViewHolder;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ChatMessageListView extends RecyclerView {
    private static final int CUSTOM_BASE = 1000;
    public interface OnMessageClickListener {
        void onClick(IMMessage message);
    }

    private final List<ChatMessageBean> messages = new ArrayList<>();
    private OnMessageClickListener clickListener;

    public ChatMessageListView(@NonNull Context context) {
        this(context, null);
    }

    public ChatMessageListView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<ChatBaseMessageViewHolder>() {
            @NonNull
            @Override
            public ChatBaseMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ChatBaseMessageViewHolderBinding binding = ChatBaseMessageViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Class<? extends ChatBaseMessageViewHolder> cls = viewType >= CUSTOM_BASE
                        ? ChatKitClient.getCustomViewHolder(viewType - CUSTOM_BASE) : ChatTextMessageViewHolder.class;
                try {
                    ChatBaseMessageViewHolder holder = cls.getConstructor(ChatBaseMessageViewHolderBinding.class, int.class).newInstance(binding, viewType);
                    holder.attach(parent);
                    return holder;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot create " + cls, e);
                }
            }

            @Override
            public void onBindViewHolder(@NonNull ChatBaseMessageViewHolder holder, int position) {
                holder.bindData(messages.get(position), position == 0 ? null : messages.get(position - 1));
                IMMessage m = messages.get(position).getMessageData().getMessage();
                holder.itemView.setOnClickListener(clickListener == null ? null : v -> clickListener.onClick(m));
            }

            @Override
            public int getItemViewType(int position) {
                String attach = messages.get(position).getMessageData().getMessage().getAttachStr();
                try {
                    int type = attach == null ? -1 : new JSONObject(attach).optInt("type", -1);
                    return ChatKitClient.getCustomViewHolder(type) == null ? 0 : CUSTOM_BASE + type;
                } catch (JSONException e) {
                    return 0;
                }
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        });
    }

    public void setOnMessageClickListener(OnMessageClickListener listener) {
        clickListener = listener;
    }

    public void setMessages(List<IMMessage> list) {
        messages.clear();
        for (IMMessage m : list) messages.add(new ChatMessageBean(new IMMessageInfo(m)));
        getAdapter().notifyDataSetChanged();
        scrollToPosition(messages.size() - 1);
    }

    /** Replaces the row of the same message, or appends the message and scrolls to it. */
    public void addOrUpdate(IMMessage m) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getMessageData().getMessage().isTheSame(m)) {
                messages.set(i, new ChatMessageBean(new IMMessageInfo(m)));
                getAdapter().notifyItemChanged(i);
                return;
            }
        }
        messages.add(new ChatMessageBean(new IMMessageInfo(m)));
        getAdapter().notifyItemInserted(messages.size() - 1);
        scrollToPosition(messages.size() - 1);
    }
}
