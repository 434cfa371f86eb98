/*
 * Finds the result screen's title, icon, message and dismiss button in the bound source and stores
 * them on the ResultFragment. It also stores the error drawable, color and two strings used on
 * failure. The returned Unbinder later clears the view fields and the listener.
 */
package com.braretia.scanner.views;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.braretia.R;

public class ResultFragment$$ViewBinder<T extends ResultFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new InnerUnbinder<>(target, finder, source, res, theme);
  }

  protected static class InnerUnbinder<T extends ResultFragment> implements Unbinder {
    protected T target;

    private View view2131493023;

    protected InnerUnbinder(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
      this.target = target;

      View view;
      target.title = finder.findRequiredViewAsType(source, R.id.result_title, "field 'title'", TextView.class);
      target.icon = finder.findRequiredViewAsType(source, R.id.result_icon, "field 'icon'", ImageView.class);
      target.message = finder.findRequiredViewAsType(source, R.id.result_message, "field 'message'", TextView.class);
      // Found once as a plain View, so the same reference serves the field, the listener and the
      // removal in unbind.
      view = finder.findRequiredView(source, R.id.dismiss_btn, "field 'dismissBtn' and method 'onClickToDismiss'");
      target.dismissBtn = finder.castView(view, R.id.dismiss_btn, "field 'dismissBtn'");
      view2131493023 = view;
      // The debouncing listener ignores further clicks until the main thread has handled the
      // current one, so a double tap dismisses once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickToDismiss();
        }
      });
      // Resources are read with the context theme and stay on the fragment after unbind, since
      // unbind clears only the views and the listener.
      target.cross = Utils.getDrawable(res, theme, R.drawable.icon_cross);
      target.errorColor = Utils.getColor(res, theme, R.color.error);
      target.invalidTitle = res.getString(R.string.prompt_product_validation);
      target.invalidMsg = res.getString(R.string.validity_invalid);
    }

    @Override public void unbind() {
      T target = this.target;
      // Unbind works once. The nulled target marks it as done, and a repeat call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.title = null;
      target.icon = null;
      target.message = null;
      target.dismissBtn = null;

      // Detaching the listener keeps a stray click from reaching the fragment after its views are
      // gone.
      view2131493023.setOnClickListener(null);
      view2131493023 = null;

      this.target = null;
    }
  }
}
