/*
 * Subinterface of ClassNamesProvider that adds no methods of its own.
 */
package com.mivorio.dev503402.app531799;

public interface ClassNamesSource extends com.mivorio.dev503402.app531799.ClassNamesProvider {

}
