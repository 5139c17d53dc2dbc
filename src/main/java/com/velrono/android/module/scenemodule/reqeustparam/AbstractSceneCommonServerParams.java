package com.velrono.android.module.scenemodule.reqeustparam;

import android.content.Context;

import com.velrono.android.basicarc.network.requestParam.AbstractCommonServerParams;

/**
 * The parameters of a request for a built (scene) page: the client's common ones.
 */
public abstract class AbstractSceneCommonServerParams extends AbstractCommonServerParams {

    public AbstractSceneCommonServerParams(Context context) {
        super(context);
    }
}
