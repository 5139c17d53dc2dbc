package com.velrono.android.basicarc.present;

import android.content.Context;

import com.velrono.android.basicarc.model.bean.EntryCoupleBean;
import com.velrono.android.basicarc.model.bean.NewsInfoBean;
import com.velrono.android.basicarc.network.http.HttpException;
import com.velrono.android.basicarc.network.io.VelronoApi;
import com.velrono.android.basicarc.network.io.VelronoPerference;
import com.velrono.android.basicarc.network.requestParam.AbstractCommonServerParams;
import com.velrono.android.basicarc.ui.activity.task.FLGenericTask;

import java.util.Map;

/**
 * Loads an entry's news: what the backend has for the entry since the user last tapped it (the
 * time the main page stores per entry id when it is tapped).
 */
public class LoadNewsCase {
    static final String API = "api.example/gw/public/v1/main/news.htm";
    static final String KEY_CLICK_TIME = "brick_main_key_click_news_last_time_";

    /** Told of the news, once loaded (no text: no news). */
    public interface LoadNewsCallback {
        void loadSuccess(NewsInfoBean newsInfoBean);
    }

    private final Context mContext;

    public LoadNewsCase(Context context) {
        mContext = context;
    }

    /** Starts the load; answers its task. A failed load tells the callback nothing. */
    public FLGenericTask<NewsInfoBean> load(final EntryCoupleBean entry, final LoadNewsCallback callback) {
        final AbstractCommonServerParams params = new AbstractCommonServerParams(mContext) {
            @Override
            protected Map<String, String> createGetRequestBundle() {
                Map<String, String> bundle = super.createGetRequestBundle();
                bundle.put("id", entry.getId());
                bundle.put("lastTime", String.valueOf(VelronoPerference.getLong(context, KEY_CLICK_TIME + entry.getId(), 0)));
                return bundle;
            }
        };
        params.setApi(API);
        FLGenericTask<NewsInfoBean> task = new FLGenericTask<NewsInfoBean>(mContext) {
            @Override
            protected NewsInfoBean getContent() throws HttpException {
                return VelronoApi.getInstance(ctx).getEntryNews(params);
            }

            @Override
            protected void onSuccess(NewsInfoBean result) {
                callback.loadSuccess(result);
            }
        };
        task.execute2();
        return task;
    }
}
