/*
 * Checks that NoProxySelector.INSTANCE answers every URI with a single NO_PROXY entry in a list
 * that cannot be changed, and that it refuses a null URI with IllegalArgumentException.
 */
package app.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.net.Proxy;
import java.net.URI;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoProxySelectorTest {
    @Test
    public void everyUriIsDirectAndNullIsRefused() {
        List list = NoProxySelector.INSTANCE.select(URI.create("http://example.com/a"));
        assertEquals(Collections.singletonList(Proxy.NO_PROXY), list);
        assertThrows(UnsupportedOperationException.class, () -> list.add(Proxy.NO_PROXY));
        assertThrows(IllegalArgumentException.class, () -> NoProxySelector.INSTANCE.select(null));
    }
}
