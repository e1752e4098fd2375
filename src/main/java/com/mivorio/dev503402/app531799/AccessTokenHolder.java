/*
 * Holds one shared AccessToken, created once when this class initializes.
 */
package com.mivorio.dev503402.app531799;

final class AccessTokenHolder {
    public static final AccessToken token;

    static {
        token = new AccessToken((byte) 0);
    }
}
