/*
 * Saves the fragment's productInfo into a Bundle and reads it back, under a key prefixed with this
 * class's full name, so the shown product survives a state save.
 */
package com.braretia.scanner.views;

import android.os.Bundle;

import com.braretia.data.api.models.ProductInfo;

import icepick.Injector;

public class InfoFragment$$Icepick<T extends com.braretia.scanner.views.InfoFragment> extends Injector.Object<T> {
  private static final Injector.Helper H = new Injector.Helper("com.braretia.scanner.views.InfoFragment$$Icepick.");
  /**
   * A null state means nothing was saved, so productInfo keeps its value and the parent restore is
   * skipped.
   */
  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.productInfo = (ProductInfo) H.getParcelable(state, "productInfo");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "productInfo", target.productInfo);
  }
}
