package guard;

import crash.CrashGuard;

/** The guard CashApp picks for SDK 28 and above; open (kotlin.text.StringIndents extends it). */
public class CrashGuardApi28 extends CrashGuard.Guard {

    /**
     * Public so the subclass StringIndents can call it.
     */
    public CrashGuardApi28() {
    }
}
