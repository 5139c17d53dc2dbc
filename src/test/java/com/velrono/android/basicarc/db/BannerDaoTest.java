/*
 * Writes Gson-parsed ad frames through BannerDao under a position, reads them back by that
 * position with a fresh dao, deletes by position, and expects every table to be empty once the
 * stored database version changes.
 */
package com.velrono.android.basicarc.db;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.velrono.android.AppTestBase;
import com.velrono.android.module.ad.model.bean.AdFrame;

import net.sqlcipher.database.SQLiteDatabase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BannerDaoTest extends AppTestBase {
    /**
     * Gson reads these single-quoted names and strings; the two frames differ in id, time range
     * and image URL.
     */
    private static final String FRAMES = "[{'id':'7','timeInfo':{'startTime':1700000000,'endTime':1800000000},'mainImg':{'url':'https://img.appsite.example/img/cat.png'}},"
            + "{'id':'8','timeInfo':{'startTime':1,'endTime':2},'mainImg':{'url':'https://img.appsite.example/img/dot.png'}}]";

    /**
     * Flattens each frame to id, time range and image URL, so read-back lists compare by content
     * and order.
     */
    private static List<String> rows(List<AdFrame> frames) {
        List<String> rows = new ArrayList<>();
        for (AdFrame frame : frames) {
            rows.add(frame.getId() + " " + frame.getTimeInfo().getStartTime() + "-" + frame.getTimeInfo().getEndTime() + " " + frame.getMainImg().getUrl());
        }
        return rows;
    }

    /**
     * The position is set once and applies to every insert that follows.
     */
    private static void save(BannerDao dao, String position, AdFrame... frames) {
        dao.setPosition(position);
        for (AdFrame frame : frames) {
            dao.insert(frame);
        }
    }

    @Test
    public void bannersWrittenForAPositionReadBackEqualUntilTheTableIsRecreated() {
        agree();
        AdFrame[] frames = new Gson().fromJson(FRAMES, AdFrame[].class);
        BannerDao dao = new BannerDao(app);
        save(dao, "mappindex20", frames);
        save(dao, "splash", frames[1]);

        List<AdFrame> read = new BannerDao(app).query("pos = ?", new String[]{"mappindex20"});
        assertEquals(rows(Arrays.asList(frames)), rows(read));
        assertEquals(1, dao.query("pos = ?", new String[]{"splash"}).size());
        assertEquals(1, dao.delete("pos = ?", new String[]{"splash"}));
        // Only the two mappindex20 rows remain once the splash row is deleted.
        assertEquals(2, dao.query(null, null).size());

        // another version of the database: its tables are created anew
        SQLiteDatabase database = DatabaseHelper.open(app);
        // Any version other than DB_VERSION is expected to make the next open rebuild the tables,
        // so the query finds 0 rows.
        database.setVersion(DatabaseHelper.DB_VERSION - 1);
        database.close();
        assertEquals(0, dao.query(null, null).size());
    }
}
