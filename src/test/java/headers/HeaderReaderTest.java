/*
 * Checks that HeaderReader reads header lines from an okio source up to the blank line, keeps
 * repeated names and leaves the body unread. It also checks that an overlong or unended block
 * fails with EOFException.
 */
package headers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.EOFException;

import okhttp3.Headers;
import okio.Buffer;

import org.junit.Test;

public class HeaderReaderTest {

    @Test
    public void readsHeadersUpToTheBlankLine() throws Exception {
        Buffer source = new Buffer().writeUtf8("Content-Type: text/html\r\nX-A: 1\r\nX-A: 2\r\n\r\nbody");
        Headers headers = new HeaderReader(source).readHeaders();
        assertEquals("text/html", headers.get("Content-Type"));
        assertEquals(java.util.Arrays.asList("1", "2"), headers.values("X-A"));
        assertEquals("body", source.readUtf8());
    }

    @Test
    public void linesShareOneLimitAndAnUnendedBlockFails() {
        // Each line is 3 + 143360 + 1 = 143364 bytes; two make 286728, past 256 KiB = 262144.
        String half = "X: " + "a".repeat(140 * 1024) + "\n";
        // Each line fits alone, but the second goes past what the first left of the 256 KiB budget.
        assertThrows(EOFException.class,
                () -> new HeaderReader(new Buffer().writeUtf8(half + half + "\n")).readHeaders());
        // No blank line ends this block, so the input runs out.
        assertThrows(EOFException.class,
                () -> new HeaderReader(new Buffer().writeUtf8("X: 1\n")).readHeaders());
    }
}
