package kotlin.text

/** Open base of StringChecks. */
open class StringChecksBase
