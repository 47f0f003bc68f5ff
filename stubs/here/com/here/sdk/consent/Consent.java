// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.consent;

public final class Consent {
    private Consent() {}

    public enum UserReply {
        NOT_HANDLED,
        GRANTED
    }
}
