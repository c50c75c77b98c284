/*
 * Small static helpers for rounding decimals, building ordered sets and finding a drawable's id
 * from a Pokemon number.
 */
package hqt.apps.pokekit.utils;

import android.content.Context;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public class Utils {

    public static double round(double value, int places) {
        // valueOf goes through the double's shortest decimal string, so round(2.675, 2) gives
        // 2.68, and ties round away from zero.
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }

    @SafeVarargs
    public static <T> Set<T> newSet(T... items) {
        // LinkedHashSet keeps the first-seen order and drops duplicates.
        return new LinkedHashSet<>(Arrays.asList(items));
    }

    /** The drawable of Pokemon number no (drawable/p&lt;no&gt;). */
    public static int getResource(Context context, int no) {
        // getIdentifier returns 0 when no such drawable exists.
        return context.getResources().getIdentifier("p" + no, "drawable", context.getPackageName());
    }
}
