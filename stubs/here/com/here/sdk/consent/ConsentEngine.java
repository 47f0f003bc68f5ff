// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.consent;

import com.here.sdk.core.errors.InstantiationErrorException;

/** The user's consent reply, kept in memory for the process. */
public final class ConsentEngine {
    private static Consent.UserReply userConsentState = Consent.UserReply.NOT_HANDLED;

    public ConsentEngine() throws InstantiationErrorException {}

    public Consent.UserReply getUserConsentState() { return userConsentState; }

    public void grantUserConsent() { userConsentState = Consent.UserReply.GRANTED; }
}
