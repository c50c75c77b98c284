/*
 * Reverses string arrays in place and holds a public static, mutable array of fragments shared
 * across callers.
 */
package hqt.apps.pokekit.billing;

import java.util.Arrays;
import java.util.Collections;

public class Updater {
    public static String[] list6 = new String[]{"BiQoxw13ZHWPx", "A/6lN0zovLo", "X3RT8YvrFGd", "Gzjm0h8I928x", "4pqEHlpvJd808ox", "pIXUVylDj+FCw8/Gedx"};

    public static void update(String[] list) {
        // The list view is backed by the array, so the caller's array itself is reordered.
        Collections.reverse(Arrays.asList(list));
    }
}
