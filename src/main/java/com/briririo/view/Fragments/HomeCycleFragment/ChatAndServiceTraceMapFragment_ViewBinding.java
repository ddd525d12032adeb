/*
 * Connects the map screen's back image to the fragment's onClick and detaches that listener on
 * unbind. unbind may run only once, since a null target means the bindings were already cleared.
 */
package com.briririo.view.Fragments.HomeCycleFragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

public class ChatAndServiceTraceMapFragment_ViewBinding implements Unbinder {
    public ChatAndServiceTraceMapFragment target;

    public View viewBack;

    public ChatAndServiceTraceMapFragment_ViewBinding(final ChatAndServiceTraceMapFragment target, View source) {
        this.target = target;

        View view;
        // The view is found but not stored in the fragment, and it is kept here only so unbind can
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.fragment_services_trace_and_chat_mab_back_img, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChatAndServiceTraceMapFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
