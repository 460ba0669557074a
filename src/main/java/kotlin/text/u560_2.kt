package kotlin.text

/** Open base of u588_2. */
open class u560_2
