package guard;

import crash.CrashGuard;

/** The guard CashApp picks for SDK 23 and below. */
public final class CrashGuardApi23 extends CrashGuard.Guard {
}
