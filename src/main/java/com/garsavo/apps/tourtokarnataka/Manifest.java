/*
 * Holds one custom permission name, C2D_MESSAGE, in the nested class permission, scoped to this
 * app's package.
 */
package com.garsavo.apps.tourtokarnataka;

public final class Manifest {

    public static final class permission {

        public static final String C2D_MESSAGE = "com.garsavo.apps.tourtokarnataka.permission.C2D_MESSAGE";
    }

}
