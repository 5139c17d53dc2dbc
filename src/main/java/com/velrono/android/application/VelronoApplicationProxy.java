/*
 * Runs startup for VelronoApplication and gates it on a stored privacy-agreement flag. onCreate
 * first migrates preferences and the database to encrypted storage. It then registers an
 * activity-lifecycle hook and, only once the user has agreed, starts the full startup in the main
 * process. initInMainProcess fills static config and then calls init, which runs an ordered list
 * of startup processes and sets hasInited. mAppSateChangeCallback is handed out through
 * getAppStateCallback and reacts to cold-start completion and to the app going to the background.
 */
package com.velrono.android.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import com.velrono.android.base.general.config.AppConfig;
import com.velrono.android.base.general.system.AppDataCenter;
import com.velrono.android.base.general.system.AppStateChangeCallback;
import com.velrono.android.base.general.system.AppStatus;
import com.velrono.android.basicarc.constants.Const;
import com.velrono.android.basicarc.manager.UserActLogCenter;
import com.velrono.android.basicarc.network.io.VelronoPerference;
import com.velrono.android.basicarc.util.VelronoConfig;
import com.velrono.android.basicarc.util.VelronoLog;
import com.velrono.android.basicarc.util.NetworkUtil;
import com.velrono.android.basicarc.util.SqlCipherUtil;
import com.velrono.android.basicarc.util.Utils;
import com.velrono.android.basicarc.util.WebUtils;
import com.velrono.android.module.startup.Startup;
import com.velrono.android.module.startup.process.BeforeResourceParserStartupProcess;
import com.velrono.android.module.startup.process.CoreAppServiceStartupProcess;
import com.velrono.android.module.startup.process.HighPriorityStartupProcess;
import com.velrono.android.module.startup.process.ManagersStartupProcess;
import com.velrono.android.module.startup.process.ParseResourceStartupProcess;
import com.velrono.android.module.startup.process.ShopIconProcess;
import com.velrono.android.module.startup.process.ThirdPartyStartupProcess;
import com.velrono.android.module.upgrade.manager.UpgradeManager;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;

public class VelronoApplicationProxy {
    private static final String TAG = "VelronoApplicationProxy";
    private VelronoApplication mRealApplicaiton;
    /**
     * Only the cold-start-finished and background hooks do work; the two mode hooks are left
     * empty.
     */
    private AppStateChangeCallback mAppSateChangeCallback = new AppStateChangeCallback() {
        @Override
        public void onEnterTaobaoMode() {

        }

        @Override
        public void onLeaveTaobaoMode() {

        }

        @Override
        public void onColdStartingFinished() {
            VelronoApplication.exposedTraceTab();
            // The disk cache is kept only when isCompany and isTesting are both true; if either is
            // false, it is cleared.
            if (!Utils.isCompany() || !Utils.isTesting()) {
                ImageLoader.getInstance().clearDiskCache();
            }
        }

        @Override
        public void onEnterBackground() {
            UserActLogCenter.clearAdditionalInfo(getRealApplication(), null);
            // A false result from checkUpdate is reported as a logstash event; the trace call
            // below still runs either way.
            if (!VelronoApplication.configResource.checkUpdate()) {
                NetworkUtil.sendLogstash(getRealApplication(), "ConfigResource_checkUpdate_failed_onBackgrounded");
            }
            VelronoApplication.exposedTraceTab();
        }
    };
    /**
     * Set only at the end of init, so guarded entry points return early only after a full startup
     * has completed.
     */
    private boolean hasInited;

    VelronoApplicationProxy(VelronoApplication realApplicaiton) {
        mRealApplicaiton = realApplicaiton;
    }

    /**
     * Encryption runs before the privacy check, so storage is migrated even before agreement. The
     * lifecycle hook is registered before that check, so an activity created later can still start
     * initialization.
     */
    public void onCreate() {
        //app模块敏感信息迁徙
        initEncryption();
        getRealApplication().registerActivityLifecycleCallbacks(applicationStartCallback);

        if(!hasAllowedPrivacyAgreement())
            return;
        if (isMainProcess()) {
            initInMainProcess();
        }
    }

    /**
     * Each migration is guarded by its own preference flag, and the flag is saved only after its
     * step returns, so each runs once. Any Throwable is swallowed, which leaves the flag false and
     * retries the step on the next launch. loadLibs must precede encryptDB because the SQLCipher
     * native libraries are needed to open the database.
     */
    private void initEncryption() {
        VelronoApplication app;
        try {
            app =this.getRealApplication();
            if(!VelronoPerference.getBoolean(VelronoApplication.instance, "sp_encrypted",false)){
                VelronoPerference.encryptPrefs(app);
                VelronoPerference.saveBoolean(app, "sp_encrypted",true);
            }
            SQLiteDatabase.loadLibs(app);
            if (!VelronoPerference.getBoolean(VelronoApplication.instance, "db_encrypted",false)) {
                SqlCipherUtil.encryptDB(app, VelronoConfig.VELRONO_DB_NAME, VelronoConfig.VELRONO_DB_PASS);
                VelronoPerference.saveBoolean(app, "db_encrypted",true);
            }
        }catch (Throwable e){
            e.printStackTrace();
        }
    }


