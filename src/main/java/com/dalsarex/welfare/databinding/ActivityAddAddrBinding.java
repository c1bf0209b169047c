/*
 * Binds the views of the activity_add_addr layout to typed fields, so callers can reach them
 * without repeated lookups. Callers either use inflate to create the view tree or call bind on an
 * existing one; both paths end in bind. bind finds each required child and builds an instance only
 * when all nine are present. getRoot then returns the top LinearLayout.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsarex.welfare.R;

public final class ActivityAddAddrBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree. bind casts the supplied root to LinearLayout, so a
   * layout with another root type fails with ClassCastException, but only after all the lookups
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backrl;

  @NonNull
  public final LinearLayout choosePro;

  @NonNull
  public final SwitchCompat defaltCp;

  @NonNull
  public final EditText detail;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView provice;

  @NonNull
  public final RelativeLayout save;

  @NonNull
  public final EditText tel;

  @NonNull
  public final RelativeLayout title;

  private ActivityAddAddrBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout backrl,
      @NonNull LinearLayout choosePro, @NonNull SwitchCompat defaltCp, @NonNull EditText detail,
      @NonNull EditText name, @NonNull TextView provice, @NonNull RelativeLayout save,
      @NonNull EditText tel, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.backrl = backrl;
    this.choosePro = choosePro;
    this.defaltCp = defaltCp;
    this.detail = detail;
    this.name = name;
    this.provice = provice;
    this.save = save;
    this.tel = tel;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddrBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards; the parent still lets
    // the inflater build layout params for the root. If attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_addr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its resource id in id before searching, so when a view comes back null,
    // the break leaves id naming exactly that missing view.
    missingId: {
      id = R.id.backrl;
      RelativeLayout backrl = ViewBindings.findChildViewById(rootView, id);
      if (backrl == null) {
        break missingId;
      }

      id = R.id.choosePro;
      LinearLayout choosePro = ViewBindings.findChildViewById(rootView, id);
      if (choosePro == null) {
        break missingId;
      }

      id = R.id.defalt_cp;
      SwitchCompat defaltCp = ViewBindings.findChildViewById(rootView, id);
      if (defaltCp == null) {
        break missingId;
      }

      id = R.id.detail;
      EditText detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.provice;
      TextView provice = ViewBindings.findChildViewById(rootView, id);
      if (provice == null) {
        break missingId;
      }

      id = R.id.save;
      RelativeLayout save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tel;
      EditText tel = ViewBindings.findChildViewById(rootView, id);
      if (tel == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups returned a view.
      return new ActivityAddAddrBinding((LinearLayout) rootView, backrl, choosePro, defaltCp,
          detail, name, provice, save, tel, title);
    }
    // Example: if save is absent, the lookups for backrl through provice succeed, id holds
    // R.id.save, and the message ends with the full resource name of save; later views such as tel
    // and title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
