/*
 * Holds a fixed table of 80 LevelInfo entries and indexes them three ways. The entries are
 * gathered in declaration order into levelInfoList. A static block then walks that list once to
 * fill levelMap, keyed by each entry's level field, and dustMap and candyMap, which group entries
 * sharing a dust or candy value. All three maps are LinkedHashMaps, so iteration follows the
 * list's order, and each grouped list keeps its entries in that same order. Everything is built
 * during class initialization, before other code reads the fields.
 */
package hqt.apps.pokekit.data;

import hqt.apps.pokekit.model.LevelInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IVData {
    /**
     * Entries run from L1 to L80 with the first argument rising by 0.5 from 1.0 to 40.5; the
     * second and third arguments change only every few entries and never fall, and the last
     * argument rises with every entry.
     */
    public static final LevelInfo L1 = new LevelInfo(1.0, 200, 1, 0.094);
    public static final LevelInfo L2 = new LevelInfo(1.5, 200, 1, 0.1351374);
    public static final LevelInfo L3 = new LevelInfo(2.0, 200, 1, 0.1663979);
    public static final LevelInfo L4 = new LevelInfo(2.5, 200, 1, 0.1926509);
    public static final LevelInfo L5 = new LevelInfo(3.0, 400, 1, 0.2157325);
    public static final LevelInfo L6 = new LevelInfo(3.5, 400, 1, 0.2365727);
    public static final LevelInfo L7 = new LevelInfo(4.0, 400, 1, 0.2557201);
    public static final LevelInfo L8 = new LevelInfo(4.5, 400, 1, 0.2735304);
    public static final LevelInfo L9 = new LevelInfo(5.0, 600, 1, 0.2902499);
    public static final LevelInfo L10 = new LevelInfo(5.5, 600, 1, 0.3060574);
    public static final LevelInfo L11 = new LevelInfo(6.0, 600, 1, 0.3210876);
    public static final LevelInfo L12 = new LevelInfo(6.5, 600, 1, 0.335445);
    public static final LevelInfo L13 = new LevelInfo(7.0, 800, 1, 0.3492127);
    public static final LevelInfo L14 = new LevelInfo(7.5, 800, 1, 0.3624578);
    public static final LevelInfo L15 = new LevelInfo(8.0, 800, 1, 0.3752356);
    public static final LevelInfo L16 = new LevelInfo(8.5, 800, 1, 0.3875924);
    public static final LevelInfo L17 = new LevelInfo(9.0, 1000, 1, 0.3995673);
    public static final LevelInfo L18 = new LevelInfo(9.5, 1000, 1, 0.4111936);
    public static final LevelInfo L19 = new LevelInfo(10.0, 1000, 1, 0.4225);
    public static final LevelInfo L20 = new LevelInfo(10.5, 1000, 1, 0.4335117);
    public static final LevelInfo L21 = new LevelInfo(11.0, 1300, 2, 0.4431076);
    public static final LevelInfo L22 = new LevelInfo(11.5, 1300, 2, 0.45306);
    public static final LevelInfo L23 = new LevelInfo(12.0, 1300, 2, 0.4627984);
    public static final LevelInfo L24 = new LevelInfo(12.5, 1300, 2, 0.4723361);
    public static final LevelInfo L25 = new LevelInfo(13.0, 1600, 2, 0.481685);
    public static final LevelInfo L26 = new LevelInfo(13.5, 1600, 2, 0.4908558);
    public static final LevelInfo L27 = new LevelInfo(14.0, 1600, 2, 0.4998584);
    public static final LevelInfo L28 = new LevelInfo(14.5, 1600, 2, 0.5087018);
    public static final LevelInfo L29 = new LevelInfo(15.0, 1900, 2, 0.517394);
    public static final LevelInfo L30 = new LevelInfo(15.5, 1900, 2, 0.5259425);
    public static final LevelInfo L31 = new LevelInfo(16.0, 1900, 2, 0.5343543);
    public static final LevelInfo L32 = new LevelInfo(16.5, 1900, 2, 0.5426358);
    public static final LevelInfo L33 = new LevelInfo(17.0, 2200, 2, 0.5507927);
    public static final LevelInfo L34 = new LevelInfo(17.5, 2200, 2, 0.5588306);
    public static final LevelInfo L35 = new LevelInfo(18.0, 2200, 2, 0.5667545);
    public static final LevelInfo L36 = new LevelInfo(18.5, 2200, 2, 0.5745692);
    public static final LevelInfo L37 = new LevelInfo(19.0, 2500, 2, 0.5822789);
    public static final LevelInfo L38 = new LevelInfo(19.5, 2500, 2, 0.5898879);
    public static final LevelInfo L39 = new LevelInfo(20.0, 2500, 2, 0.5974);
    public static final LevelInfo L40 = new LevelInfo(20.5, 2500, 2, 0.6048188);
    public static final LevelInfo L41 = new LevelInfo(21.0, 3000, 3, 0.6121573);
    public static final LevelInfo L42 = new LevelInfo(21.5, 3000, 3, 0.6194041);
    public static final LevelInfo L43 = new LevelInfo(22.0, 3000, 3, 0.6265671);
    public static final LevelInfo L44 = new LevelInfo(22.5, 3000, 3, 0.6336492);
    public static final LevelInfo L45 = new LevelInfo(23.0, 3500, 3, 0.640653);
    public static final LevelInfo L46 = new LevelInfo(23.5, 3500, 3, 0.647581);
    public static final LevelInfo L47 = new LevelInfo(24.0, 3500, 3, 0.6544356);
    public static final LevelInfo L48 = new LevelInfo(24.5, 3500, 3, 0.6612193);
    public static final LevelInfo L49 = new LevelInfo(25.0, 4000, 3, 0.667934);
    public static final LevelInfo L50 = new LevelInfo(25.5, 4000, 3, 0.6745819);
    public static final LevelInfo L51 = new LevelInfo(26.0, 4000, 4, 0.6811649);
    public static final LevelInfo L52 = new LevelInfo(26.5, 4000, 4, 0.6876849);
    public static final LevelInfo L53 = new LevelInfo(27.0, 4500, 4, 0.6941437);
    public static final LevelInfo L54 = new LevelInfo(27.5, 4500, 4, 0.7005429);
    public static final LevelInfo L55 = new LevelInfo(28.0, 4500, 4, 0.7068842);
    public static final LevelInfo L56 = new LevelInfo(28.5, 4500, 4, 0.7131691);
    public static final LevelInfo L57 = new LevelInfo(29.0, 5000, 4, 0.7193991);
    public static final LevelInfo L58 = new LevelInfo(29.5, 5000, 4, 0.7255756);
    public static final LevelInfo L59 = new LevelInfo(30.0, 5000, 4, 0.7317);
    public static final LevelInfo L60 = new LevelInfo(30.5, 5000, 4, 0.734741);
    public static final LevelInfo L61 = new LevelInfo(31.0, 6000, 6, 0.7377695);
    public static final LevelInfo L62 = new LevelInfo(31.5, 6000, 6, 0.7407856);
    public static final LevelInfo L63 = new LevelInfo(32.0, 6000, 6, 0.7437894);
    public static final LevelInfo L64 = new LevelInfo(32.5, 6000, 6, 0.7467812);
    public static final LevelInfo L65 = new LevelInfo(33.0, 7000, 8, 0.749761);
    public static final LevelInfo L66 = new LevelInfo(33.5, 7000, 8, 0.7527291);
    public static final LevelInfo L67 = new LevelInfo(34.0, 7000, 8, 0.7556855);
    public static final LevelInfo L68 = new LevelInfo(34.5, 7000, 8, 0.7586304);
    public static final LevelInfo L69 = new LevelInfo(35.0, 8000, 10, 0.7615638);
    public static final LevelInfo L70 = new LevelInfo(35.5, 8000, 10, 0.7644861);
    public static final LevelInfo L71 = new LevelInfo(36.0, 8000, 10, 0.7673972);
    public static final LevelInfo L72 = new LevelInfo(36.5, 8000, 10, 0.7702973);
    public static final LevelInfo L73 = new LevelInfo(37.0, 9000, 12, 0.7731865);
    public static final LevelInfo L74 = new LevelInfo(37.5, 9000, 12, 0.776065);
    public static final LevelInfo L75 = new LevelInfo(38.0, 9000, 12, 0.7789328);
    public static final LevelInfo L76 = new LevelInfo(38.5, 9000, 12, 0.7817901);
    public static final LevelInfo L77 = new LevelInfo(39.0, 10000, 15, 0.784637);
    public static final LevelInfo L78 = new LevelInfo(39.5, 10000, 15, 0.7874736);
    public static final LevelInfo L79 = new LevelInfo(40.0, 10000, 15, 0.7903);
    public static final LevelInfo L80 = new LevelInfo(40.5, 10000, 15, 0.7931164);
    /**
     * Must stay below L1 to L80: static fields initialize in textual order, so moving this line
     * above them would fill the list with nulls.
     */
    public static final List<LevelInfo> levelInfoList = createLevelInfoList();
    /**
     * These maps must be declared before the static block, which runs in textual order; placed
     * after it, they would still be null when the block calls put and get.
     */
    public static Map<Double, LevelInfo> levelMap = new LinkedHashMap<>();
    /**
     * dustMap and candyMap map a value to a list of entries, never to an empty list, since a list
     * is only created when an entry is about to be added.
     */
    public static Map<Integer, List<LevelInfo>> dustMap = new LinkedHashMap<>();
    public static Map<Integer, List<LevelInfo>> candyMap = new LinkedHashMap<>();

    static {
        // One pass fills all three maps, so each entry lands in exactly one dustMap list and one
        // candyMap list, and in levelMap, where a repeated level value would replace the earlier
        // entry.
        for (LevelInfo next : levelInfoList) {
            // Keys are boxed Doubles, so a lookup must pass a Double; an Integer key such as 2
            // never equals a Double key even when the numbers match.
            levelMap.put(next.level, next);
            // Get-or-create: the first entry with a given dust value creates its list and later
            // ones append, so each list stays in list order.
            List<LevelInfo> list = dustMap.get(next.dust);
            if (list == null) {
                list = new ArrayList<>();
                dustMap.put(next.dust, list);
            }
            list.add(next);
            // The same local is reused for the candy group; it must be re-fetched here, or the
            // entry would be added to its dust list a second time.
            list = candyMap.get(next.candy);
            if (list == null) {
                list = new ArrayList<>();
                candyMap.put(next.candy, list);
            }
            list.add(next);
        }
    }

    /**
     * Arrays.asList gives a fixed-size list over a fresh varargs array, so add or remove throws
     * UnsupportedOperationException; each call returns a new list holding the same shared
     * LevelInfo objects.
     */
    public static List<LevelInfo> createLevelInfoList() {
        return Arrays.asList(L1, L2, L3, L4, L5, L6, L7, L8, L9, L10, L11, L12, L13, L14, L15, L16, L17, L18, L19, L20, L21, L22, L23, L24, L25, L26, L27, L28, L29, L30, L31, L32, L33, L34, L35, L36, L37, L38, L39, L40, L41, L42, L43, L44, L45, L46, L47, L48, L49, L50, L51, L52, L53, L54, L55, L56, L57, L58, L59, L60, L61, L62, L63, L64, L65, L66, L67, L68, L69, L70, L71, L72, L73, L74, L75, L76, L77, L78, L79, L80);
    }
}
