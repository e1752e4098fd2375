/*
 * Supplies an array of class names for a given Context.
 */
package com.mivorio.dev503402.app531799;

import android.content.Context;

public interface ClassNamesProvider {

    String[] getClassNamesArray(Context context);
}
