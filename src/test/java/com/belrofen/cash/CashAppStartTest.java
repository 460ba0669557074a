/*
 * Starts the app under Robolectric and checks that CashApp's start finished setting up the four ad
 * SDKs and analytics. It runs the main looper's queued start work, waits for analytics, then
 * asserts each SDK's static init flag.
 */
package com.belrofen.cash;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kwad.sdk.api.KsAdSDK;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Robolectric creates CashApp from the manifest; its start reaches the four ad SDKs and analytics. */
@RunWith(RobolectricTestRunner.class)
public class CashAppStartTest {

    @Test
    public void startInitialisesTheAdSdksAndAnalytics() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof CashApp);
        // Runs the tasks that the start posted to the main looper, so initialisation that runs
        // there has happened before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // analytics starts on its own thread in the main process
        for (int i = 0; i < 100 && !UMConfigure.initDone; i++) {
            Thread.sleep(20);
        }
        boolean gdt = com.qq.e.comm.managers.b.b().d();
        // The printout runs only when the system property start.print is "true", and it helps show
        // which init step failed.
        if (Boolean.getBoolean("start.print")) {
            for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
                System.out.println(item.type + "/" + item.tag + ": " + item.msg);
            }
            System.out.println("TT " + TTAdSdk.isInitSuccess() + ", GDT " + gdt + ", Baidu " + BDAdConfig.initialized
                    + ", KS " + KsAdSDK.sHasInit.get() + ", UMeng preInit " + UMConfigure.preInitDone
                    + " init " + UMConfigure.initDone + ", channel '" + CashApp.channel + "'");
        }
        assertTrue(TTAdSdk.isInitSuccess());
        assertTrue(gdt);
        assertTrue(BDAdConfig.initialized);
        assertTrue(KsAdSDK.sHasInit.get());
        assertTrue(UMConfigure.preInitDone);
        assertTrue(UMConfigure.initDone);
    }
}
