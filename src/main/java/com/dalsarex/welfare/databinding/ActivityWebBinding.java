/*
 * Binds the activity_web layout, a LinearLayout root that holds two RelativeLayouts, backrl and
 * title, and the WebView webV. inflate creates the tree and hands it to bind. bind fetches the
 * three children by id and builds the binding only when all of them are present. Otherwise it
 * throws with the resource name of the missing id.
 */
package com.dalsarex.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsarex.welfare.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backrl;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final WebView webV;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout backrl,
      @NonNull RelativeLayout title, @NonNull WebView webV) {
    this.rootView = rootView;
    this.backrl = backrl;
    this.title = title;
    this.webV = webV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so parent can supply LayoutParams, then attaches
   * with addView. attachToParent true with a null parent fails in addView.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run backrl, title, webV; if title is missing, webV is never searched and the message
   * names title.
   */
  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.backrl;
      RelativeLayout backrl = ViewBindings.findChildViewById(rootView, id);
      if (backrl == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webV;
      WebView webV = ViewBindings.findChildViewById(rootView, id);
      if (webV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is any view type other than
      // LinearLayout.
      return new ActivityWebBinding((LinearLayout) rootView, backrl, title, webV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
