package kotlin.text

open class StringChecks : StringChecksBase() {
    companion object {
        @JvmStatic
        fun isBlank(sequence: CharSequence): Boolean =
            sequence.length == 0 || sequence.indices.all { sequence[it].isWhitespace() }

        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        @JvmStatic
        fun regionMatches(
            s: String,
            thisOffset: Int,
            ignoreCase: Boolean,
            other: String,
            otherOffset: Int,
            length: Int
        ): Boolean {
            // Both branches use java.lang.String.regionMatches: a negative offset or a range past
            // either end gives false rather than throwing.
            return if (!ignoreCase) {
                (s as java.lang.String).regionMatches(thisOffset, other, otherOffset, length)
            } else {
                (s as java.lang.String).regionMatches(ignoreCase, thisOffset, other, otherOffset, length)
            }
        }
    }
}
