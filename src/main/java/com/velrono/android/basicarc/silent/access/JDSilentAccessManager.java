package com.velrono.android.basicarc.silent.access;

import com.velrono.android.application.VelronoApplication;
import com.velrono.android.basicarc.silent.access.bean.SilentAccessBean;

/**
 * The remote setting of JD's silent authorisation (the config resource's jdSilentAccess).
 */
public class JDSilentAccessManager {
    private static final JDSilentAccessManager INSTANCE = new JDSilentAccessManager();

    private JDSilentAccessManager() { }

    public static JDSilentAccessManager getInstance() {
        return INSTANCE;
    }

    /** The setting in the configuration in use; null when it has none. */
    public SilentAccessBean getBean() {
        return VelronoApplication.configResource.getJdSilentAccess();
    }

    /** Only the value 1 opens it. */
    public boolean switchOpened() {
        SilentAccessBean bean = getBean();
        return bean != null && bean.getOpen() == 1;
    }
}
