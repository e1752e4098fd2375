/*
 * Marker token that only code in this package can create; the byte argument is ignored.
 */
package com.mivorio.dev503402.app531799;

public final class AccessToken {
    private AccessToken() {
    }

    AccessToken(byte unused) {
        this();
    }
}
