package com.belrofen.cash

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.database.CursorWindow
import android.os.Build
import android.os.Process
import android.os.StrictMode
import android.text.TextUtils
import android.webkit.WebView

import androidx.multidex.MultiDex

import com.baidu.mobads.sdk.api.BDAdConfig
import com.baidu.mobads.sdk.api.BDDialogParams
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.google.gson.internal.u52a_2
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.SdkConfig
import com.zalrador.commontutil.util.ThreadUtils
import com.zalrador.commontutil.util.Utils
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.utils.UMUtils

import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.lang.Thread.UncaughtExceptionHandler

import util.AppInfoUtils

import ads2.KsSdkInitCallback

import app.ad.manager.AdConfig

import app.ad.AdLogger
import app.ad.AnalyticsConfigurer
import app.ad.AnalyticsInitRunnable

import app.adconfig.dao.AdSeedTask
import app.adconfig.dao.DefaultAdConfigTask
import app.adconfig.dao.GridInitTask
import app.adconfig.dao.PackageVariant

import crash.CrashGuard
import crash.UncaughtHandler

import guard.CrashGuardApi23
import guard.CrashGuardApi24
import guard.CrashGuardApi26
import guard.CrashGuardApi28

import reporter.CrashReporter

class CashApp : Application() {
    companion object {
        @JvmField
        var channel: String = u52a_2.ԫ("", "")
    }

    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val processName = getProcessName()
                val packageName = base.packageName
                if (packageName != processName) {
                    WebView.setDataDirectorySuffix(processName)
                }
            }
        } catch (e: Exception) {
        }

    }

    override fun onCreate() {
        super.onCreate()
        var processName: String?
        try {
            val pid = Process.myPid()
            val file = File("/proc/$pid/cmdline")
            val bufferedReader = BufferedReader(FileReader(file))
            processName = bufferedReader.readLine().trim { it <= ' ' }
            bufferedReader.close()
        } catch (e: Exception) {
            e.printStackTrace()
            processName = ""
        }
        // fall back to the running process list, then to the LoadedApk's ActivityThread
        if (TextUtils.isEmpty(processName)) {
            val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
            run {
                if (am != null) {
                    val runningProcessList =
                        am.runningAppProcesses
                    if (runningProcessList != null && runningProcessList.size != 0) {
                        val pid = Process.myPid()
                        for (processInfo in runningProcessList) {
                            if (processInfo.pid == pid) {
                                processName = processInfo.processName
                                if (processName != null) {
                                    return@run
                                }
                            }
                        }
                    }
                }
                processName = ""
            }
            if (TextUtils.isEmpty(processName)) {
                try {
                    val loadedApkField = CashApp::class.java.getField("mLoadedApk")
                    loadedApkField.isAccessible = true
                    val loadedApk = loadedApkField[this]
                    val activityThreadField = loadedApk::class.java.getDeclaredField("mActivityThread")
                    activityThreadField.isAccessible = true
                    val activityThread = activityThreadField[loadedApk]
                    val getProcessName = activityThread::class.java.getDeclaredMethod("getProcessName")
                    processName = getProcessName.invoke(activityThread) as String
                } catch (e: Exception) {
                    e.printStackTrace()
                    processName = ""
                }
            }
        }
        if (TextUtils.equals(processName, this.packageName)) {
            val defaultHandler: UncaughtExceptionHandler? =
                Thread.getDefaultUncaughtExceptionHandler()
            val crashReporter: UncaughtExceptionHandler? = CrashReporter(defaultHandler)
            if (!CrashGuard.installed) {
                try {
                    me.weishu.reflection.Reflection.unseal(this)
                } catch (ignored: Throwable) {
                    ignored.printStackTrace()
                }
                CrashGuard.installed = true
                CrashGuard.handler = crashReporter
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    CrashGuard.guard = CrashGuardApi28()
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    CrashGuard.guard = CrashGuardApi26()
                } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1 || Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                    CrashGuard.guard = CrashGuardApi24()
                } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    CrashGuard.guard = CrashGuardApi23()
                }
                try {
                    CrashGuard.install()
                } catch (ignored: Throwable) {
                    ignored.printStackTrace()
                }
                Thread.setDefaultUncaughtExceptionHandler(UncaughtHandler())
            }
            Utils.init(this)
            val vmPolicyBuilder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(vmPolicyBuilder.build())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                vmPolicyBuilder.detectFileUriExposure()
            }
            try {
                val cursorWindowClass: Class<*> = CursorWindow::class.java
                val sCursorWindowSize = cursorWindowClass.getDeclaredField("sCursorWindowSize")
                sCursorWindowSize.isAccessible = true
                sCursorWindowSize[null] = 100 * 1024 * 1024
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            AdConfig.debugEnabled = true
            AdLogger.logInfo(
                u52a_2.ԫ("", ""),
                u52a_2.ԫ("", "")
            )
            app.ad.manager.AdLoadManager.getInstance()
            // seed the default ad entries once per variant
            ThreadUtils.execute(AdSeedTask())
            ThreadUtils.execute(DefaultAdConfigTask())
            ThreadUtils.execute(GridInitTask())
            ad.video.AdSdkManager.init(this)

            com.qq.e.comm.managers.setting.GlobalSetting.setEnableCollectAppInstallStatus(true)
            val appId1: String
            when (PackageVariant.getInstance().variant) {
                1 -> {
                    appId1 = u52a_2.ԫ("", "")
                }
                2 -> {
                    appId1 = u52a_2.ԫ("", "")
                }
                4 -> {
                    appId1 = u52a_2.ԫ("", "")
                }
                else -> {
                    appId1 = ""
                }
            }
            com.qq.e.comm.managers.GDTAdSdk.init(this, appId1)

            // 设置APP的AppSid
            val appsid: String
            when (PackageVariant.getInstance().variant) {
                1 -> {
                    appsid = u52a_2.ԫ("", "")
                }
                2 -> {
                    appsid = u52a_2.ԫ("", "")
                }
                4 -> {
                    appsid = u52a_2.ԫ("", "")
                }
                else -> {
                    appsid = ""
                }
            }
            val baiduConfig = BDAdConfig.Builder()
                .setAppsid(appsid)
                .setDialogParams(
                    BDDialogParams.Builder().setDlDialogType(0)
                        .setDlDialogAnimStyle(0) //控制百度内弹窗
                        .build()
                ) // 设置是否使用https协议请求网络
                .setHttps(false)
                .setBDAdInitListener(app.ad.manager.AdInitCallback())
                .build(this)

            // 调用init实现SDK初始化
            baiduConfig.init()
            MobadsPermissionSettings.setPermissionReadDeviceID(true)
            MobadsPermissionSettings.setPermissionLocation(true)
            MobadsPermissionSettings.setPermissionStorage(true)
            MobadsPermissionSettings.setPermissionAppList(
                true
            )

            val kAppId: String
            when(PackageVariant.getInstance().variant){
                1 ->{
                    kAppId = u52a_2.ԫ("", "")
                }
                2 ->{
                    kAppId = u52a_2.ԫ("", "")
                }
                3 ->{
                    kAppId  = u52a_2.ԫ("", "")
                }
                4 ->{
                    kAppId = u52a_2.ԫ("", "")
                }else ->{
                    kAppId = ""
                }

            }
            val ksSdkConfig = SdkConfig.Builder()
                .appId(kAppId)
                .showNotification(true)
                .debug(false)
                .setInitCallback(KsSdkInitCallback())
                .build()
            KsAdSDK.init(this, ksSdkConfig)
        }

        try {
            channel = AppInfoUtils.getChannel(applicationContext, u52a_2.ԫ("", ""))
        }catch (ignore:Throwable){}

        UMConfigure.setLogEnabled(false)
        UMConfigure.preInit(this, u52a_2.ԫ("", ""), channel)
        if (UMUtils.isMainProgress(this)) {
            Thread(AnalyticsInitRunnable(3, this)).start()
        } else {
            AnalyticsConfigurer.init(applicationContext, channel)
        }
    }
}
