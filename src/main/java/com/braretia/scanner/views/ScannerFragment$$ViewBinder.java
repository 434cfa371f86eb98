/*
 * Binds the scanner fragment's views to its fields and its scan button to onClickScanBtn, and
 * later undoes that binding. bind creates an InnerUnbinder. Its constructor looks up each required
 * view in source by id and stores it on the target. Its unbind clears those fields and removes the
 * click listener. The unbinder keeps the target and the button view so that unbind can reach them,
 * and it works only once, because a second call finds target null and throws.
 */
package com.braretia.scanner.views;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.journeyapps.barcodescanner.BarcodeView;
import com.braretia.R;

public class ScannerFragment$$ViewBinder<T extends ScannerFragment> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the target and the button view from binding until unbind, so the listener can be
     * detached from the same view it was set on.
     */
    protected static class InnerUnbinder<T extends ScannerFragment> implements Unbinder {
        protected T target;

        private View scanBtnView;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.barcodeView = finder.findRequiredViewAsType(source, R.id.scanner_view, "field 'barcodeView'", BarcodeView.class);
            target.viewFinder = finder.findRequiredViewAsType(source, R.id.view_finder, "field 'viewFinder'", ImageView.class);
            target.tabLayout = finder.findRequiredViewAsType(source, R.id.scanner_tabs, "field 'tabLayout'", TabLayout.class);
            target.location = finder.findRequiredViewAsType(source, R.id.gps_address, "field 'location'", TextView.class);
            target.dateTime = finder.findRequiredViewAsType(source, R.id.date_time, "field 'dateTime'", TextView.class);
            // The button is looked up once and used for both the field and the click listener. It
            // is kept in scanBtnView because unbind needs that exact view to remove the listener.
            View view = finder.findRequiredView(source, R.id.scan_btn, "field 'scanBtn' and method 'onClickScanBtn'");
            target.scanBtn = finder.castView(view, R.id.scan_btn, "field 'scanBtn'");
            scanBtnView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickScanBtn();
                }
            });
        }

        @Override public void unbind() {
            T target = this.target;
            // target becomes null at the end of the first unbind, so any repeated call ends here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.barcodeView = null;
            target.viewFinder = null;
            target.tabLayout = null;
            target.location = null;
            target.dateTime = null;
            target.scanBtn = null;

            // The anonymous listener captures target, so clearing it stops the button view from
            // keeping the fragment reachable.
            scanBtnView.setOnClickListener(null);
            scanBtnView = null;

            this.target = null;
        }
    }
}
