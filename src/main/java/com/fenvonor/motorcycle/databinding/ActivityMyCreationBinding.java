/*
 * View binding for activity_my_creation. inflate builds the layout, and bind looks up the
 * RecyclerView and Toolbar under the root, failing at once with the missing view's resource name.
 */
package com.fenvonor.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvonor.motorcycle.R;

/**
 * Typed holder for activity_my_creation: the LinearLayout root, a Toolbar and a RecyclerView.
 */
public final class ActivityMyCreationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recMyCreation;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMyCreationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recMyCreation, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recMyCreation = recMyCreation;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCreationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it names the view that was missing.
      id = R.id.rec_my_creation;
      RecyclerView recMyCreation = ViewBindings.findChildViewById(rootView, id);
      if (recMyCreation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root fails this cast.
      return new ActivityMyCreationBinding((LinearLayout) rootView, recMyCreation, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout without the toolbar breaks out at the second check, and the message ends
    // with the toolbar's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
