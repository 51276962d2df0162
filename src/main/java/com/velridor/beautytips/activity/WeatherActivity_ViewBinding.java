/*
 * Binds WeatherActivity's rvMainCategory from a source view and sets it back to null on unbind.
 */
package com.velridor.beautytips.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velridor.beautytips.R;

import butterknife.internal.Utils;

public class WeatherActivity_ViewBinding implements Unbinder {
    public WeatherActivity target;

    @UiThread
    public WeatherActivity_ViewBinding(WeatherActivity target, View source) {
        this.target = target;

        // Looks the RecyclerView up by id and type, and throws if it is missing or of another
        // type.
        target.rvMainCategory = Utils.findRequiredViewAsType(source, R.id.rvMainCategory, "field 'rvMainCategory'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WeatherActivity target = this.target;
        // Each binding unbinds once. A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMainCategory = null;
    }
}
