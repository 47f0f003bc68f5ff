// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.core;

public enum LanguageCode {
    EN_US,
    RO_RO
}
