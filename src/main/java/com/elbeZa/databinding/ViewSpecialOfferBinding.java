/*
 * Gives callers typed access to the single offer image view of the special offer layout and
 * inflates that layout into a binding. The subclass ViewSpecialOfferBindingImpl supplies the image
 * view found in the inflated tree.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.elbeZa.R;

/**
 * Binding for the view_special_offer layout.
 */
public abstract class ViewSpecialOfferBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and declared non-null; the offer picture is loaded into this
   * view.
   */
  @NonNull
  public final ImageView imgOffers;

  protected ViewSpecialOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgOffers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOffers = imgOffers;
  }

  /**
   * Inflates R.layout.view_special_offer with the default binding component, attaching the views
   * to root only when attachToRoot is true.
   */
  @NonNull
  public static ViewSpecialOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewSpecialOfferBinding>inflateInternal(inflater, R.layout.view_special_offer, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
