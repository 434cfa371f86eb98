/*
 * Shared lifecycle base for activities: each overridden callback first calls the superclass and
 * then writes a verbose log line under the subclass's tag. onCreate restores Icepick state, binds
 * ButterKnife views and only then calls inject, so injected code sees restored fields and bound
 * views. onSaveInstanceState writes the Icepick state that the next onCreate reads back.
 */
package com.braretia.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.braretia.utils.LoggingUtils;

import icepick.Icepick;

/**
 * The base activity that contains all base implementation and all other secondary activities
 * override/extend in order to decrease boilerplate code.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private String tag;

    /**
     * The tag is asked for lazily and cached; if setTag returns null or an empty string, the next
     * call asks again, so setTag may run many times.
     */
    public String getTag() {
        if (tag == null || tag.isEmpty()) {
            tag = setTag();
        }

        return tag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoggingUtils.logVerbose(getTag(), "onCreate");
        // This must come after super.onCreate and before inject, so that fields restored from the
        // bundle are already set when dependencies are wired.
        Icepick.restoreInstanceState(this, savedInstanceState);
        ButterKnife.bind(this);

        inject();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        LoggingUtils.logVerbose(getTag(), "onRestoreInstanceState");
    }

    @Override
    protected void onStart() {
        super.onStart();
        LoggingUtils.logVerbose(getTag(), "onStart");
    }

    @Override
    protected void onResume() {
        super.onResume();
        LoggingUtils.logVerbose(getTag(), "onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        LoggingUtils.logVerbose(getTag(), "onPause");
    }

    @Override
    protected void onStop() {
        super.onStop();
        LoggingUtils.logVerbose(getTag(), "onStop");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        LoggingUtils.logVerbose(getTag(), "onSaveInstanceState");
        // Icepick saves after super so that its values go into the same outState bundle that
        // onCreate later receives.
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    protected void onDestroy() {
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
