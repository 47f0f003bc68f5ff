// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.core.engine;

import android.content.Context;
import com.here.sdk.core.errors.InstantiationErrorException;
import java.io.File;

/** The shared engine: holds the options; the cache path defaults to a folder in the app's cache. */
public final class SDKNativeEngine {
    private static SDKNativeEngine sharedInstance;
    private final SDKOptions options;

    private SDKNativeEngine(SDKOptions options) { this.options = options; }

    public static void makeSharedInstance(Context context, SDKOptions options) throws InstantiationErrorException {
        if (options.getCachePath() == null) {
            options.setCachePath(new File(context.getCacheDir(), "mapsdk").getPath());
        }
        sharedInstance = new SDKNativeEngine(options);
    }

    public static SDKNativeEngine getSharedInstance() { return sharedInstance; }

    public SDKOptions getOptions() { return options; }
}
