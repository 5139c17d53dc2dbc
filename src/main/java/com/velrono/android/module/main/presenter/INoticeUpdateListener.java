package com.velrono.android.module.main.presenter;

import com.velrono.android.module.main.bean.EntryNoticeInfoBean;

/**
 * Shows the main page's notice; null takes it away.
 */
public interface INoticeUpdateListener {

    void updateNoticeInfo(EntryNoticeInfoBean notice);
}
