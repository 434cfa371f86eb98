/*
 * Thin wrappers over Timber for verbose, warning, error and debug logging under a caller-supplied
 * tag. Each method sets the tag immediately before logging, because Timber applies a tag set with
 * tag() only to the next log call on the same thread. The overloads that take no args hand the
 * message to Timber without format arguments.
 */
package com.braretia.utils;

import timber.log.Timber;

public class LoggingUtils {
    
    public static void logVerbose(String tag, String message, Object... args) {
        Timber.tag(tag);
        Timber.v(message, args);
    }

    public static void logVerbose(String tag, String message) {
        Timber.tag(tag);
        Timber.v(message);
    }
    
    public static void logWarning(String tag, String message, Object... args) {
        Timber.tag(tag);
        Timber.w(message, args);
    }

    public static void logWarning(String tag, String message) {
        Timber.tag(tag);
        Timber.w(message);
    }

    public static void logError(String tag, String message, Object... args) {
        Timber.tag(tag);
        Timber.e(message, args);
    }

    public static void logError(String tag, String message) {
        Timber.tag(tag);
        Timber.e(message);
    }

    public static void logDebug(String tag, String message, Object... args) {
        Timber.tag(tag);
        Timber.d(message, args);
    }

    public static void logDebug(String tag, String message) {
        Timber.tag(tag);
        Timber.d(message);
    }
}
