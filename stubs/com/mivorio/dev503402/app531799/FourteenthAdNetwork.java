/* Stand-in for an ad network's banner: no ad service here, so it never has an ad. */
package com.mivorio.dev503402.app531799;

final class FourteenthAdNetwork extends UnavailableAdNetwork {
}
