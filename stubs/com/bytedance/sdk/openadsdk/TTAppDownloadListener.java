// Stand-in for the TT ad SDK (not the vendor's code): only the members this project calls.
package com.bytedance.sdk.openadsdk;

/**
 * Download listener that ads accept through setDownloadListener(..). The stand-in never downloads
 * anything, so it calls nothing on it: the interface declares no methods.
 */
public interface TTAppDownloadListener {
}
