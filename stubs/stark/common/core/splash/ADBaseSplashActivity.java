// Plain stand-in for the maker's ad splash base activity (not served): an AppCompatActivity, no splash ad is shown.
package stark.common.core.splash;

import androidx.appcompat.app.AppCompatActivity;

/** Base of a splash screen; the ad it would host is not rebuilt. */
public abstract class ADBaseSplashActivity extends AppCompatActivity {
}
