/*
 * Finds the info screen's views and colors in the bound source and stores them on the
 * InfoFragment's fields, and wires the dismiss button to onDismissClicked. The returned Unbinder
 * clears the view fields and the listener later.
 */
package com.braretia.scanner.views;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.braretia.R;

public class InfoFragment$$ViewBinder<T extends InfoFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new InnerUnbinder<>(target, finder, source, res, theme);
  }

  /**
   * Holds the target and the dismiss button until unbind, so the click listener can be removed
   * once.
   */
  protected static class InnerUnbinder<T extends InfoFragment> implements Unbinder {
    protected T target;

    private View view2131493023;

    protected InnerUnbinder(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
      this.target = target;

      View view;
      // The quoted text names the field in the error raised when a required view is missing from
      // the layout.
      target.productCode = finder.findRequiredViewAsType(source, R.id.product_code, "field 'productCode'", TextView.class);
      target.description = finder.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
      target.category = finder.findRequiredViewAsType(source, R.id.category, "field 'category'", TextView.class);
      // The dismiss button is both a field and a click target. It is found once as a plain View,
      // cast for the field, and kept in view2131493023 for unbind.
      view = finder.findRequiredView(source, R.id.dismiss_btn, "field 'dismissBtn' and method 'onDismissClicked'");
      target.dismissBtn = finder.castView(view, R.id.dismiss_btn, "field 'dismissBtn'");
      view2131493023 = view;
      // DebouncingOnClickListener ignores further clicks until the main thread has handled the
      // current one, so a rapid double tap calls onDismissClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onDismissClicked();
        }
      });
      target.validFlag = finder.findRequiredViewAsType(source, R.id.valid_flag, "field 'validFlag'", TextView.class);
      // Colors are resolved with the context's theme. They are plain ints and unbind does not
      // clear them.
      target.successColor = Utils.getColor(res, theme, R.color.success);
      target.errorColor = Utils.getColor(res, theme, R.color.error);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind call throws, because target is set to null at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.productCode = null;
      target.description = null;
      target.category = null;
      target.dismissBtn = null;
      target.validFlag = null;

      // Removing the listener stops a late click from calling into a fragment whose views are
      // gone.
      view2131493023.setOnClickListener(null);
      view2131493023 = null;

      this.target = null;
    }
  }
}
