package kotlin.text

open class StringIndents : guard.CrashGuardApi28() {
    companion object {
        @JvmStatic
        fun trimIndent(s: String): String {
            val lines = s.lineSequence().toList()
            val nonBlankLines = lines.filterNot { StringChecks.isBlank(it) }
            // Leading-whitespace width of each non-blank line; the smallest is cut from every
            // line, e.g. lines indented 4 and 6 both lose 4.
            val minCommonIndent = nonBlankLines.map {
                val indexOfFirst = it.indexOfFirst { char -> !char.isWhitespace() }
                if (indexOfFirst == -1) it.length else indexOfFirst
            }.minOrNull()

            val lastIndex = lines.size - 1
            // With no non-blank lines nothing is cut. Blank lines inside lose up to the same
            // amount.
            return lines.mapIndexedNotNull { index, line ->
                // a blank first or last line is dropped
                if ((index == 0 || index == lastIndex) && StringChecks.isBlank(line)) null
                else line.drop(minCommonIndent ?: 0)
            }.joinTo(StringBuilder(s.length), "\n").toString()
        }
    }
}
