package guard;

import crash.CrashGuard;

/** The guard CashApp picks for SDK 26 and 27. */
public final class CrashGuardApi26 extends CrashGuard.Guard {
}
