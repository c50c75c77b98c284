/*
 * Holds the app's custom C2D_MESSAGE permission name as a string constant.
 */
package hqt.apps.pokekit;

public final class Manifest {
  public static final class permission {
    /**
     * Permission for C2D message
     */
    public static final String C2D_MESSAGE="hqt.apps.pokekit.permission.C2D_MESSAGE";
  }
}
