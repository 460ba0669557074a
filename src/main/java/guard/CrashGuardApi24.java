package guard;

import crash.CrashGuard;

/** The guard CashApp picks for SDK 24 and 25. */
public final class CrashGuardApi24 extends CrashGuard.Guard {
}
