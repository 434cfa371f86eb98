/*
 * Saves isSuccess into a Bundle under a key prefixed with this class's full name and restores it,
 * so the pass or fail outcome survives a state save.
 */
package com.braretia.scanner.views;

import android.os.Bundle;

import icepick.Injector;

public class ResultFragment$$Icepick<T extends ResultFragment> extends Injector.Object<T> {
  private static final Injector.Helper H = new Injector.Helper("com.braretia.scanner.views.ResultFragment$$Icepick.");
  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.isSuccess = H.getBoolean(state, "isSuccess");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "isSuccess", target.isSuccess);
  }
}
