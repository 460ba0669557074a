/*
 * Ties one feed item's data to the holder that shows it, so the SDK's status events for that item
 * are logged under the holder's tag. MultiImageHolder and VideoItemHolder each create one per
 * bind. Only status changes have an effect beyond logging: they move the holder's download button
 * when the layout has one.
 */
package ads.feed;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.zalrador.adlib.baidu.cpu.CustomProgressButton;

import app.ad.AdLogger;

/**
 * 信息流条目的状态回调（MultiImageHolder、VideoItemHolder 共用）：记日志，并在下载按钮上显示进度
 */
final class FeedStatusCallback implements IBasicCPUData.CpuNativeStatusCB {

    private final String tag;
    private final FeedItemViewHolder holder;
    private final IBasicCPUData data;

    FeedStatusCallback(String tag, FeedItemViewHolder holder, IBasicCPUData data) {
        this.tag = tag;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onAdStatusChanged(String status, int progress) {
        AdLogger.logDebug(tag, "onAdStatusChanged " + status + " " + progress);
        // 用于处理进度显示
        CustomProgressButton button = holder.downloadButton;
        if (button != null) {
            // The SDK's progress is raised by one before the button clamps it to 0..100. A
            // reported 0 draws 1%, 99 draws 100, and 100 stays at 100 after clamping.
            button.setProgress(progress + 1);
        }
    }

    @Override
    public void onPermissionShow() {
        AdLogger.logDebug(tag, "onPermissionShow");
    }

    @Override
    public void onNotifyPerformance(String info) {
        // The data's hash code is appended so that lines from different items in one feed can be
        // matched to their item.
        AdLogger.logDebug(tag, "onNotifyPerformance " + info + " " + data.hashCode());
    }

    @Override
    public void onPermissionClose() {
        AdLogger.logDebug(tag, "onPermissionClose");
    }

    @Override
    public void onPrivacyClick() {
        AdLogger.logDebug(tag, "onPrivacyClick");
    }

    @Override
    public void onPrivacyLpClose() {
        AdLogger.logDebug(tag, "onPrivacyLpClose");
    }

    @Override
    public void onAdDownloadWindowShow() {
        AdLogger.logDebug(tag, "onAdDownloadWindowShow");
    }
}
