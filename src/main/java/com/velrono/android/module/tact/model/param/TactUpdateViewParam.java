package com.velrono.android.module.tact.model.param;

import android.content.Context;
import android.os.Bundle;

import com.velrono.android.basicarc.network.requestParam.AbstractCommonServerParams;
import com.velrono.android.basicarc.util.VelronoConfig;

/**
 * The tact updateView request: the route's params and the values and tpls extras, posted as a
 * form; a null one is left out.
 */
public class TactUpdateViewParam extends AbstractCommonServerParams {
    private final String mParams;
    private final String mValues;
    private final String mTpls;

    public TactUpdateViewParam(Context context, String params, String values, String tpls) {
        super(context);
        mParams = params;
        mValues = values;
        mTpls = tpls;
        setApi(VelronoConfig.API_TACT_UPDATE_VIEW);
    }

    @Override
    protected Bundle createPostRequestBundle() {
        Bundle form = new Bundle();
        putIfSet(form, "params", mParams);
        putIfSet(form, "values", mValues);
        putIfSet(form, "tpls", mTpls);
        return form;
    }

    private static void putIfSet(Bundle form, String key, String value) {
        if (value != null) {
            form.putString(key, value);
        }
    }
}
