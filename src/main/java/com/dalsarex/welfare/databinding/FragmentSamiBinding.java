/*
 * Gives typed access to the fragment_sami layout: two WheelPicker views, cancel and ok TextViews
 * and a plain view_line View under a ConstraintLayout root. inflate builds the layout and hands
 * its root to bind. bind resolves each child in turn and builds the object only if all of them
 * exist, so every public field is non-null.
 */
package com.dalsarex.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.WheelPicker;
import com.dalsarex.welfare.R;

public final class FragmentSamiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final WheelPicker mWheelPicker1;

  @NonNull
  public final WheelPicker mWheelPicker2;

  @NonNull
  public final TextView ok;

  @NonNull
  public final View viewLine;

  private FragmentSamiBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull WheelPicker mWheelPicker1, @NonNull WheelPicker mWheelPicker2, @NonNull TextView ok,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.mWheelPicker1 = mWheelPicker1;
    this.mWheelPicker2 = mWheelPicker2;
    this.ok = ok;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSamiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSamiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always receives the layout's own root. The parent,
    // when given, is used only for layout params and is added to by hand below.
    View root = inflater.inflate(R.layout.fragment_sami, parent, false);
    // Setting attachToParent with a null parent fails here, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSamiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The ids mWheelPicker_1 and mWheelPicker_2 become the fields mWheelPicker1 and
      // mWheelPicker2, while the exception message shows the id form.
      id = R.id.mWheelPicker_1;
      WheelPicker mWheelPicker1 = ViewBindings.findChildViewById(rootView, id);
      if (mWheelPicker1 == null) {
        break missingId;
      }

      id = R.id.mWheelPicker_2;
      WheelPicker mWheelPicker2 = ViewBindings.findChildViewById(rootView, id);
      if (mWheelPicker2 == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new FragmentSamiBinding((ConstraintLayout) rootView, cancel, mWheelPicker1,
          mWheelPicker2, ok, viewLine);
    }
    // Reached only through a break, with id holding the first lookup that failed. For example, a
    // layout without cancel yields a message ending in :id/cancel, and the later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
