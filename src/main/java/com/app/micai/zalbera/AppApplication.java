/*
 * Sets up process-wide state at app start: a static application context, then, in the main process
 * only, MMKV storage, LogUtils logging turned off, SDK pre-initialization, full SDK setup once the
 * stored is_agree flag is true, and a receiver for newly installed packages.
 */
package com.app.micai.zalbera;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ProcessUtils;

import com.app.micai.zalbera.receiver.AppReceiver;
import app.util.SdkInitializer;
import com.tencent.mmkv.MMKV;

public class AppApplication extends Application {

    /**
     * Set in onCreate, so getAppContext must not be called before the Application has been
     * created.
     */
    private static Context appContext;

    public static Context getAppContext() {
        return appContext.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        appContext = this;

        // When ProcessUtils.isMainProcess() is false, none of the storage, SDK or receiver setup below runs.
        if (!ProcessUtils.isMainProcess()) {
            return;
        }

        MMKV.initialize(getAppContext());

        initDataStore();

        SdkInitializer.preInit();

        //用户同意后再初始化
        if (SPUtils.getInstance().getBoolean("is_agree")) {
            SdkInitializer.init(this);
        }

        registerPackageReceiver();
    }

    private void initDataStore() {
        try {
            // Catches Throwable so that a failure here cannot stop the rest of startup.
            LogUtils.getConfig().setLogSwitch(false);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void registerPackageReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        // Package-added broadcasts carry a package: data URI, and a filter with no data scheme
        // would not match them.
        filter.addDataScheme("package");
        registerReceiver(new AppReceiver(), filter);
    }
}
