// Stand-in for the GDT ad SDK (not the vendor's code): only the members this project calls.
package com.qq.e.ads.cfg;

public enum DownAPPConfirmPolicy {
    NOConfirm
}
