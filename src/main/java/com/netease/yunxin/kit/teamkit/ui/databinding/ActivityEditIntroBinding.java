/*
 * Wraps the activity_edit_intro layout: inflate builds the tree, and bind fetches the editor, the
 * back image and the save text view by id into final fields. bind checks them in the order
 * edit_text, ivBack, tvSave and throws on the first one that is absent; the root is cast to
 * LinearLayout.
 */
package com.netease.yunxin.kit.teamkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.teamkit.ui.R;

/**
 * Holds the views of activity_edit_intro: back, save and the announcement editor.
 */
public final class ActivityEditIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field editText maps the layout id edit_text; the underscore name is turned into camel
   * case.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSave;

  private ActivityEditIntroBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull ImageView ivBack, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.editText = editText;
    this.ivBack = ivBack;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters to the inflater; attaching happens
    // in the next step if asked.
    View root = inflater.inflate(R.layout.activity_edit_intro, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditIntroBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the cast to LinearLayout throws if the
      // root tag differs.
      return new ActivityEditIntroBinding((LinearLayout) rootView, editText, ivBack, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
