package media;

/**
 * Told when the splash is over, whether an ad was shown or not.
 */
public interface SplashAdCallback {
    void onFinish();
}
