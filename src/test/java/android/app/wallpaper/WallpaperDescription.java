// Stand-in for an API 36 class that Robolectric 4.18.1's ShadowWallpaperManager names but SDK 35's android-all lacks.
package android.app.wallpaper;

/** Only lets the wallpaper shadow load on SDK 35; its API 36 paths are never taken. */
public final class WallpaperDescription {
}
