/*
 * Binds the activity_regis_wall layout: a LinearLayout root with four ImageViews, three EditTexts
 * and two RelativeLayouts, each held in a public final field. inflate creates the view tree and
 * passes it to bind, which is also the entry point for a view that is already inflated. bind looks
 * up all nine children by ID before it calls the private constructor. The first absent child in
 * lookup order ends the call with a NullPointerException that carries its resource name, so a
 * partly filled binding is never returned.
 */
package com.dalsarex.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsarex.welfare.R;

public final class ActivityRegisWallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backAdd;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RelativeLayout backrl;

  @NonNull
  public final RelativeLayout confirmBtn;

  @NonNull
  public final ImageView fontAdd;

  @NonNull
  public final ImageView fontIv;

  /**
   * Here idCardNo is an EditText, while ActivityReconigzBinding binds the same R.id.idCardNo as a
   * TextView. Each layout must declare that ID on a view of the type its binding expects, or the
   * assignment after the lookup throws ClassCastException.
   */
  @NonNull
  public final EditText idCardNo;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final EditText phoneEt;

  private ActivityRegisWallBinding(@NonNull LinearLayout rootView, @NonNull ImageView backAdd,
      @NonNull ImageView backIv, @NonNull RelativeLayout backrl,
      @NonNull RelativeLayout confirmBtn, @NonNull ImageView fontAdd, @NonNull ImageView fontIv,
      @NonNull EditText idCardNo, @NonNull EditText nameEt, @NonNull EditText phoneEt) {
    this.rootView = rootView;
    this.backAdd = backAdd;
    this.backIv = backIv;
    this.backrl = backrl;
    this.confirmBtn = confirmBtn;
    this.fontAdd = fontAdd;
    this.fontIv = fontIv;
    this.idCardNo = idCardNo;
    this.nameEt = nameEt;
    this.phoneEt = phoneEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisWallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which gives a root with no layout parameters
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. addView does it when asked, which requires a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_regis_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisWallBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the ID of the first missing view.
    int id;
    // Lookup order is backAdd, backIv, backrl, confirmBtn, fontAdd, fontIv, idCardNo, nameEt,
    // phoneEt. If fontIv and phoneEt were both missing, id would hold fontIv's value when the
    // block breaks, so that name is reported.
    missingId: {
      id = R.id.backAdd;
      ImageView backAdd = ViewBindings.findChildViewById(rootView, id);
      if (backAdd == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.backrl;
      RelativeLayout backrl = ViewBindings.findChildViewById(rootView, id);
      if (backrl == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      RelativeLayout confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.fontAdd;
      ImageView fontAdd = ViewBindings.findChildViewById(rootView, id);
      if (fontAdd == null) {
        break missingId;
      }

      id = R.id.fontIv;
      ImageView fontIv = ViewBindings.findChildViewById(rootView, id);
      if (fontIv == null) {
        break missingId;
      }

      id = R.id.idCardNo;
      EditText idCardNo = ViewBindings.findChildViewById(rootView, id);
      if (idCardNo == null) {
        break missingId;
      }

      id = R.id.nameEt;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.phoneEt;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityRegisWallBinding((LinearLayout) rootView, backAdd, backIv, backrl,
          confirmBtn, fontAdd, fontIv, idCardNo, nameEt, phoneEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
