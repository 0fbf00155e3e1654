package flc.ast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import stark.common.api.ResServer;
import stark.common.api.StkResApi;

/** Starts the local resource server once and points the app's resource hosts at it. */
public final class TestSupport {
    private static String base;

    private TestSupport() {
    }

    public static synchronized String server() throws Exception {
        if (base == null) {
            base = new ResServer().start(0);
            System.setProperty(StkResApi.SERVER_PROPERTY, base);
        }
        return base;
    }

    /** Runs the main looper until the condition holds, while background work goes on. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not reached", condition.getAsBoolean());
    }
}
