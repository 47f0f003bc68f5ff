// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.navigation;

/** While set on the VisualNavigator, the camera of the rendered MapView follows each fix. */
public final class DynamicCameraBehavior {
}
