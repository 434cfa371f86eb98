/*
 * Looks up the three views that LoginFragment uses, fills its fields from a given source, and
 * sends taps on the submit button to onClickVerify. bind does no lookups itself: it returns an
 * InnerUnbinder, whose constructor does the binding. unbind later clears the fields and the click
 * listener, and a second unbind call throws.
 */
package com.braretia.login.views;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.braretia.R;

public class LoginFragment$$ViewBinder<T extends LoginFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  protected static class InnerUnbinder<T extends LoginFragment> implements Unbinder {
    protected T target;

    /**
     * Keeps the button view so unbind can still remove its listener after
     * target.verificationButton has been set to null.
     */
    private View view2131493025;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.btn_submit_verification, "field 'verificationButton' and method 'onClickVerify'");
      target.verificationButton = finder.castView(view, R.id.btn_submit_verification, "field 'verificationButton'");
      view2131493025 = view;
      // Butter Knife's debouncing listener ignores quick repeat taps, so a double tap gives one
      // onClickVerify call.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickVerify();
        }
      });
      target.verificationInput = finder.findRequiredViewAsType(source, R.id.input_verification, "field 'verificationInput'", EditText.class);
      target.progressBar = finder.findRequiredViewAsType(source, R.id.login_progress, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means this instance was already unbound.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.verificationButton = null;
      target.verificationInput = null;
      target.progressBar = null;

      view2131493025.setOnClickListener(null);
      view2131493025 = null;

      this.target = null;
    }
  }
}
