// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.core.errors;

/** Declared by the engines' constructors; the stand-in needs no key, so it is not thrown. */
public final class InstantiationErrorException extends Exception {
    private final InstantiationErrorCode error;

    public InstantiationErrorException(String message, InstantiationErrorCode error) {
        super(message);
        this.error = error;
    }

    public InstantiationErrorCode getError() { return error; }
}