    /**
     * Before hasInited is set, these setup steps run again on each call, for example from the
     * activity hook or reinitWhenPrivacyAgree. init then does nothing further until agreement is
     * stored.
     */
    public void initInMainProcess() {
        VelronoLog.d(TAG, "initInMainProcess: ");
        if (hasInited) return;
        initVelronoConfig(mRealApplicaiton);
        AppDataCenter.init();
        // 打开第一个activity时需要重置冷启动标志位
        AppStatus.defaultStatusObj().setColdStarting(true);
        getRealApplication().doOnCreateBefore();
        // init repeats the hasInited and privacy checks because reinitWhenPrivacyAgree also calls
        // it directly.
        init();
    }

    private void init() {
        if (hasInited) return;
        if(!hasAllowedPrivacyAgreement()) {
            return;
        }
        // The list order is the order handed to Startup, from high-priority and core services
        // through resource parsing to managers and the shop icon.
        List<Startup.StartupProcess> processes = buildStartupProcesses();
        Startup startup = new Startup(getRealApplication(), processes);
        startup.start();
        // After startup the activity hook is no longer needed; removing it stops later activity
        // creations from re-entering initInMainProcess.
        unregisterActivityLifecycleCallbacks();
        mRealApplicaiton.doOnCreateAfter();
        hasInited = true;
    }

    /**
     * Writes process-wide static values: debug flag, version code, ad-wall switch, default user
     * agent and screen metrics. Later code reads these instead of recomputing them.
     */
    private void initVelronoConfig(Context velronoApplicaiton) {

        VelronoConfig.isDebug = AppConfig.DEBUG;
        VelronoConfig.APP_VERSION_CODE =UpgradeManager.getInstance().getVersion();
        VelronoConfig.removeAdwall = Utils.isRemoveAdwall(velronoApplicaiton);
        VelronoConfig.UA_DEFAULT = WebUtils.initUserAgent(velronoApplicaiton);
        Const.initSchemeActivityMap();
        getScreenInfo(velronoApplicaiton);
    }

    private void getScreenInfo(Context context) {
        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        VelronoApplication.SCREEN_DENSITY = metrics.density;
        VelronoApplication.SCREEN_WIDTH = metrics.widthPixels;
        VelronoApplication.SCREEN_HEIGHT = metrics.heightPixels;
    }

    /**
     * Failure to unregister is ignored, so init still reaches doOnCreateAfter and sets hasInited.
     */
    private void unregisterActivityLifecycleCallbacks() {
        try {
            getRealApplication().unregisterActivityLifecycleCallbacks(applicationStartCallback);
        } catch (Exception e) {}
    }

    private List<Startup.StartupProcess> buildStartupProcesses() {
        List<Startup.StartupProcess> processes = new ArrayList<>();
        processes.add(new HighPriorityStartupProcess());
        processes.add(new CoreAppServiceStartupProcess());
        processes.add(new BeforeResourceParserStartupProcess(getRealApplication()));
        processes.add(new ThirdPartyStartupProcess());
        processes.add(new ParseResourceStartupProcess(getRealApplication()));
        processes.add(new ManagersStartupProcess(getRealApplication()));
        processes.add(new ShopIconProcess());
        return processes;
    }

    /**
     * Only onActivityCreated does work, and only after agreement; it calls initInMainProcess
     * without checking the process.
     */
    private Application.ActivityLifecycleCallbacks applicationStartCallback = new Application.ActivityLifecycleCallbacks() {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if(!hasAllowedPrivacyAgreement())
                return;

            Log.e("fjb", "onActivityCreated");
            UserActLogCenter.onEvent(getRealApplication(), "app_create_by_activity");
            initInMainProcess();
        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };

    /**
     * Treats the current process as main only when its name equals the package name. For example,
     * a process named "pkg:remote" compared with "pkg" gives false. Empty names or any exception
     * also give false.
     */
    private boolean isMainProcess() {
        try {
            String pkgName = getRealApplication().getPackageName();
            String procName = Utils.getCurrentProcessName(getRealApplication());
            if (TextUtils.isEmpty(procName) || TextUtils.isEmpty(pkgName)) {
                return false;
            }
            return procName.equals(pkgName);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 判断用户是否同意了隐私政策
     */
    private boolean hasAllowedPrivacyAgreement() {
        // A missing preference counts as not agreed, so a fresh install skips initialization until
        // agreement is saved.
        return VelronoPerference.getBoolean(getRealApplication(), "user_has_allowed_privacy_agreement", false);
    }

    final VelronoApplication getRealApplication() {
        return mRealApplicaiton;
    }

    /**
     * 用户同意隐私政策后，重新初始化app数据
     */
    public void reinitWhenPrivacyAgree() {
        // initInMainProcess already ends by calling init, so this second call does nothing once
        // hasInited has been set.
        initInMainProcess();
        init();
    }

    /**
     * Returns the one callback instance created with this proxy, so every caller receives the same
     * object.
     */
    public AppStateChangeCallback getAppStateCallback() {
        return mAppSateChangeCallback;
    }
}
