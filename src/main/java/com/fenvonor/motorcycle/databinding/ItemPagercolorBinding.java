/*
 * Gives typed access to the item_pagercolor layout: a LinearLayout root containing a RecyclerView
 * and a TextView for the color name. The inflate overloads inflate that layout and pass it to
 * bind, which looks up both children by ID and fails with the missing ID's resource name if either
 * is absent. A binding therefore exists only when both views were found.
 */
package com.fenvonor.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvonor.motorcycle.R;

public final class ItemPagercolorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rec2;

  @NonNull
  public final TextView tvColorName;

  private ItemPagercolorBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rec2,
      @NonNull TextView tvColorName) {
    this.rootView = rootView;
    this.rec2 = rec2;
    this.tvColorName = tvColorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagercolorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagercolorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; parent only supplies layout params, and the
    // attach step below requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pagercolor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagercolorBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one is reported by its ID.
    int id;
    // The break leaves id at the ID that failed, so a missing tv_color_name is reported by that
    // name even though rec_2 was found.
    missingId: {
      id = R.id.rec_2;
      RecyclerView rec2 = ViewBindings.findChildViewById(rootView, id);
      if (rec2 == null) {
        break missingId;
      }

      id = R.id.tv_color_name;
      TextView tvColorName = ViewBindings.findChildViewById(rootView, id);
      if (tvColorName == null) {
        break missingId;
      }

      // rec2 is the view with ID rec_2. Its adapter and layout manager are not set here, and the
      // cast requires a LinearLayout root.
      return new ItemPagercolorBinding((LinearLayout) rootView, rec2, tvColorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
