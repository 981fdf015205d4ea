/*
 * Exposes the views of the activity_book_time layout as final fields: a calendar, two recycler
 * views, and the bindings of two included layouts, one for the toolbar and one for an error view.
 * The inflate method inflates the layout through the data binding library and returns a subclass
 * instance whose constructor supplies these references.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import com.elbeZa.R;

/**
 * Binding for the activity_book_time layout.
 */
public abstract class ActivityBookTimeBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calenderview;

  @NonNull
  public final ContentErrorBinding includedError;

  @NonNull
  public final RecyclerView listviewTimes;

  @NonNull
  public final ContentToolbarBinding mToolBar;

  @NonNull
  public final RecyclerView rvDate;

  /**
   * Both included bindings are registered as contained, first the error binding and then the
   * toolbar binding, each right after its field is set.
   */
  protected ActivityBookTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calenderview,
      ContentErrorBinding includedError,
      RecyclerView listviewTimes,
      ContentToolbarBinding mToolBar,
      RecyclerView rvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calenderview = calenderview;
    this.includedError = includedError;
    // Must come after the assignment above, because the final field cannot be read before it is
    // set.
    setContainedBinding(this.includedError);
    this.listviewTimes = listviewTimes;
    this.mToolBar = mToolBar;
    setContainedBinding(this.mToolBar);
    this.rvDate = rvDate;
  }

  @NonNull
  public static ActivityBookTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; the returned instance is a subclass filled in from the
    // inflated tree.
    return ViewDataBinding.<ActivityBookTimeBinding>inflateInternal(inflater, R.layout.activity_book_time, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
