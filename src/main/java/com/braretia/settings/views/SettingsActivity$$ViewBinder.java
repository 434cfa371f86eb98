/*
 * Binds a SettingsActivity's views. bind hands the work to an InnerUnbinder, whose constructor
 * fills the activity's text view fields from the source and routes logout taps, debounced, to
 * onClickLogout. The same object later clears those fields and the listener, and the target it
 * holds doubles as the flag that the bindings are live.
 */
package com.braretia.settings.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.braretia.R;

/**
 * Binds SettingsActivity's three text views and its sign-out click; unbind() undoes this.
 */
public class SettingsActivity$$ViewBinder<T extends SettingsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SettingsActivity> implements Unbinder {
    protected T target;

    private View logoutView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Fails if the id is absent or the view is not a TextView; the string only labels that
      // failure.
      target.activationCode = finder.findRequiredViewAsType(source, R.id.activation_code, "field 'activationCode'", TextView.class);
      target.accountStartDate = finder.findRequiredViewAsType(source, R.id.account_start_date, "field 'accountStartDate'", TextView.class);
      target.accountEndDate = finder.findRequiredViewAsType(source, R.id.account_end_date, "field 'accountEndDate'", TextView.class);
      View view = finder.findRequiredView(source, R.id.btn_logout, "method 'onClickLogout'");
      // Kept here because the activity has no field for the button, and unbind must detach its
      // listener.
      logoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickLogout();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is set to null at the end of unbind, so a second unbind lands here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.activationCode = null;
      target.accountStartDate = null;
      target.accountEndDate = null;

      logoutView.setOnClickListener(null);
      logoutView = null;

      this.target = null;
    }
  }
}
