/*
 * Exposes the activity_webview layout's included toolbar binding and its WebView as final fields
 * that a concrete subclass fills from mapped views, and inflate builds such an instance through
 * the default binding component.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.elbeZa.R;

/**
 * Binding for the activity_webview layout.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ContentToolbarBinding includedToolbar;

  @NonNull
  public final WebView wvTnC;

  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentToolbarBinding includedToolbar,
      WebView wvTnC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    // Registers the toolbar binding as a child, so the toolbar's pending bindings run when this
    // binding executes its own.
    setContainedBinding(this.includedToolbar);
    this.wvTnC = wvTnC;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
