package com.velrono.android.basicarc.controller;

import com.velrono.android.basicarc.util.VelronoLog;
import com.velrono.android.module.tact.debug.DebugLogger;
import com.velrono.android.module.tact.model.bean.wrapper.TactUpdateViewResponse;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Hands the data of an updateView answer to the view registered under the anchor that the route
 * names. Views register themselves and are held weakly, so a view gone with its page is dropped.
 */
public class UpdateViewController {
    private static final String TAG = "UpdateViewController";
    private static final UpdateViewController INSTANCE = new UpdateViewController();

    private final Map<Anchor, WeakReference<UpdatableView>> mViews = new HashMap<>();

    public static UpdateViewController getInstance() {
        return INSTANCE;
    }

    /** Registers the view under its anchor, in place of a view registered there before. */
    public void register(UpdatableView view) {
        mViews.put(view.getAnchor(), new WeakReference<>(view));
    }

    public void handleUpdateView(TactUpdateViewResponse data, Anchor anchor, DebugLogger logger) {
        WeakReference<UpdatableView> reference = anchor == null ? null : mViews.get(anchor);
        UpdatableView view = reference == null ? null : reference.get();
        String message;
        if (data == null || view == null) {
            message = "updateView: no data or no view under anchor " + anchor;
        } else {
            view.updateView(data);
            message = "updateView: view under anchor " + anchor + " updated";
        }
        VelronoLog.d(TAG, message);
        if (logger != null) {
            logger.log(message);
        }
    }

    /** Names a place on a page; anchors of the same name are the same anchor. */
    public static class Anchor {
        private final String mName;

        public Anchor(String name) {
            mName = name;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Anchor && mName.equals(((Anchor) o).mName);
        }

        @Override
        public int hashCode() {
            return mName.hashCode();
        }

        @Override
        public String toString() {
            return mName;
        }
    }

    /** A view that an updateView answer can update. */
    public interface UpdatableView {
        Anchor getAnchor();

        void updateView(TactUpdateViewResponse data);
    }
}
