/*
 * Provides typed references to the views of the activity_offers_list layout (a ViewPager, a
 * RelativeLayout and two LinearLayouts) and to the binding of an included content_toolbar layout.
 * Static factories inflate that layout or wrap a view already made from it. Overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_offers_list and cast. The
 * constructor registers the toolbar binding as contained so its rebind requests go through this
 * binding.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elbeZa.R;

public abstract class ActivityOffersListBinding extends ViewDataBinding {
  /**
   * Held as a binding; the toolbar's views are reached through that binding's own fields.
   */
  @NonNull
  public final ContentToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout llOfferImageDots;

  /**
   * Declared as a RelativeLayout, so callers get RelativeLayout methods from it without a cast.
   */
  @NonNull
  public final RelativeLayout llOfferView;

  @NonNull
  public final LinearLayout llOffers;

  @NonNull
  public final ViewPager vpMedicalOffers;

  protected ActivityOffersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentToolbarBinding includedToolbar, LinearLayout llOfferImageDots,
      RelativeLayout llOfferView, LinearLayout llOffers, ViewPager vpMedicalOffers) {
    // The count of observed local fields goes to ViewDataBinding to size its listener table.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    // A rebind the toolbar binding requests is forwarded to this binding, so it is bound within
    // this binding's pass.
    setContainedBinding(this.includedToolbar);
    this.llOfferImageDots = llOfferImageDots;
    this.llOfferView = llOfferView;
    this.llOffers = llOffers;
    this.vpMedicalOffers = vpMedicalOffers;
  }

  @NonNull
  public static ActivityOffersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and is the parent of the inflated view only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ActivityOffersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ActivityOffersListBinding)inflateInternal(inflater, R.layout.activity_offers_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityOffersListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ActivityOffersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityOffersListBinding)inflateInternal(inflater, R.layout.activity_offers_list, null, false, bindingComponent);
  }

  public static ActivityOffersListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_offers_list without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(android.view.View)}.
   */
  @Deprecated
  public static ActivityOffersListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view came from activity_offers_list, since the layout id picks the binding
    // type.
    return (ActivityOffersListBinding)bind(bindingComponent, view, R.layout.activity_offers_list);
  }
}
