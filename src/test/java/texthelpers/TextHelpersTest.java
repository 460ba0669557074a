package texthelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** kotlin.text.u52a_2.ވ (trim a common indent), u588_2.މ (blank), u588_2.ފ (region match). */
public class TextHelpersTest {

    @Test
    public void trimsTheCommonIndentAndDropsBlankFirstAndLastLines() {
        assertEquals("a\n  b\n\nc", kotlin.text.u52a_2.ވ("\n    a\n      b\n\n    c\n   "));
        assertEquals("\ta\nb", kotlin.text.u52a_2.ވ("\t\ta\n\tb")); // a tab is indent too
        assertEquals("a\n b", kotlin.text.u52a_2.ވ("a\n b")); // no common indent
        assertEquals("", kotlin.text.u52a_2.ވ("   "));
    }

    @Test
    public void tellsBlankText() {
        assertTrue(kotlin.text.u588_2.މ(""));
        assertTrue(kotlin.text.u588_2.މ(" \t\n\u00A0\u2003"));
        assertFalse(kotlin.text.u588_2.މ("  a "));
    }

    @Test
    public void comparesRegionsWithOrWithoutCase() {
        assertTrue(kotlin.text.u588_2.ފ("Hello World", 6, false, "World!", 0, 5));
        assertFalse(kotlin.text.u588_2.ފ("Hello World", 6, false, "world", 0, 5));
        assertTrue(kotlin.text.u588_2.ފ("Hello World", 6, true, "xWORLD", 1, 5));
        assertFalse(kotlin.text.u588_2.ފ("Hello", 3, true, "lo!", 0, 3)); // past the end
    }
}
