/*
 * Wires ContactActivity's views. bind() builds an InnerUnbinder whose constructor finds the name,
 * business and question inputs in the source and stores them on the target. It also attaches a
 * listener to the send button that calls target.onClickSend(). The unbinder keeps the target and
 * the button, so unbind() can null the three fields and detach the listener. A second unbind()
 * throws, because target is cleared on the first.
 */
package com.braretia.contact.views;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.braretia.R;

/**
 * Binds ContactActivity's three inputs and its send click; unbind() undoes this.
 */
public class ContactActivity$$ViewBinder<T extends ContactActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ContactActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so that unbind() can remove the click listener it set.
     */
    private View sendView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // The quoted description names the field in the error raised when the view is missing or has
      // another type.
      target.nameInput = finder.findRequiredViewAsType(source, R.id.input_name, "field 'nameInput'", EditText.class);
      target.businessInput = finder.findRequiredViewAsType(source, R.id.input_business, "field 'businessInput'", EditText.class);
      target.questionInput = finder.findRequiredViewAsType(source, R.id.input_question, "field 'questionInput'", EditText.class);
      View view = finder.findRequiredView(source, R.id.btn_send, "method 'onClickSend'");
      sendView = view;
      // The debouncing listener folds rapid repeated taps into one question.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickSend();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target is the only record that bindings were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.nameInput = null;
      target.businessInput = null;
      target.questionInput = null;

      sendView.setOnClickListener(null);
      sendView = null;

      this.target = null;
    }
  }
}
