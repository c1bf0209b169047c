/*
 * Binds the chat_view_layout layout to typed references for its LinearLayout root and seven
 * descendants. These include a BackTitleBar title, a ChatMessageListView message list and a
 * MessageBottomLayout input area. The inflate overloads build the tree and delegate to bind, which
 * checks each required id in order. A binding is created only when every view is present.
 * Otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.view.input.MessageBottomLayout;
import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageListView;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class ChatViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout helpLL;

  @NonNull
  public final TextView helpTv;

  @NonNull
  public final MessageBottomLayout inputView;

  @NonNull
  public final TextView kfTv;

  @NonNull
  public final ChatMessageListView messageView;

  @NonNull
  public final BackTitleBar title;

  @NonNull
  public final TextView tvNotification;

  /**
   * Reached only from bind, after all seven lookups have succeeded, so every field is non-null for
   * the life of the binding.
   */
  private ChatViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout helpLL,
      @NonNull TextView helpTv, @NonNull MessageBottomLayout inputView, @NonNull TextView kfTv,
      @NonNull ChatMessageListView messageView, @NonNull BackTitleBar title,
      @NonNull TextView tvNotification) {
    this.rootView = rootView;
    this.helpLL = helpLL;
    this.helpTv = helpTv;
    this.inputView = inputView;
    this.kfTv = kfTv;
    this.messageView = messageView;
    this.title = title;
    this.tvNotification = tvNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means the root's layout_ attributes are not applied and the result is left detached.
   */
  @NonNull
  public static ChatViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams; attaching is deferred to the branch below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatViewLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Breaking out skips the return, and id still holds the failed lookup. For example, a layout
    // without tv_notification reaches the error lines with id equal to R.id.tv_notification.
    missingId: {
      id = R.id.helpLL;
      LinearLayout helpLL = ViewBindings.findChildViewById(rootView, id);
      if (helpLL == null) {
        break missingId;
      }

      id = R.id.helpTv;
      TextView helpTv = ViewBindings.findChildViewById(rootView, id);
      if (helpTv == null) {
        break missingId;
      }

      id = R.id.inputView;
      MessageBottomLayout inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.kfTv;
      TextView kfTv = ViewBindings.findChildViewById(rootView, id);
      if (kfTv == null) {
        break missingId;
      }

      id = R.id.messageView;
      ChatMessageListView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.title;
      BackTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The layout id tv_notification differs in form from the field name tvNotification, so
      // renaming one does not rename the other.
      id = R.id.tv_notification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, and only after
      // every child has been found.
      return new ChatViewLayoutBinding((LinearLayout) rootView, helpLL, helpTv, inputView, kfTv,
          messageView, title, tvNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
