/*
 * Holds typed references to the card and three text views of the view_notification_list layout.
 * inflate asks the data binding runtime to inflate the layout and create the generated subclass.
 * That subclass finds the views and calls the protected constructor, which stores each one in its
 * final field. The card is filled from slot 0, so it is the layout's root view.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.elbeZa.R;

/**
 * Binding for the view_notification_list layout.
 */
public abstract class ViewNotificationListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvNotification;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtDate;

  /**
   * Views are taken in alphabetical field order: the card, then tvSubTitle, tvTitle and txtDate.
   */
  protected ViewNotificationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvNotification,
      TextView tvSubTitle,
      TextView tvTitle,
      TextView txtDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvNotification = cvNotification;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.txtDate = txtDate;
  }

  @NonNull
  public static ViewNotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewNotificationListBinding>inflateInternal(inflater, R.layout.view_notification_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
