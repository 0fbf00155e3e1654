/*
 * Checks NetworkFileHelper's static helpers and its file operations, using in-memory OkHttp
 * responses, a small rule table and a JUnit temporary folder. withoutBody and isEndToEndHeader are
 * probed with built responses and header names. findMatchingRule gets a newline-separated rule
 * list plus labels that find turns into UTF-8 byte arrays. The file test builds a small tree, then
 * deletes, renames and inspects it. The helper instance comes from getInstance and is shared by
 * every test in the class.
 */
package app.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkFileHelperTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final NetworkFileHelper helper = NetworkFileHelper.getInstance();

    /**
     * Builds a minimal valid response, since OkHttp's builder needs a request, protocol, code and
     * message before build; each test adds only the part it varies.
     */
    private static Response.Builder response() {
        return new Response.Builder().request(new Request.Builder().url("http://localhost/").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK");
    }

    @Test
    public void withoutBodyAndEndToEndHeaders() {
        // A response with a body comes back without it, but its other fields, such as the status
        // code, are kept.
        Response stripped = NetworkFileHelper.withoutBody(response().body(ResponseBody.create(null, "x")).build());
        assertNull(stripped.body());
        assertEquals(200, stripped.code());
        Response bodiless = response().build();
        // With no body to strip, the same object is returned rather than a copy, and null passes
        // through as null.
        assertSame(bodiless, NetworkFileHelper.withoutBody(bodiless));
        assertNull(NetworkFileHelper.withoutBody(null));

        assertTrue(NetworkFileHelper.isEndToEndHeader("Content-Type"));
        // Header names match without regard to case, so lower-case connection counts as
        // hop-by-hop, like Transfer-Encoding.
        assertFalse(NetworkFileHelper.isEndToEndHeader("connection"));
        assertFalse(NetworkFileHelper.isEndToEndHeader("Transfer-Encoding"));
    }

    /**
     * Converts each label to UTF-8 bytes and searches a fixed rule list of four newline-ended
     * lines, a.b, com, net and x; labelIndex is where in the labels array the lookup starts.
     */
    private static String find(int labelIndex, String... labels) {
        byte[][] bytes = new byte[labels.length][];
        for (int i = 0; i < labels.length; i++) {
            bytes[i] = labels[i].getBytes(StandardCharsets.UTF_8);
        }
        return NetworkFileHelper.findMatchingRule("a.b\ncom\nnet\nx\n".getBytes(StandardCharsets.UTF_8), bytes, labelIndex);
    }

    @Test
    public void findMatchingRuleNeedsAnExactMatch() {
        assertEquals("com", find(0, "com"));
        // Two separate labels are joined with a dot to match the multi-label rule a.b.
        assertEquals("a.b", find(0, "a", "b"));
        // Starting at index 1 skips x, so net is looked up alone.
        assertEquals("net", find(1, "x", "net"));
        // comx and co share a prefix with com, yet neither is returned, so a rule must equal the
        // whole label.
        assertNull(find(0, "comx"));
        assertNull(find(0, "co"));
        assertNull(find(0, "org"));
        // A one-byte last rule is found, and a label after it is no match.
        assertEquals("x", find(0, "x"));
        assertNull(find(0, "y"));
    }

    @Test
    public void fileOperations() throws IOException {
        // Builds d/s/f and d/g, so d holds both a subdirectory containing a file and a plain file.
        File dir = tmp.newFolder("d");
        File sub = new File(dir, "s");
        assertTrue(sub.mkdir());
        Files.write(new File(sub, "f").toPath(), new byte[]{1});
        Files.write(new File(dir, "g").toPath(), new byte[]{2});
        // A directory that is not empty cannot be deleted.
        assertThrows(IOException.class, () -> helper.deleteFile(dir));
        // Deleting a file that does not exist is not an error.
        helper.deleteFile(new File(dir, "missing"));

        // deleteRecursively empties the directory but keeps the directory itself, as the next two
        // assertions show; a missing path throws instead.
        helper.deleteRecursively(dir);
        assertTrue(dir.exists());
        assertArrayEquals(new String[0], dir.list());
        assertThrows(IOException.class, () -> helper.deleteRecursively(new File(dir, "missing")));

        File from = tmp.newFile("from"), to = tmp.newFile("to");
        Files.write(from.toPath(), new byte[]{3});
        // The rename succeeds even though to already exists, because newFile created it; once from
        // is gone, renaming it again throws.
        helper.renameFile(from, to);
        assertFalse(helper.fileExists(from));
        assertArrayEquals(new byte[]{3}, Files.readAllBytes(to.toPath()));
        assertThrows(IOException.class, () -> helper.renameFile(from, to));
    }
}
