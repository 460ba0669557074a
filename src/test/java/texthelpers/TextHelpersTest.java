/*
 * Checks three text helpers on small inputs: trimIndent's indent removal and its dropping of blank
 * edge lines, isBlank on Unicode whitespace, and regionMatches with and without case, including a
 * region that runs past the end.
 */
package texthelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** kotlin.text.StringIndents.trimIndent, StringChecks.isBlank and StringChecks.regionMatches. */
public class TextHelpersTest {

    @Test
    public void trimsTheCommonIndentAndDropsBlankFirstAndLastLines() {
        // The lines are "", "    a", "      b", "", "    c" and "   ". The blank first and last
        // lines are dropped, and the blank middle line does not count toward the indent. The
        // common indent is 4, leaving "a", "  b", "" and "c".
        assertEquals("a\n  b\n\nc", kotlin.text.StringIndents.trimIndent("\n    a\n      b\n\n    c\n   "));
        assertEquals("\ta\nb", kotlin.text.StringIndents.trimIndent("\t\ta\n\tb")); // a tab is indent too
        assertEquals("a\n b", kotlin.text.StringIndents.trimIndent("a\n b")); // no common indent
        // A single blank line is both the first and the last line, so it is dropped and nothing is
        // left.
        assertEquals("", kotlin.text.StringIndents.trimIndent("   "));
    }

    @Test
    public void tellsBlankText() {
        assertTrue(kotlin.text.StringChecks.isBlank(""));
        // A non-breaking space (U+00A0) and an em space (U+2003) count as blank, like ordinary
        // whitespace.
        assertTrue(kotlin.text.StringChecks.isBlank(" \t\n\u00A0\u2003"));
        assertFalse(kotlin.text.StringChecks.isBlank("  a "));
    }

    @Test
    public void comparesRegionsWithOrWithoutCase() {
        assertTrue(kotlin.text.StringChecks.regionMatches("Hello World", 6, false, "World!", 0, 5));
        assertFalse(kotlin.text.StringChecks.regionMatches("Hello World", 6, false, "world", 0, 5));
        // With case ignored, "xWORLD" from offset 1, length 5, is "WORLD", which matches "World".
        assertTrue(kotlin.text.StringChecks.regionMatches("Hello World", 6, true, "xWORLD", 1, 5));
        // "Hello" has only two characters from offset 3, fewer than the length 3, so the region
        // does not match.
        assertFalse(kotlin.text.StringChecks.regionMatches("Hello", 3, true, "lo!", 0, 3)); // past the end
    }
}
