/*
 * Holds the current image position, starting at 1, across activity restarts.
 */
package com.evmeno.sss2;

import android.app.Application;

public class TheApplication extends Application {
    public int mCurPos = 1;
}
