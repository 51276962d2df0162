package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the loading indicator library: i() shows the indicator, f() hides it.
 */
public class AVLoadingIndicatorView extends View {

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void i() {
        setVisibility(VISIBLE);
    }

    public void f() {
        setVisibility(GONE);
    }
}
