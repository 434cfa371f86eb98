/*
 * Shared lifecycle base for fragments, typed by the routable it reports to through
 * setFragmentRoutable. Each overridden callback except onCreateView calls the superclass and then
 * logs a verbose line. onCreate caches the subclass tag and runs inject. onViewCreated binds
 * ButterKnife to the created view. onActivityCreated restores Icepick state, and
 * onSaveInstanceState writes it.
 */
package com.braretia.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.braretia.utils.LoggingUtils;

import icepick.Icepick;

/**
 * The base fragment that contains all base implementation and all other secondary fragments
 * override/extend in order to decrease boilerplate code.
 */
public abstract class BaseFragment<T extends IFragmentRoutable> extends Fragment {

    private String tag;

    public String getLoggingTag() {
        // A null or empty cached value is asked for again, but onCreate normally fills it first.
        if (tag == null || tag.isEmpty()) {
            tag = setTag();
        }

        return tag;
    }

    /**
     * Pass the implemented view to this method for routing between different activities and
     * fragments.
     */
    public abstract void setFragmentRoutable(T routable);

    public BaseFragment() { }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This overwrites any tag cached earlier, so setTag runs again on every onCreate.
        tag = setTag();
        // The log tag here comes from Fragment.getTag, the tag the fragment was added under, while
        // the value from setTag sits in the field that getLoggingTag reads.
        LoggingUtils.logVerbose(getTag(), "onCreate");
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LoggingUtils.logVerbose(getTag(), "onAttach");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
    Bundle savedInstanceState) {
        // Subclasses override this to inflate their layout; the base adds nothing to Fragment's
        // own behaviour.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LoggingUtils.logVerbose(getTag(), "onViewCreated");
        // Binding needs the view passed in, because the fragment has no content view of its own to
        // search.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LoggingUtils.logVerbose(getTag(), "onActivityCreated");
        // State is restored here, after the view exists, so restored fields can be applied to
        // views that are already bound.
        Icepick.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        LoggingUtils.logVerbose(getTag(), "onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        LoggingUtils.logVerbose(getTag(), "onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        LoggingUtils.logVerbose(getTag(), "onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        LoggingUtils.logVerbose(getTag(), "onStop");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        LoggingUtils.logVerbose(getTag(), "onSaveInstanceState");
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LoggingUtils.logVerbose(getTag(), "onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoggingUtils.logVerbose(getTag(), "onDestroy");
    }

    /**
     * Set the tag that'll be used for logging.
     */
    protected abstract String setTag();

    /**
     * Inject Dagger here bind dependencies.
     */
    protected abstract void inject();

}
