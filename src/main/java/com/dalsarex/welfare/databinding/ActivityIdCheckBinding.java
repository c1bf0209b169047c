/*
 * Binds the activity_id_check layout to its LinearLayout root and six children: three EditTexts
 * (idCardNo, nameEdit, phoneEt), the TextView submitF and two RelativeLayouts (backrl, title).
 * Either inflate overload yields the view tree and defers to bind. bind looks up the ids in field
 * order and returns a binding only when none are missing. The first absent id is reported by name
 * in a NullPointerException.
 */
package com.dalsarex.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsarex.welfare.R;

/**
 * All fields are final and set once, so a binding stays tied to the one view tree it was built
 * from, and a fresh tree needs a fresh bind call.
 */
public final class ActivityIdCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backrl;

  @NonNull
  public final EditText idCardNo;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView submitF;

  @NonNull
  public final RelativeLayout title;

  private ActivityIdCheckBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout backrl,
      @NonNull EditText idCardNo, @NonNull EditText nameEdit, @NonNull EditText phoneEt,
      @NonNull TextView submitF, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.backrl = backrl;
    this.idCardNo = idCardNo;
    this.nameEdit = nameEdit;
    this.phoneEt = phoneEt;
    this.submitF = submitF;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the parent's type generate the root's
    // LayoutParams without attaching the root. Attaching is left to addView, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_id_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdCheckBinding bind(@NonNull View rootView) {
    int id;
    // For example, with backrl and idCardNo found but nameEdit absent, the block breaks with id
    // equal to R.id.nameEdit, and phoneEt, submitF and title are never looked up.
    missingId: {
      id = R.id.backrl;
      RelativeLayout backrl = ViewBindings.findChildViewById(rootView, id);
      if (backrl == null) {
        break missingId;
      }

      id = R.id.idCardNo;
      EditText idCardNo = ViewBindings.findChildViewById(rootView, id);
      if (idCardNo == null) {
        break missingId;
      }

      id = R.id.nameEdit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.phoneEt;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.submitF;
      TextView submitF = ViewBindings.findChildViewById(rootView, id);
      if (submitF == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityIdCheckBinding((LinearLayout) rootView, backrl, idCardNo, nameEdit,
          phoneEt, submitF, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
