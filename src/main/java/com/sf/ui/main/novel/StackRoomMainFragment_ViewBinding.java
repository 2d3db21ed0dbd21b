/*
 * Butter Knife binder for StackRoomMainFragment. The constructor finds reader_history_icon in the
 * source view, stores it in the fragment's public field and sends its clicks through a debouncing
 * listener to the fragment's onClick; unbind undoes both steps.
 */
package com.sf.ui.main.novel;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvitra.braberio.R;

public class StackRoomMainFragment_ViewBinding implements Unbinder {

    private StackRoomMainFragment target;
    private View    readerHistoryView;


    @UiThread
    public StackRoomMainFragment_ViewBinding(final StackRoomMainFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.reader_history_icon, "field 'reader_history_textview' and method 'onClick'");
        target.reader_history_textview = Utils.castView(view, R.id.reader_history_icon, "field 'reader_history_textview'", RelativeLayout.class);
        readerHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

    }


    @CallSuper
    public void unbind() {
        Object target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        ((StackRoomMainFragment) target).reader_history_textview = null;

        // Removing the listener drops its captured reference to the fragment.
        this.readerHistoryView.setOnClickListener(null);
        this.readerHistoryView = null;
    }

}
