/*
 * Holds one shared constant, TAG, a fixed package-style string.
 */
package com.elvonex.atools.dao

object AKeys {
    val TAG = "com.elvonex.atools"
}
