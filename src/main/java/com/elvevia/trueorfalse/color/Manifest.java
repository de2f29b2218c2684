/*
 * Exposes one permission name as a compile-time string constant, prefixed by this package's name.
 */
package com.elvevia.trueorfalse.color;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE = "com.elvevia.trueorfalse.color.permission.C2D_MESSAGE";
    }
}
