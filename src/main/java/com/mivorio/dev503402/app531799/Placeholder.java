/*
 * Empty final class with no members.
 */
package com.mivorio.dev503402.app531799;

public final class Placeholder
{

}
