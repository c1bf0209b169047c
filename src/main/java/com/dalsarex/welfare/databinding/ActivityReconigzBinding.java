/*
 * Binds the activity_reconigz layout, a LinearLayout root whose backrl RelativeLayout and three
 * TextViews, idCardNo, name and phone, are exposed as final fields. Both inflate overloads lead
 * into bind, which resolves the four children by ID and only then calls the private constructor,
 * so a returned instance never has an unresolved field. A missing child aborts with a
 * NullPointerException that names the first absent ID.
 */
package com.dalsarex.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsarex.welfare.R;

public final class ActivityReconigzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backrl;

  @NonNull
  public final TextView idCardNo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  private ActivityReconigzBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout backrl,
      @NonNull TextView idCardNo, @NonNull TextView name, @NonNull TextView phone) {
    this.rootView = rootView;
    this.backrl = backrl;
    this.idCardNo = idCardNo;
    this.name = name;
    this.phone = phone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReconigzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReconigzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent is used only for layout parameters. Attaching is done separately through addView,
    // so passing attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_reconigz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReconigzBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the ID of the first missing view.
    int id;
    // Checks run in the order backrl, idCardNo, name, phone; a layout lacking both name and phone
    // reports name.
    missingId: {
      id = R.id.backrl;
      RelativeLayout backrl = ViewBindings.findChildViewById(rootView, id);
      if (backrl == null) {
        break missingId;
      }

      id = R.id.idCardNo;
      TextView idCardNo = ViewBindings.findChildViewById(rootView, id);
      if (idCardNo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout.
      return new ActivityReconigzBinding((LinearLayout) rootView, backrl, idCardNo, name, phone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
