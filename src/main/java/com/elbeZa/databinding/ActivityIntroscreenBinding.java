/*
 * Abstract binding for activity_introscreen that exposes its get-started Button and intro
 * ViewPager as final fields. The subclass supplies both views, and inflate creates instances.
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
import android.widget.Button;
import com.elbeZa.R;

/**
 * Binding for the activity_introscreen layout.
 */
public abstract class ActivityIntroscreenBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGetStarted;

  @NonNull
  public final ViewPager vpIntro;

  /**
   * Only stores the two views it is given and does not look them up, so the subclass must pass
   * them in this parameter order.
   */
  protected ActivityIntroscreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGetStarted,
      ViewPager vpIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetStarted = btnGetStarted;
    this.vpIntro = vpIntro;
  }

  @NonNull
  public static ActivityIntroscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, and passes root and attachToRoot through as for
    // LayoutInflater.
    return ViewDataBinding.<ActivityIntroscreenBinding>inflateInternal(inflater, R.layout.activity_introscreen, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
