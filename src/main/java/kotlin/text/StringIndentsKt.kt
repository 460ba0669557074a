package kotlin.text

open class u52a_2 : com.google.gson.internal.u528_2() {
    companion object {
        @JvmStatic
        fun ވ(s: String): String {
            val lines = s.lineSequence().toList()
            val list2List = lines.filterNot { u588_2.މ(it) }
            val minCommonIndent = list2List.map {
                val indexOfFirst = it.indexOfFirst { char -> !char.isWhitespace() }
                if (indexOfFirst == -1) it.length else indexOfFirst
            }.minOrNull()

            val lastIndex = lines.size - 1
            return lines.mapIndexedNotNull { index, line ->
                // a blank first or last line is dropped
                if ((index == 0 || index == lastIndex) && u588_2.މ(line)) null
                else line.drop(minCommonIndent ?: 0)
            }.joinTo(StringBuilder(s.length), "\n").toString()
        }
    }
}
