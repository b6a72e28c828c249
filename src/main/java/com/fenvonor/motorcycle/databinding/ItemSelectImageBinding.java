/*
 * Binds the item_select_image layout, whose RelativeLayout root holds a CardView and a main
 * ImageView. The inflate overloads inflate it and delegate to bind, which finds the two children
 * by ID and then exposes the root twice: through getRoot and through the public root field. Both
 * refer to the same RelativeLayout.
 */
package com.fenvonor.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvonor.motorcycle.R;

public final class ItemSelectImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardPremium;

  @NonNull
  public final ImageView imgMain;

  /**
   * This is the same object as rootView. It is taken from the root view itself rather than looked
   * up by ID, so it can never be the missing view.
   */
  @NonNull
  public final RelativeLayout root;

  private ItemSelectImageBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardPremium,
      @NonNull ImageView imgMain, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.cardPremium = cardPremium;
    this.imgMain = imgMain;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout's root as the result; parent, if given, only
    // provides layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectImageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one is reported by its ID.
    int id;
    // A miss breaks out with id still naming the failed lookup; for example, id is R.id.img_main
    // when cardPremium was found but img_main was not.
    missingId: {
      id = R.id.cardPremium;
      CardView cardPremium = ViewBindings.findChildViewById(rootView, id);
      if (cardPremium == null) {
        break missingId;
      }

      id = R.id.img_main;
      ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      // No lookup is needed because the root view is the view exposed here; the cast fails with
      // ClassCastException if it is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ItemSelectImageBinding((RelativeLayout) rootView, cardPremium, imgMain, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
