/*
 * Converts banner ad frames to rows of the banner table and back through AbstractDao's conversion
 * hooks, and rebuilds that table. Each row holds the frame's numeric id, its start and end time,
 * its main image URL, and the DAO's position string. The caller sets that string before writing,
 * and reading a row overwrites it. Because upDateTable drops the table before creating it again,
 * any stored banners are lost.
 */
package com.velrono.android.basicarc.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.velrono.android.base.general.util.DatabaseUtil;
import com.velrono.android.basicarc.model.bean.ImageBean;
import com.velrono.android.basicarc.model.bean.TimeInfoBean;
import com.velrono.android.basicarc.util.Utils;
import com.velrono.android.module.ad.model.bean.AdFrame;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import net.sqlcipher.database.SQLiteDatabase;

@NBSInstrumented
public class BannerDao extends AbstractDao<AdFrame> {

    /**
     * Shared by every row this instance writes: ObjectToContentValues copies it into pos, and
     * getObjectFromCursor replaces it with the pos of the row just read.
     */
    private String position;// 表示从哪个位置进入

    /**
     * @return the position
     */
    public String getPosition() {
        return position;
    }

    /**
     * @param position
     *            the position to set
     */
    public void setPosition(String position) {
        this.position = position;
    }

    public BannerDao(Context context) {
        super(context);
    }

    @Override
    protected String getTableName() {
        return "banner";
    }

    @Override
    protected ContentValues ObjectToContentValues(AdFrame banner) {
        if (banner == null) {
            return null;
        }

        ContentValues value = new ContentValues();
        // The id is stored as an integer column, so reading it back yields its decimal string; for
        // example, "12" returns as "12".
        value.put("id", Utils.parseInt(banner.getId(), 0));
        TimeInfoBean timeInfoBean = banner.getTimeInfo();
        // Without time info or a main image, those columns are left out of the values instead of
        // being set.
        if (timeInfoBean != null) {
            value.put("startTime", timeInfoBean.getStartTime());
            value.put("endTime", timeInfoBean.getEndTime());
        }

        ImageBean image = banner.getMainImg();
        if (image != null) {
            value.put("url", image.getUrl());
        }
        value.put("pos", position);
        return value;
    }

    @Override
    protected AdFrame getObjectFromCursor(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        AdFrame bannerBean = new AdFrame();
        // id
        bannerBean.setId(String.valueOf(DatabaseUtil.getIntFromCursor(cursor, "id")));

        // timeInfo
        TimeInfoBean timeInfoBean = new TimeInfoBean();
        timeInfoBean.setStartTime(DatabaseUtil.getLongFromCursor(cursor, "startTime"));
        timeInfoBean.setEndTime(DatabaseUtil.getLongFromCursor(cursor, "endTime"));
        bannerBean.setTimeInfo(timeInfoBean);

        // MainImg
        ImageBean img = new ImageBean();
        img.setUrl(DatabaseUtil.getStringFromCursor(cursor, "url"));
        bannerBean.setMainImg(img);

        // This changes the DAO's position, not the returned frame, which carries no position of
        // its own.
        setPosition(DatabaseUtil.getStringFromCursor(cursor, "pos"));

        return bannerBean;
    }

    public static void upDateTable(SQLiteDatabase database) {
        // A plain Android database goes through the NBS instrumentation call, and any other
        // database object runs execSQL directly.
        if (!((Object) database instanceof android.database.sqlite.SQLiteDatabase)) {
            database.execSQL("DROP TABLE IF EXISTS banner");
        } else {
            NBSSQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, "DROP TABLE IF EXISTS banner");
        }
        // Since the table was just dropped, this always creates a fresh one, with _id as its own
        // autoincrement key, separate from the banner id column.
        String CREATE_BANNER_TABLE = "CREATE TABLE IF NOT EXISTS banner (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "id INTEGER," + "startTime LONG," + "endTime LONG," + "url LONG," + "pos TEXT)";
        if (!((Object) database instanceof android.database.sqlite.SQLiteDatabase)) {
            database.execSQL(CREATE_BANNER_TABLE);
        } else {
            NBSSQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, CREATE_BANNER_TABLE);
        }
    }

}
