package com.velrono.android.basicarc.controller;

import com.velrono.android.basicarc.util.VelronoLog;
import com.velrono.android.module.tact.debug.DebugLogger;
import com.velrono.android.module.tact.model.bean.wrapper.TactUpdateViewResponse;

import java.lang.ref.WeakReference;

/**
 * Hands the data of an updateView answer to the view that the route's anchor leads to. The anchor
 * holds its view weakly, so a view gone with its page is dropped.
 */
public class UpdateViewController {
    private static final String TAG = "UpdateViewController";
    private static final UpdateViewController INSTANCE = new UpdateViewController();

    public static UpdateViewController getInstance() {
        return INSTANCE;
    }

    public void handleUpdateView(TactUpdateViewResponse data, Anchor anchor, DebugLogger logger) {
        UpdatableView view = anchor == null ? null : anchor.mView.get();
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

    /** Names a place on a page and leads to the view there. */
    public static class Anchor {
        private final String mName;
        private final WeakReference<UpdatableView> mView;

        public Anchor(String name, UpdatableView view) {
            mName = name;
            mView = new WeakReference<>(view);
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
