/*
 * Builds the GET query for the main page layout endpoint. It adds the optional page position, the
 * network type, the carrier and the market ID on top of the shared scene parameters from the
 * parent class.
 */
package com.velrono.android.module.main.brick.model.params;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.velrono.android.basicarc.util.DeviceUtils;
import com.velrono.android.basicarc.util.VelronoConfig;
import com.velrono.android.basicarc.util.Utils;
import com.velrono.android.module.scenemodule.reqeustparam.AbstractSceneCommonServerParams;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 主页的搭建参数
 */

public class MainLayoutParams extends AbstractSceneCommonServerParams {

    private String pos;

    /**
     * The endpoint path is fixed here, so between instances only pos and the device-derived values
     * vary.
     */
    public MainLayoutParams(Context context) {
        super(context);

        setApi("api.example/gw/public/v1/main/layout.htm");
    }

    public void setPos(String pos) {
        this.pos = pos;
    }

    @Override
    protected Map<String, String> createGetRequestBundle() {
        // Starts from the parent's parameters and falls back to an empty LinkedHashMap when the
        // parent returns null, which keeps the insertion order of the keys.
        Map<String, String> urlParam = super.createGetRequestBundle();

        if (urlParam == null) {
            urlParam = new LinkedHashMap<>();
        }
        // pos is sent only when it is set and non-empty, while nt and carrier are always sent.
        if (!TextUtils.isEmpty(pos)) {
            urlParam.put("pos", pos);
        }

        urlParam.put("nt", Utils.getMobileConnectionStr(context));
        // Concatenating with an empty string turns whatever the operator lookup returns into text,
        // so a null result is sent as "null".
        urlParam.put("carrier", "" + DeviceUtils.getOperator(context));

        return urlParam;
    }

    @Override
    protected void fillCommonParams(Map<String, String> bundle) {
        // Runs after the parent fill, so this mc value replaces any mc the parent has already put.
        super.fillCommonParams(bundle);
        bundle.put("mc", VelronoConfig.APP_MARKET_ID);
    }

    @Override
    protected Bundle createPostRequestBundle() {
        return null;
    }

    //保存ABtest信息
    public static String lastAbtest;
}
