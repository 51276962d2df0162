/*
 * Binder for CareActivity: the constructor fills rvMainCategory from the given view, and unbind
 * sets it back to null. A second unbind throws, because the first one clears the target.
 */
package com.velridor.beautytips.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velridor.beautytips.R;

import butterknife.internal.Utils;

public class CareActivity_ViewBinding implements Unbinder {
    public CareActivity target;

    @UiThread
    public CareActivity_ViewBinding(CareActivity target, View source) {
        this.target = target;

        // Throws if no view has that id or the view is not a RecyclerView, and the quoted field
        // name appears in the message.
        target.rvMainCategory = Utils.findRequiredViewAsType(source, R.id.rvMainCategory, "field 'rvMainCategory'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CareActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMainCategory = null;
    }
}
