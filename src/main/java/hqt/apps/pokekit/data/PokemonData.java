/*
 * Builds a fixed, in-memory catalogue once, when the class is first loaded: 18 TypeInfo entries,
 * 123 Move entries and 151 PokemonInfo entries, each held in a public static final field. Later
 * static fields then gather these into ready-made lists and a map. Java runs static initialisers
 * in textual order, so each block only names what is declared above it: types, then moves, then
 * creature rows written from number 151 down to 1, then the aggregate lists. Last, a static block
 * splits movesList into fastMoves and chargeMoves. PokemonInfo, Move and TypeInfo can all be added
 * to a List<SearchItem>, which is how the combined search list mixes all three.
 */
package hqt.apps.pokekit.data;

import hqt.apps.pokekit.model.Move;
import hqt.apps.pokekit.model.PokemonInfo;
import hqt.apps.pokekit.model.SearchItem;
import hqt.apps.pokekit.model.Type;
import hqt.apps.pokekit.model.TypeInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static hqt.apps.pokekit.model.Type.*;
import static hqt.apps.pokekit.utils.Utils.newSet;

/**
 * Works only as a static holder: every member is static and there is no instance state. The first
 * access to any field loads the class and builds everything in one pass. If any initialiser below
 * throws, the first access fails with ExceptionInInitializerError and later accesses raise
 * NoClassDefFoundError. So one bad row makes every reader of this class fail, not only readers of
 * that row.
 */
public class PokemonData {
    /**
     * Two public multipliers, 1.25 for the super-effective case and 0.85 for the
     * not-very-effective case. Both are primitive finals with literal values, so they are
     * compile-time constants. The compiler copies them into any class that reads them, so changing
     * a value here also needs those classes rebuilt.
     */
    public final static double SUPER_EFFECTIVE = 1.25, NOT_VERY_EFFECTIVE = 0.85;
    /**
     * One TypeInfo per Type, built from the Type itself and four Type arrays whose roles are set
     * by TypeInfo's constructor. Swapping two arrays in a row changes behaviour with no compile
     * error. Rows with nothing to list, such as NORMAL_INFO, pass new Type[]{} rather than null.
     * These must stay above the PokemonInfo fields, whose initialisers name them by simple name;
     * Java rejects such forward references in static initialisers.
     */
    public final static TypeInfo
            GRASS_INFO = new TypeInfo(Grass,
            new Type[]{Ground, Rock, Water},
            new Type[]{Bug, Dragon, Fire, Flying, Grass, Poison, Steel},
            new Type[]{Electric, Grass, Ground, Water},
            new Type[]{Bug, Fire, Flying, Ice, Poison}),
            BUG_INFO = new TypeInfo(Bug,
                    new Type[]{Dark, Grass, Psychic},
                    new Type[]{Fairy, Fighting, Fire, Flying, Ghost, Poison, Steel},
                    new Type[]{Fighting, Grass, Ground},
                    new Type[]{Rock, Fire, Flying}),
            DARK_INFO = new TypeInfo(Dark, new Type[]{Ghost, Psychic},
                    new Type[]{Dark, Fairy, Fighting},
                    new Type[]{Dark, Ghost},
                    new Type[]{Bug, Fairy, Fighting}),
            GROUND_INFO = new TypeInfo(Ground,
                    new Type[]{Electric, Fire, Poison, Rock, Steel},
                    new Type[]{Bug, Grass},
                    new Type[]{Poison, Rock},
                    new Type[]{Grass, Ice, Water}),
            DRAGON_INFO = new TypeInfo(Dragon,
                    new Type[]{Dragon},
                    new Type[]{Steel},
                    new Type[]{Electric, Fire, Grass, Water},
                    new Type[]{Dragon, Fairy, Ice}),
            ICE_INFO = new TypeInfo(Ice, new Type[]{Dragon, Flying, Grass, Ground},
                    new Type[]{Fire, Ice, Steel, Water},
                    new Type[]{Ice},
                    new Type[]{Fighting, Fire, Rock, Steel}),
            ELECTRIC_INFO = new TypeInfo(Electric, new Type[]{Flying, Water},
                    new Type[]{Dragon, Electric, Grass},
                    new Type[]{Electric, Flying, Steel},
                    new Type[]{Ground}),
            NORMAL_INFO = new TypeInfo(Normal, new Type[]{},
                    new Type[]{Rock, Steel},
                    new Type[]{},
                    new Type[]{Fighting}),
            FAIRY_INFO = new TypeInfo(Fairy, new Type[]{Dark, Dragon, Fighting},
                    new Type[]{Fire, Poison, Steel},
                    new Type[]{Bug, Dark, Fighting},
                    new Type[]{Poison, Steel}),
            POISON_INFO = new TypeInfo(Poison, new Type[]{Fairy, Grass},
                    new Type[]{Ghost, Ground, Poison, Rock},
                    new Type[]{Bug, Fairy, Fighting, Grass, Poison},
                    new Type[]{Ground, Psychic}),
            FIGHTING_INFO = new TypeInfo(Fighting, new Type[]{Dark, Ice, Normal, Rock, Steel},
                    new Type[]{Bug, Fairy, Flying, Poison, Psychic},
                    new Type[]{Bug, Dark, Rock},
                    new Type[]{Fairy, Flying, Psychic}),
            PSYCHIC_INFO = new TypeInfo(Psychic, new Type[]{Fighting, Poison},
                    new Type[]{Psychic, Steel},
                    new Type[]{Fighting, Psychic},
                    new Type[]{Bug, Dark, Ghost}),
            FIRE_INFO = new TypeInfo(Fire, new Type[]{Bug, Grass, Ice, Steel},
                    new Type[]{Dragon, Fire, Rock, Water},
                    new Type[]{Bug, Fairy, Fire, Grass, Ice, Steel},
                    new Type[]{Ground, Rock, Water}),
            ROCK_INFO = new TypeInfo(Rock, new Type[]{Bug, Fire, Flying, Ice},
                    new Type[]{Fighting, Ground, Steel},
                    new Type[]{Fire, Flying, Normal, Poison},
                    new Type[]{Fighting, Grass, Ground, Steel, Water}),
            FLYING_INFO = new TypeInfo(Flying, new Type[]{Bug, Fighting, Grass},
                    new Type[]{Electric, Rock, Steel},
                    new Type[]{Bug, Fighting, Grass},
                    new Type[]{Electric, Ice, Rock}),
            STEEL_INFO = new TypeInfo(Steel, new Type[]{Fairy, Ice, Rock},
                    new Type[]{Electric, Fire, Steel, Water},
                    new Type[]{Bug, Dragon, Fairy, Flying, Grass, Ice, Normal, Psychic, Rock, Steel},
                    new Type[]{Fighting, Fire, Ground}),
            GHOST_INFO = new TypeInfo(Ghost, new Type[]{Ghost, Psychic},
                    new Type[]{Dark},
                    new Type[]{Bug, Poison},
                    new Type[]{Dark, Ghost}),
            WATER_INFO = new TypeInfo(Water, new Type[]{Fire, Ground, Rock},
                    new Type[]{Dragon, Grass, Water},
                    new Type[]{Fire, Ice, Steel, Water},
                    new Type[]{Electric, Grass});

    /**
     * Each Move takes a name, a Type, a category and four numbers in a fixed order. In every Fast
     * row the last two numbers are positive, and in every Charge row both are negative. The last
     * number equals the third number divided by the double before it, to one decimal: Acid 7 /
     * 1.05 ≈ 6.7, Aerial Ace -25 / 2.9 ≈ -8.6, Splash 7 / 1.23 ≈ 5.7. So edit those values
     * together. Field numbers skip M7 and M52, so an M number is not a position in movesList.
     */
    public final static Move
        M1 = new Move("Acid", Poison, Move.Category.Fast, 10, 1.05d, 7, 6.7d),
        M2 = new Move("Aerial Ace", Flying, Move.Category.Charge, 30, 2.9d, -25, -8.6d),
        M3 = new Move("Air Cutter", Flying, Move.Category.Charge, 30, 3.3d, -25, -7.6d),
        M4 = new Move("Ancient Power", Rock, Move.Category.Charge, 35, 3.6d, -25, -6.9d),
        M5 = new Move("Aqua Jet", Water, Move.Category.Charge, 25, 2.35d, -20, -8.5d),
        M6 = new Move("Aqua Tail", Water, Move.Category.Charge, 45, 2.35d, -50, -21.3d),
        M8 = new Move("Bite", Dark, Move.Category.Fast, 6, 0.5d, 7, 14d),
        M9 = new Move("Blizzard", Ice, Move.Category.Charge, 100, 3.9d, -100, -25.6d),
        M10 = new Move("Body Slam", Normal, Move.Category.Charge, 40, 1.56d, -50, -32.1d),
        M11 = new Move("Bone Club", Ground, Move.Category.Charge, 25, 1.6d, -25, -15.6d),
        M12 = new Move("Brick Break", Fighting, Move.Category.Charge, 30, 1.6d, -33, -20.6d),
        M13 = new Move("Brine", Water, Move.Category.Charge, 25, 2.4d, -25, -10.4d),
        M14 = new Move("Bubble", Water, Move.Category.Fast, 25, 2.3d, 15, 6.5d),
        M15 = new Move("Bubble Beam", Water, Move.Category.Charge, 30, 2.9d, -25, -8.6d),
        M16 = new Move("Bug Bite", Bug, Move.Category.Fast, 5, 0.45d, 7, 15.6d),
        M17 = new Move("Bug Buzz", Bug, Move.Category.Charge, 75, 4.25d, -50, -11.8d),
        M18 = new Move("Bulldoze", Ground, Move.Category.Charge, 35, 3.4d, -25, -7.4d),
        M19 = new Move("Bullet Punch", Steel, Move.Category.Fast, 10, 1.2d, 7, 5.8d),
        M20 = new Move("Confusion", Psychic, Move.Category.Fast, 15, 1.51d, 7, 4.6d),
        M21 = new Move("Cross Chop", Fighting, Move.Category.Charge, 60, 2d, -100, -50d),
        M22 = new Move("Cross Poison", Poison, Move.Category.Charge, 25, 1.5d, -25, -16.7d),
        M23 = new Move("Dark Pulse", Dark, Move.Category.Charge, 45, 3.5d, -33, -9.4d),
        M24 = new Move("Dazzling Gleam", Fairy, Move.Category.Charge, 55, 4.2d, -33, -7.9d),
        M25 = new Move("Dig", Ground, Move.Category.Charge, 70, 5.8d, -33, -5.7d),
        M26 = new Move("Disarming Voice", Fairy, Move.Category.Charge, 25, 3.9d, -20, -5.1d),
        M27 = new Move("Discharge", Electric, Move.Category.Charge, 35, 2.5d, -33, -13.2d),
        M28 = new Move("Dragon Breath", Dragon, Move.Category.Fast, 6, 0.5d, 7, 14d),
        M29 = new Move("Dragon Claw", Dragon, Move.Category.Charge, 35, 1.6d, -50, -31.3d),
        M30 = new Move("Dragon Pulse", Dragon, Move.Category.Charge, 65, 3.6d, -50, -13.9d),
        M31 = new Move("Dragon Kiss", Fairy, Move.Category.Charge, 25, 2.8d, -20, -7.1d),
        M32 = new Move("Drill Peck", Flying, Move.Category.Charge, 40, 2.7d, -33, -12.2d),
        M33 = new Move("Drill Run", Ground, Move.Category.Charge, 50, 3.4d, -33, -9.7d),
        M34 = new Move("Earthquake", Ground, Move.Category.Charge, 100, 4.2d, -100, -23.8d),
        M35 = new Move("Ember", Fire, Move.Category.Fast, 10, 1.05d, 7, 6.7d),
        M36 = new Move("Feint Attack", Dark, Move.Category.Fast, 12, 1.04d, 7, 6.7d),
        M37 = new Move("Fire Blast", Fire, Move.Category.Charge, 100, 4.1d, -100, -24.4d),
        M38 = new Move("Fire Fang", Fire, Move.Category.Fast, 10, 0.84d, 4, 4.8d),
        M39 = new Move("Fire Punch", Fire, Move.Category.Charge, 40, 2.8d, -33, -11.8d),
        M40 = new Move("Flame Burst", Fire, Move.Category.Charge, 30, 2.1d, -25, -11.9d),
        M41 = new Move("Flame Charge", Fire, Move.Category.Charge, 25, 3.1d, -20, -6.5d),
        M42 = new Move("Flame Wheel", Fire, Move.Category.Charge, 40, 4.6d, -25, -5.4d),
        M43 = new Move("Flamethrower", Fire, Move.Category.Charge, 55, 2.9d, -50, -17.2d),
        M44 = new Move("Flash Cannon", Steel, Move.Category.Charge, 60, 3.9d, -33, -8.5d),
        M45 = new Move("Frost Breath", Ice, Move.Category.Fast, 9, 0.81d, 7, 8.6d),
        M46 = new Move("Fury Cutter", Bug, Move.Category.Fast, 3, 0.4d, 12, 30d),
        M47 = new Move("Gunk Shot", Poison, Move.Category.Charge, 65, 3d, -100, -33.3d),
        M48 = new Move("Heat Wave", Fire, Move.Category.Charge, 80, 3.8d, -100, -26.3d),
        M49 = new Move("Horn Attack", Normal, Move.Category.Charge, 25, 2.2d, -25, -11.4d),
        M50 = new Move("Hurricane", Flying, Move.Category.Charge, 80, 3.2d, -100, -31.3d),
        M51 = new Move("Hydro Pump", Water, Move.Category.Charge, 90, 3.8d, -100, -26.3d),
        M53 = new Move("Hyper Beam", Normal, Move.Category.Charge, 120, 5d, -100, -20d),
        M54 = new Move("Hyper Fang", Normal, Move.Category.Charge, 35, 2.1d, -33, -15.7d),
        M55 = new Move("Ice Beam", Ice, Move.Category.Charge, 65, 3.65d, -50, -13.7d),
        M56 = new Move("Ice Punch", Ice, Move.Category.Charge, 45, 3.5d, -33, -9.4d),
        M57 = new Move("Ice Shard", Ice, Move.Category.Fast, 15, 1.4d, 7, 5d),
        M58 = new Move("Icy Wind", Ice, Move.Category.Charge, 25, 3.8d, -20, -5.3d),
        M59 = new Move("Iron Head", Steel, Move.Category.Charge, 30, 2d, -33, -16.5d),
        M60 = new Move("Karate Chop", Fighting, Move.Category.Fast, 6, 0.8d, 7, 8.8d),
        M61 = new Move("Leaf Blade", Grass, Move.Category.Charge, 55, 2.8d, -50, -17.9d),
        M62 = new Move("Lick", Ghost, Move.Category.Fast, 5, 0.5d, 7, 14d),
        M63 = new Move("Low Kick", Fighting, Move.Category.Fast, 5, 0.6d, 7, 11.7d),
        M64 = new Move("Low Sweep", Fighting, Move.Category.Charge, 30, 2.25d, -25, -11.1d),
        M65 = new Move("Magnet Bomb", Steel, Move.Category.Charge, 30, 2.8d, -25, -8.9d),
        M66 = new Move("Megahorn", Bug, Move.Category.Charge, 80, 3.2d, -100, -31.3d),
        M67 = new Move("Metal Claw", Steel, Move.Category.Fast, 8, 0.63d, 7, 11.1d),
        M68 = new Move("Moonblast", Fairy, Move.Category.Charge, 85, 4.1d, -100, -24.4d),
        M69 = new Move("Mud Bomb", Ground, Move.Category.Charge, 30, 2.6d, -25, -9.6d),
        M70 = new Move("Mud Shot", Ground, Move.Category.Fast, 6, 0.55d, 7, 12.7d),
        M71 = new Move("Mud Slap", Ground, Move.Category.Fast, 15, 1.35d, 9, 6.7d),
        M72 = new Move("Night Slash", Dark, Move.Category.Charge, 30, 2.7d, -25, -9.3d),
        M73 = new Move("Ominous Wind", Ghost, Move.Category.Charge, 30, 3.1d, -25, -8.1d),
        M74 = new Move("Peck", Flying, Move.Category.Fast, 10, 1.15d, 10, 8.7d),
        M75 = new Move("Petal Blizzard", Grass, Move.Category.Charge, 65, 3.2d, -50, -15.6d),
        M76 = new Move("Play Rough", Fairy, Move.Category.Charge, 55, 2.9d, -50, -17.2d),
        M77 = new Move("Poison Fang", Poison, Move.Category.Charge, 25, 2.4d, -20, -8.3d),
        M78 = new Move("Poison Jab", Poison, Move.Category.Fast, 12, 1.05d, 7, 6.7d),
        M79 = new Move("Poison Sting", Poison, Move.Category.Fast, 6, 0.58d, 4, 6.9d),
        M80 = new Move("Pound", Normal, Move.Category.Fast, 7, 0.54d, 7, 13d),
        M81 = new Move("Power Gem", Rock, Move.Category.Charge, 40, 2.9d, -33, -11.4d),
        M82 = new Move("Power Whip", Grass, Move.Category.Charge, 70, 2.8d, -100, -35.7d),
        M83 = new Move("Psybeam", Psychic, Move.Category.Charge, 40, 3.8d, -25, -6.6d),
        M84 = new Move("Psychic", Psychic, Move.Category.Charge, 55, 2.8d, -50, -17.9d),
        M85 = new Move("Psycho Cut", Psychic, Move.Category.Fast, 7, 0.57d, 7, 12.3d),
        M86 = new Move("Psyshock", Psychic, Move.Category.Charge, 40, 2.7d, -33, -12.2d),
        M87 = new Move("Quick Attack", Normal, Move.Category.Fast, 10, 1.33d, 7, 5.3d),
        M88 = new Move("Razor Leaf", Grass, Move.Category.Fast, 15, 1.45d, 7, 4.8d),
        M89 = new Move("Rock Slide", Rock, Move.Category.Charge, 50, 3.2d, -33, -10.3d),
        M90 = new Move("Rock Smash", Fighting, Move.Category.Fast, 15, 1.41d, 7, 5d),
        M91 = new Move("Rock Throw", Rock, Move.Category.Fast, 12, 1.36d, 7, 5.1d),
        M92 = new Move("Rock Tomb", Rock, Move.Category.Charge, 30, 3.4d, -25, -7.4d),
        M93 = new Move("Scald", Water, Move.Category.Charge, 55, 4d, -33, -8.3d),
        M94 = new Move("Scratch", Normal, Move.Category.Fast, 6, 0.5d, 7, 14d),
        M95 = new Move("Seed Bomb", Grass, Move.Category.Charge, 40, 2.4d, -33, -13.8d),
        M96 = new Move("Shadow Ball", Ghost, Move.Category.Charge, 45, 3.08d, -33, -10.7d),
        M97 = new Move("Shadow Claw", Ghost, Move.Category.Fast, 11, 0.95d, 7, 7.4d),
        M98 = new Move("Signal Beam", Bug, Move.Category.Charge, 45, 3.1d, -33, -10.6d),
        M99 = new Move("Sludge", Poison, Move.Category.Charge, 30, 2.6d, -25, -9.6d),
        M100 = new Move("Sludge Bomb", Poison, Move.Category.Charge, 55, 2.6d, -50, -19.2d),
        M101 = new Move("Sludge Wave", Poison, Move.Category.Charge, 70, 3.4d, -100, -29.4d),
        M102 = new Move("Solar Beam", Grass, Move.Category.Charge, 120, 4.9d, -100, -20.4d),
        M103 = new Move("Spark", Electric, Move.Category.Fast, 7, 0.7d, 4, 5.7d),
        M104 = new Move("Splash", Water, Move.Category.Fast, 0, 1.23d, 7, 5.7d),
        M105 = new Move("Steel Wing", Steel, Move.Category.Fast, 15, 1.33d, 4, 3d),
        M106 = new Move("Stomp", Normal, Move.Category.Charge, 30, 2.1d, -25, -11.9d),
        M107 = new Move("Stone Edge", Rock, Move.Category.Charge, 80, 3.1d, -100, -32.3d),
        M108 = new Move("Struggle", Normal, Move.Category.Charge, 15, 1.7d, -20, -11.8d),
        M109 = new Move("Submission", Fighting, Move.Category.Charge, 30, 2.1d, -33, -15.7d),
        M110 = new Move("Sucker Punch", Dark, Move.Category.Fast, 7, 0.7d, 4, 5.7d),
        M111 = new Move("Swift", Normal, Move.Category.Charge, 30, 3d, -25, -8.3d),
        M112 = new Move("Tackle", Normal, Move.Category.Fast, 12, 1.1d, 7, 6.4d),
        M113 = new Move("Thunder", Electric, Move.Category.Charge, 100, 4.3d, -100, -23.3d),
        M114 = new Move("Thunder Punch", Electric, Move.Category.Charge, 40, 2.4d, -33, -13.8d),
        M115 = new Move("Thunder Shock", Electric, Move.Category.Fast, 5, 0.6d, 7, 11.7d),
        M116 = new Move("Thunderbolt", Electric, Move.Category.Charge, 55, 2.7d, -50, -18.5d),
        M117 = new Move("Twister", Dragon, Move.Category.Charge, 25, 2.7d, -20, -7.4d),
        M118 = new Move("Vice Grip", Normal, Move.Category.Charge, 25, 2.1d, -20, -9.5d),
        M119 = new Move("Vine Whip", Grass, Move.Category.Fast, 7, 0.65d, 7, 10.8d),
        M120 = new Move("Water Gun", Water, Move.Category.Fast, 6, 0.5d, 7, 14d),
        M121 = new Move("Water Pulse", Water, Move.Category.Charge, 35, 3.3d, -25, -7.6d),
        M122 = new Move("Wing Attack", Flying, Move.Category.Fast, 9, 0.75d, 7, 9.3d),
        M123 = new Move("Wrap", Normal, Move.Category.Charge, 25, 4d, -20, -5d),
        M124 = new Move("X-Scissor", Bug, Move.Category.Charge, 35, 2.1d, -33, -15.7d),
        M125 = new Move("Zen Headbutt", Psychic, Move.Category.Fast, 12, 1.05d, 4, 3.8d);
    
    /**
     * Each row passes its number and name, one or two TypeInfo constants, a fast-move set and a
     * charge-move set built by newSet, five numbers, then a link and an int. The link names a
     * higher-numbered row (P1 → P2 → P3), so rows run from 151 down; Java rejects simple-name
     * forward references here. Rows without a link pass null with 0. Single-type rows cast that
     * null to PokemonInfo[], which picks the array-taking overload, the shape Eevee uses for its
     * three links.
     */
    public final static PokemonInfo 
        P151 = new PokemonInfo(151, "Mew", PSYCHIC_INFO,
            newSet(M80),
            newSet(M84), 44.9, 3299, 200, 220, 220, (PokemonInfo[]) null, 0),
        P150 = new PokemonInfo(150, "Mewtwo", PSYCHIC_INFO,
            newSet(M85),
            newSet(M53, M84, M96), 56.8, 4144, 212, 284, 202, (PokemonInfo[]) null, 0),
        P149 = new PokemonInfo(149, "Dragonite", DRAGON_INFO, FLYING_INFO,
            newSet(M28, M122),
            newSet(M29, M30, M53), 47.7, 3500, 182, 250, 212, null, 0),
        P148 = new PokemonInfo(148, "Dragonair", DRAGON_INFO,
            newSet(M28),
            newSet(M6, M30, M123), 23.2, 1747, 122, 170, 152, P149, 100),
        P147 = new PokemonInfo(147, "Dratini", DRAGON_INFO,
            newSet(M8, M28),
            newSet(M6, M117, M123), 12.6, 983, 82, 128, 110, P148, 25),
        P146 = new PokemonInfo(146, "Moltres", FIRE_INFO, FLYING_INFO,
            newSet(M35),
            newSet(M37, M43, M48), 44.1, 3240, 180, 242, 194, null, 0),
        P145 = new PokemonInfo(145, "Zapdos", ELECTRIC_INFO, FLYING_INFO,
            newSet(M115),
            newSet(M27, M113, M116), 42.3, 3114, 180, 232, 194, null, 0),
        P144 = new PokemonInfo(144, "Articuno", ICE_INFO, FLYING_INFO,
            newSet(M45),
            newSet(M9, M55, M58), 40.4, 2978, 180, 198, 242, null, 0),
        P143 = new PokemonInfo(143, "Snorlax", NORMAL_INFO,
            newSet(M62, M125),
            newSet(M10, M34, M53), 42.2, 3112, 320, 180, 180, (PokemonInfo[]) null, 0),
        P142 = new PokemonInfo(142, "Aerodactyl", ROCK_INFO, FLYING_INFO,
            newSet(M8, M105),
            newSet(M4, M53, M59), 29, 2165, 160, 182, 162, null, 0),
        P141 = new PokemonInfo(141, "Kabutops", ROCK_INFO, WATER_INFO,
            newSet(M46, M70),
            newSet(M4, M107, M121), 28.5, 2130, 120, 190, 190, null, 0),
        P140 = new PokemonInfo(140, "Kabuto", ROCK_INFO, WATER_INFO,
            newSet(M70, M94),
            newSet(M4, M5, M92), 14.2, 1104, 60, 148, 142, P141, 50),
        P139 = new PokemonInfo(139, "Omastar", ROCK_INFO, WATER_INFO,
            newSet(M91, M120),
            newSet(M4, M51, M89), 30, 2233, 140, 180, 202, null, 0),
        P138 = new PokemonInfo(138, "Omanyte", ROCK_INFO, WATER_INFO,
            newSet(M70, M120),
            newSet(M4, M13, M92), 14.4, 1119, 70, 132, 160, P139, 50),
        P137 = new PokemonInfo(137, "Porygon", NORMAL_INFO,
            newSet(M112, M87),
            newSet(M27, M83, M98), 22.4, 1691, 130, 156, 158, (PokemonInfo[]) null, 0),
        P136 = new PokemonInfo(136, "Flareon", FIRE_INFO,
            newSet(M35),
            newSet(M48, M37, M43), 35.6, 2643, 130, 238, 178, (PokemonInfo[]) null, 0),
        P135 = new PokemonInfo(135, "Jolteon", ELECTRIC_INFO,
            newSet(M115),
            newSet(M27, M113, M116), 28.6, 2140, 130, 192, 174, (PokemonInfo[]) null, 0),
        P134 = new PokemonInfo(134, "Vaporeon", WATER_INFO,
            newSet(M120),
            newSet(M6, M51, M121), 38.1, 2816, 260, 186, 168, (PokemonInfo[]) null, 0),
        P133 = new PokemonInfo(133, "Eevee", NORMAL_INFO,
            newSet(M87, M112),
            newSet(M10, M25, M111), 13.9, 1077, 110, 114, 128,
                new PokemonInfo[] {
                        P134,
                        P135,
                        P136
                }, 25),
        P132 = new PokemonInfo(132, "Ditto", NORMAL_INFO,
            newSet(M80),
            newSet(M108), 11.8, 919, 96, 110, 110, (PokemonInfo[]) null, 0),
        P131 = new PokemonInfo(131, "Lapras", WATER_INFO, ICE_INFO,
            newSet(M45, M57),
            newSet(M9, M30, M55), 40.4, 2980, 260, 186, 190, null, 0),
        P130 = new PokemonInfo(130, "Gyarados", WATER_INFO, FLYING_INFO,
            newSet(M8, M28),
            newSet(M30, M51, M117), 36.4, 2688, 190, 192, 196, null, 0),
        P129 = new PokemonInfo(129, "Magikarp", WATER_INFO,
            newSet(M104),
            newSet(M108), 3, 262, 40, 42, 84, P130, 400),
        P128 = new PokemonInfo(128, "Tauros", NORMAL_INFO,
            newSet(M112, M125),
            newSet(M34, M59, M49), 24.5, 1844, 150, 148, 184, (PokemonInfo[]) null, 0),
        P127 = new PokemonInfo(127, "Pinsir", BUG_INFO,
            newSet(M46, M90),
            newSet(M109, M118, M124), 28.4, 2121, 130, 184, 186, (PokemonInfo[]) null, 0),
        P126 = new PokemonInfo(126, "Magmar", FIRE_INFO,
            newSet(M35, M60),
            newSet(M37, M39, M43), 30.4, 2265, 130, 214, 158, (PokemonInfo[]) null, 0),
        P125 = new PokemonInfo(125, "Electabuzz", ELECTRIC_INFO,
            newSet(M63, M115),
            newSet(M113, M116, M114), 28.6, 2219, 130, 198, 160, (PokemonInfo[]) null, 0),
        P124 = new PokemonInfo(124, "Jynx", ICE_INFO, PSYCHIC_INFO,
            newSet(M45, M80),
            newSet(M31, M56, M86), 22.8, 1716, 160, 172, 134, null, 0),
        P123 = new PokemonInfo(123, "Scyther", BUG_INFO, FLYING_INFO,
            newSet(M46, M105),
            newSet(M17, M72, M124), 27.7, 2073, 140, 176, 180, null, 0),
        P122 = new PokemonInfo(122, "Mr. Mime", PSYCHIC_INFO, FAIRY_INFO,
            newSet(M20, M125),
            newSet(M83, M84, M96), 19.6, 1494, 80, 154, 196, null, 0),
        P121 = new PokemonInfo(121, "Starmie", WATER_INFO, PSYCHIC_INFO,
            newSet(M87, M120),
            newSet(M51, M81, M83), 29.2, 2182, 120, 194, 192, null, 0),
        P120 = new PokemonInfo(120, "Staryu", WATER_INFO,
            newSet(M87, M120),
            newSet(M15, M81, M111), 12, 937, 60, 130, 128, P121, 50),
        P119 = new PokemonInfo(119, "Seaking", WATER_INFO,
            newSet(M74, M78),
            newSet(M33, M58, M66), 27.3, 2043, 160, 172, 160, (PokemonInfo[]) null, 0),
        P118 = new PokemonInfo(118, "Goldeen", WATER_INFO,
            newSet(M70, M74),
            newSet(M6, M49, M121), 12.4, 965, 90, 112, 126, P119, 50),
        P117 = new PokemonInfo(117, "Seadra", WATER_INFO,
            newSet(M28, M120),
            newSet(M9, M30, M51), 22.7, 1713, 110, 176, 150, (PokemonInfo[]) null, 0),
        P116 = new PokemonInfo(116, "Horsea", WATER_INFO,
            newSet(M14, M120),
            newSet(M15, M30, M44), 10, 794, 60, 122, 100, P117, 50),
        P115 = new PokemonInfo(115, "Kangaskhan", NORMAL_INFO,
            newSet(M63, M71),
            newSet(M12, M34, M106), 27.3, 2043, 210, 142, 178, (PokemonInfo[]) null, 0),
        P114 = new PokemonInfo(114, "Tangela", GRASS_INFO,
            newSet(M119),
            newSet(M82, M100, M102), 23.1, 1739, 130, 164, 152, (PokemonInfo[]) null, 0),
        P113 = new PokemonInfo(113, "Chansey", NORMAL_INFO,
            newSet(M80, M125),
            newSet(M24, M83, M84), 8, 675, 500, 40, 60, (PokemonInfo[]) null, 0),
        P112 = new PokemonInfo(112, "Rhydon", GROUND_INFO, ROCK_INFO,
            newSet(M71, M90),
            newSet(M34, M66, M107), 30.1, 2243, 210, 166, 160, null, 0),
        P111 = new PokemonInfo(111, "Rhyhorn", GROUND_INFO, ROCK_INFO,
            newSet(M71, M90),
            newSet(M18, M49, M106), 15.4, 1182, 160, 110, 116, P112, 50),
        P110 = new PokemonInfo(110, "Weezing", POISON_INFO,
            newSet(M1, M112),
            newSet(M23, M96, M100), 30.2, 2250, 130, 190, 198, (PokemonInfo[]) null, 0),
        P109 = new PokemonInfo(109, "Koffing", POISON_INFO,
            newSet(M1, M112),
            newSet(M23, M99, M100), 14.9, 1151, 80, 136, 142, P110, 50),
        P108 = new PokemonInfo(108, "Lickitung", NORMAL_INFO,
            newSet(M62, M125),
            newSet(M53, M82, M106), 21.5, 1626, 180, 126, 160, (PokemonInfo[]) null, 0),
        P107 = new PokemonInfo(107, "Hitmonchan", FIGHTING_INFO,
            newSet(M19, M90),
            newSet(M39, M56, M114), 19.9, 1516, 100, 138, 204, (PokemonInfo[]) null, 0),
        P106 = new PokemonInfo(106, "Hitmonlee", FIGHTING_INFO,
            newSet(M63, M90),
            newSet(M64, M106, M107), 19.6, 1492, 100, 148, 172, (PokemonInfo[]) null, 0),
        P105 = new PokemonInfo(105, "Marowak", GROUND_INFO,
            newSet(M71, M90),
            newSet(M11, M25, M34), 21.9, 1656, 120, 140, 202, (PokemonInfo[]) null, 0),
        P104 = new PokemonInfo(104, "Cubone", GROUND_INFO,
            newSet(M71, M90),
            newSet(M11, M18, M25), 13, 1006, 100, 102, 150, P105, 50),
        P103 = new PokemonInfo(103, "Exeggutor", GRASS_INFO, PSYCHIC_INFO,
            newSet(M20, M125),
            newSet(M84, M95, M102), 40.1, 2955, 190, 232, 164, null, 0),
        P102 = new PokemonInfo(102, "Exeggcute", GRASS_INFO, PSYCHIC_INFO,
            newSet(M20),
            newSet(M4, M84, M95), 14.2, 1099, 120, 110, 132, P103, 50),
        P101 = new PokemonInfo(101, "Electrode", ELECTRIC_INFO,
            newSet(M103, M112),
            newSet(M27, M53, M116), 21.8, 1646, 120, 150, 174, (PokemonInfo[]) null, 0),
        P100 = new PokemonInfo(100, "Voltorb", ELECTRIC_INFO,
            newSet(M103, M112),
            newSet(M27, M98, M116), 10.7, 839, 80, 102, 124, P101, 50),
        P99 = new PokemonInfo(99, "Kingler", WATER_INFO,
            newSet(M67, M70),
            newSet(M118, M121, M124), 24.2, 1823, 110, 178, 168, (PokemonInfo[]) null, 0),
        P98 = new PokemonInfo(98, "Krabby", WATER_INFO,
            newSet(M14, M70),
            newSet(M15, M118, M121), 10, 792, 60, 116, 110, P99, 50),
        P97 = new PokemonInfo(97, "Hypno", PSYCHIC_INFO,
            newSet(M20, M125),
            newSet(M84, M86, M96), 29.3, 2184, 170, 162, 196, (PokemonInfo[]) null, 0),
        P96 = new PokemonInfo(96, "Drowzee", PSYCHIC_INFO,
            newSet(M20, M80),
            newSet(M83, M84, M86), 13.9, 1075, 120, 104, 140, P97, 50),
        P95 = new PokemonInfo(95, "Onix", ROCK_INFO, GROUND_INFO,
            newSet(M91, M112),
            newSet(M59, M89, M107), 10.9, 857, 70, 90, 186, null, 0),
        P94 = new PokemonInfo(94, "Gengar", GHOST_INFO, POISON_INFO,
            newSet(M97, M110),
            newSet(M23, M96, M101), 27.8, 2078, 120, 204, 156, null, 0),
        P93 = new PokemonInfo(93, "Haunter", GHOST_INFO, POISON_INFO,
            newSet(M62, M97),
            newSet(M23, M96, M100), 18, 1380, 90, 172, 118, P94, 100),
        P92 = new PokemonInfo(92, "Gastly", GHOST_INFO, POISON_INFO,
            newSet(M62, M110),
            newSet(M23, M73, M100), 10.1, 804, 60, 136, 82, P93, 25),
        P91 = new PokemonInfo(91, "Cloyster", WATER_INFO, ICE_INFO,
            newSet(M45, M57),
            newSet(M9, M51, M58), 27.4, 2052, 100, 196, 196, null, 0),
        P90 = new PokemonInfo(90, "Shellder", WATER_INFO,
            newSet(M57, M112),
            newSet(M15, M58, M121), 10.4, 822, 60, 120, 112, P91, 50),
        P89 = new PokemonInfo(89, "Muk", POISON_INFO,
            newSet(M1, M78),
            newSet(M23, M47, M101), 35.1, 2602, 210, 180, 188, (PokemonInfo[]) null, 0),
        P88 = new PokemonInfo(88, "Grimer", POISON_INFO,
            newSet(M1, M71),
            newSet(M69, M99, M100), 16.8, 1284, 160, 124, 110, P89, 50),
        P87 = new PokemonInfo(87, "Dewgong", WATER_INFO, ICE_INFO,
            newSet(M45, M57),
            newSet(M5, M9, M58), 28.7, 2145, 180, 156, 192, null, 0),
        P86 = new PokemonInfo(86, "Seel", WATER_INFO,
            newSet(M57, M120),
            newSet(M5, M6, M58), 14.3, 1107, 130, 104, 138, P87, 50),
        P85 = new PokemonInfo(85, "Dodrio", NORMAL_INFO, FLYING_INFO,
            newSet(M36, M105),
            newSet(M2, M3, M32), 24.4, 1836, 120, 182, 150, null, 0),
        P84 = new PokemonInfo(84, "Doduo", NORMAL_INFO, FLYING_INFO,
            newSet(M74, M87),
            newSet(M2, M32, M111), 10.9, 855, 70, 126, 96, P85, 50),
        P83 = new PokemonInfo(83, "Farfetch'd", NORMAL_INFO, FLYING_INFO,
            newSet(),
            newSet(M2, M3, M61), 16.5, 1263, 104, 138, 132, null, 0),
        P82 = new PokemonInfo(82, "Magneton", ELECTRIC_INFO, STEEL_INFO,
            newSet(M103, M115),
            newSet(M27, M44, M65), 25, 1879, 100, 186, 180, null, 0),
        P81 = new PokemonInfo(81, "Magnemite", ELECTRIC_INFO, STEEL_INFO,
            newSet(M103, M115),
            newSet(M27, M65, M116), 11.3, 890, 50, 128, 138, P82, 50),
        P80 = new PokemonInfo(80, "Slowbro", WATER_INFO, PSYCHIC_INFO,
            newSet(M20, M120),
            newSet(M55, M84, M121), 35.1, 2597, 190, 184, 198, null, 0),
        P79 = new PokemonInfo(79, "Slowpoke", WATER_INFO, PSYCHIC_INFO,
            newSet(M20, M120),
            newSet(M84, M86, M121), 15.9, 1218, 180, 110, 110, P80, 50),
        P78 = new PokemonInfo(78, "Rapidash", FIRE_INFO,
            newSet(M35, M112),
            newSet(M33, M37, M48), 29.5, 2199, 130, 200, 170, (PokemonInfo[]) null, 0),
        P77 = new PokemonInfo(77, "Ponyta", FIRE_INFO,
            newSet(M35, M112),
            newSet(M37, M41, M42), 20, 1516, 100, 168, 138, P78, 50),
        P76 = new PokemonInfo(76, "Golem", ROCK_INFO, GROUND_INFO,
            newSet(M70, M91),
            newSet(M4, M34, M107), 30.9, 2303, 160, 176, 198, null, 0),
        P75 = new PokemonInfo(75, "Graveler", ROCK_INFO, GROUND_INFO,
            newSet(M70, M91),
            newSet(M25, M89, M107), 18.8, 1433, 110, 142, 156, P76, 100),
        P74 = new PokemonInfo(74, "Geodude", ROCK_INFO, GROUND_INFO,
            newSet(M91, M112),
            newSet(M25, M89, M92), 10.8, 849, 80, 106, 118, P75, 25),
        P73 = new PokemonInfo(73, "Tentacruel", WATER_INFO, POISON_INFO,
            newSet(M1, M78),
            newSet(M9, M51, M101), 29.8, 2220, 160, 170, 196, null, 0),
        P72 = new PokemonInfo(72, "Tentacool", WATER_INFO, POISON_INFO,
            newSet(M14, M79),
            newSet(M15, M121, M123), 11.6, 905, 80, 106, 136, P73, 50),
        P71 = new PokemonInfo(71, "Victreebel", GRASS_INFO, POISON_INFO,
            newSet(M1, M88),
            newSet(M61, M100, M102), 34.1, 2530, 160, 222, 152, null, 0),
        P70 = new PokemonInfo(70, "Weepinbell", GRASS_INFO, POISON_INFO,
            newSet(M1, M88),
            newSet(M82, M95, M100), 22.8, 1723, 130, 190, 110, P71, 100),
        P69 = new PokemonInfo(69, "Bellsprout", GRASS_INFO, POISON_INFO,
            newSet(M1, M119),
            newSet(M82, M100, M123), 14.4, 1117, 100, 158, 78, P70, 25),
        P68 = new PokemonInfo(68, "Machamp", FIGHTING_INFO,
            newSet(M19, M60),
            newSet(M21, M107, M109), 35, 2594, 180, 198, 180, (PokemonInfo[]) null, 0),
        P67 = new PokemonInfo(67, "Machoke", FIGHTING_INFO,
            newSet(M60, M63),
            newSet(M12, M21, M109), 23.4, 1760, 160, 154, 144, P68, 100),
        P66 = new PokemonInfo(66, "Machop", FIGHTING_INFO,
            newSet(M60, M63),
            newSet(M21, M12, M64), 14.1, 1089, 140, 118, 96, P67, 25),
        P65 = new PokemonInfo(65, "Alakazam", PSYCHIC_INFO,
            newSet(M20, M85),
            newSet(M24, M84, M96), 24.1, 1813, 110, 186, 152, (PokemonInfo[]) null, 0),
        P64 = new PokemonInfo(64, "Kadabra", PSYCHIC_INFO,
            newSet(M20, M85),
            newSet(M24, M83, M96), 14.6, 1131, 80, 150, 112, P65, 100),
        P63 = new PokemonInfo(63, "Abra", PSYCHIC_INFO,
            newSet(M125),
            newSet(M86, M96, M98), 7.4, 600, 50, 110, 76, P64, 25),
        P62 = new PokemonInfo(62, "Poliwrath", WATER_INFO, FIGHTING_INFO,
            newSet(M14, M70),
            newSet(M51, M56, M109), 33.8, 2505, 180, 180, 202, null, 0),
        P61 = new PokemonInfo(61, "Poliwhirl", WATER_INFO,
            newSet(M14, M70),
            newSet(M15, M69, M93), 17.6, 1340, 130, 132, 132, P62, 100),
        P60 = new PokemonInfo(60, "Poliwag", WATER_INFO,
            newSet(M14, M70),
            newSet(M10, M15, M69), 10.1, 795, 80, 108, 98, P61, 25),
        P59 = new PokemonInfo(59, "Arcanine", FIRE_INFO,
            newSet(M8, M38),
            newSet(M18, M37, M43), 40.5, 2983, 180, 230, 180, (PokemonInfo[]) null, 0),
        P58 = new PokemonInfo(58, "Growlithe", FIRE_INFO,
            newSet(M8, M35),
            newSet(M10, M42, M43), 17.5, 1335, 110, 156, 110, P59, 50),
        P57 = new PokemonInfo(57, "Primeape", FIGHTING_INFO,
            newSet(M60, M63),
            newSet(M21, M64, M72), 24.8, 1864, 130, 178, 150, (PokemonInfo[]) null, 0),
        P56 = new PokemonInfo(56, "Mankey", FIGHTING_INFO,
            newSet(M60, M94),
            newSet(M12, M21, M64), 11.2, 878, 80, 122, 96, P57, 50),
        P55 = new PokemonInfo(55, "Golduck", WATER_INFO,
            newSet(M20, M120),
            newSet(M51, M55, M84), 32.1, 2386, 160, 194, 176, (PokemonInfo[]) null, 0),
        P54 = new PokemonInfo(54, "Psyduck", WATER_INFO,
            newSet(M120, M125),
            newSet(M6, M21, M83), 14.4, 1109, 100, 132, 112, P55, 50),
        P53 = new PokemonInfo(53, "Persian", NORMAL_INFO,
            newSet(M36, M94),
            newSet(M72, M76, M81), 21.6, 1631, 130, 156, 146, (PokemonInfo[]) null, 0),
        P52 = new PokemonInfo(52, "Meowth", NORMAL_INFO,
            newSet(M8, M94),
            newSet(M10, M23, M72), 9.6, 756, 80, 104, 94, P53, 50),
        P51 = new PokemonInfo(51, "Dugtrio", GROUND_INFO,
            newSet(M70, M110),
            newSet(M34, M69, M107), 15.1, 1168, 70, 148, 140, (PokemonInfo[]) null, 0),
        P50 = new PokemonInfo(50, "Diglett", GROUND_INFO,
            newSet(M70, M94),
            newSet(M25, M69, M92), 5.3, 456, 20, 108, 86, P51, 50),
        P49 = new PokemonInfo(49, "Venomoth", BUG_INFO, POISON_INFO,
            newSet(M16, M20),
            newSet(M17, M77, M84), 25.2, 1890, 140, 172, 154, null, 0),
        P48 = new PokemonInfo(48, "Venonat", BUG_INFO, POISON_INFO,
            newSet(M16, M20),
            newSet(M77, M83, M98), 13.3, 1029, 120, 108, 118, P49, 50),
        P47 = new PokemonInfo(47, "Parasect", BUG_INFO, GRASS_INFO,
            newSet(M16, M46),
            newSet(M22, M102, M124), 23.2, 1747, 120, 162, 170, null, 0),
        P46 = new PokemonInfo(46, "Paras", BUG_INFO, GRASS_INFO,
            newSet(M16, M94),
            newSet(M22, M95, M124), 11.7, 916, 70, 122, 120, P47, 50),
        P45 = new PokemonInfo(45, "Vileplume", GRASS_INFO, POISON_INFO,
            newSet(M1, M88),
            newSet(M68, M75, M102), 33.6, 2492, 150, 202, 190, null, 0),
        P44 = new PokemonInfo(44, "Gloom", GRASS_INFO, POISON_INFO,
            newSet(M1, M88),
            newSet(M68, M75, M100), 22.4, 1689, 120, 162, 158, P45, 100),
        P43 = new PokemonInfo(43, "Oddish", GRASS_INFO, POISON_INFO,
            newSet(M1, M88),
            newSet(M68, M95, M100), 14.9, 1148, 90, 134, 130, P44, 25),
        P42 = new PokemonInfo(42, "Golbat", POISON_INFO, FLYING_INFO,
            newSet(M8, M122),
            newSet(M3, M73, M77), 25.6, 1921, 150, 164, 164, null, 0),
        P41 = new PokemonInfo(41, "Zubat", POISON_INFO, FLYING_INFO,
            newSet(M8, M87),
            newSet(M3, M77, M100), 8, 642, 80, 88, 90, P42, 50),
        P40 = new PokemonInfo(40, "Wigglytuff", NORMAL_INFO, FAIRY_INFO,
            newSet(M36, M80),
            newSet(M24, M53, M76), 29.1, 2177, 280, 168, 108, null, 0),
        P39 = new PokemonInfo(39, "Jigglypuff", NORMAL_INFO, FAIRY_INFO,
            newSet(M36, M80),
            newSet(M10, M26, M76), 11.6, 917, 230, 98, 54, P40, 50),
        P38 = new PokemonInfo(38, "Ninetales", FIRE_INFO,
            newSet(M35, M36),
            newSet(M37, M43, M48), 29.3, 2188, 146, 176, 194, (PokemonInfo[]) null, 0),
        P37 = new PokemonInfo(37, "Vulpix", FIRE_INFO,
            newSet(M35, M87),
            newSet(M10, M41, M43), 10.6, 831, 76, 106, 118, P38, 50),
        P36 = new PokemonInfo(36, "Clefable", FAIRY_INFO,
            newSet(M80, M125),
            newSet(M24, M68, M84), 32.3, 2397, 190, 178, 178, (PokemonInfo[]) null, 0),
        P35 = new PokemonInfo(35, "Clefairy", FAIRY_INFO,
            newSet(M80, M125),
            newSet(M10, M26, M68), 15.6, 1200, 140, 116, 124, P36, 50),
        P34 = new PokemonInfo(34, "Nidoking", POISON_INFO, GROUND_INFO,
            newSet(M46, M78),
            newSet(M34, M66, M101), 33.3, 2475, 162, 204, 170, null, 0),
        P33 = new PokemonInfo(33, "Nidorino", POISON_INFO,
            newSet(M78, M79),
            newSet(M25, M49, M100), 18, 1372, 122, 142, 128, P34, 100),
        P32 = new PokemonInfo(32, "Nidoran♂", POISON_INFO,
            newSet(M74, M79),
            newSet(M10, M49, M100), 10.7, 843, 92, 110, 94, P33, 25),
        P31 = new PokemonInfo(31, "Nidoqueen", POISON_INFO, GROUND_INFO,
            newSet(M8, M78),
            newSet(M34, M101, M107), 33.5, 2485, 180, 184, 190, null, 0),
        P30 = new PokemonInfo(30, "Nidorina", POISON_INFO,
            newSet(M8, M79),
            newSet(M25, M77, M100), 18.4, 1404, 140, 132, 136, P31, 100),
        P29 = new PokemonInfo(29, "Nidoran♀", POISON_INFO,
            newSet(M8, M79),
            newSet(M10, M77, M100), 11.2, 876, 110, 100, 104, P30, 25),
        P28 = new PokemonInfo(28, "Sandslash", GROUND_INFO,
            newSet(M67, M70),
            newSet(M18, M34, M92), 24.1, 1810, 150, 150, 172, (PokemonInfo[]) null, 0),
        P27 = new PokemonInfo(27, "Sandshrew", GROUND_INFO,
            newSet(M70, M94),
            newSet(M25, M89, M92), 10.1, 798, 100, 90, 114, P28, 50),
        P26 = new PokemonInfo(26, "Raichu", ELECTRIC_INFO,
            newSet(M103, M115),
            newSet(M12, M113, M114), 27.1, 2028, 120, 200, 154, (PokemonInfo[]) null, 0),
        P25 = new PokemonInfo(25, "Pikachu", ELECTRIC_INFO,
            newSet(M87, M115),
            newSet(M27, M113, M116), 11.3, 887, 70, 124, 108, P26, 50),
        P24 = new PokemonInfo(24, "Arbok", POISON_INFO,
            newSet(M1, M8),
            newSet(M23, M47, M101), 23.5, 1767, 120, 166, 166, (PokemonInfo[]) null, 0),
        P23 = new PokemonInfo(23, "Ekans", POISON_INFO,
            newSet(M1, M79),
            newSet(M47, M100, M123), 10.5, 824, 70, 112, 112, P24, 50),
        P22 = new PokemonInfo(22, "Fearow", NORMAL_INFO, FLYING_INFO,
            newSet(M74, M105),
            newSet(M2, M33, M117), 23.2, 1746, 130, 138, 146, null, 0),
        P21 = new PokemonInfo(21, "Spearow", NORMAL_INFO, FLYING_INFO,
            newSet(M74, M87),
            newSet(M2, M32, M117), 8.6, 686, 80, 102, 78, P22, 50),
        P20 = new PokemonInfo(20, "Raticate", NORMAL_INFO,
            newSet(M8, M87),
            newSet(M25, M53, M54), 19, 1444, 110, 146, 150, (PokemonInfo[]) null, 0),
        P19 = new PokemonInfo(19, "Rattata", NORMAL_INFO,
            newSet(M87, M112),
            newSet(M10, M25, M54), 7.2, 581, 60, 92, 86, P20, 25),
        P18 = new PokemonInfo(18, "Pidgeot", NORMAL_INFO, FLYING_INFO,
            newSet(M105, M122),
            newSet(M2, M3, M50), 28, 2091, 160, 170, 166, null, 0),
        P17 = new PokemonInfo(17, "Pidgeotto", NORMAL_INFO, FLYING_INFO,
            newSet(M105, M122),
            newSet(M2, M3, M117), 16, 1223, 126, 126, 122, P18, 50),
        P16 = new PokemonInfo(16, "Pidgey", NORMAL_INFO, FLYING_INFO,
            newSet(M87, M112),
            newSet(M2, M3, M117), 8.5, 679, 80, 94, 90, P17, 12),
        P15 = new PokemonInfo(15, "Beedrill", BUG_INFO, POISON_INFO,
            newSet(M16, M78),
            newSet(M2, M100, M124), 18.9, 1439, 130, 144, 130, null, 0),
        P14 = new PokemonInfo(14, "Kakuna", BUG_INFO, POISON_INFO,
            newSet(M16, M79),
            newSet(M108), 8.9, 485, 90, 62, 82, P15, 50),
        P13 = new PokemonInfo(13, "Weedle", BUG_INFO, POISON_INFO,
            newSet(M16, M79),
            newSet(M108), 5.4, 449, 80, 68, 64, P14, 12),
        P12 = new PokemonInfo(12, "Butterfree", BUG_INFO, FLYING_INFO,
            newSet(M16, M20),
            newSet(M17, M84, M98), 19.1, 1454, 120, 144, 144, null, 0),
        P11 = new PokemonInfo(11, "Metapod", BUG_INFO,
            newSet(M16, M112),
            newSet(M108), 5.8, 447, 100, 56, 86, P12, 50),
        P10 = new PokemonInfo(10, "Caterpie", BUG_INFO,
            newSet(M16, M112),
            newSet(M108), 5.3, 443, 90, 62, 66, P11, 12),
        P9 = new PokemonInfo(9, "Blastoise", WATER_INFO,
            newSet(M8, M120),
            newSet(M44, M51, M55), 34.3, 2542, 158, 186, 222, (PokemonInfo[]) null, 0),
        P8 = new PokemonInfo(8, "Wartortle", WATER_INFO,
            newSet(M8, M120),
            newSet(M5, M51, M55), 20.9, 1582, 118, 144, 176, P9, 100),
        P7 = new PokemonInfo(7, "Squirtle", WATER_INFO,
            newSet(M14, M112),
            newSet(M5, M6, M121), 13, 1008, 88, 112, 142, P8, 25),
        P6 = new PokemonInfo(6, "Charizard", FIRE_INFO, FLYING_INFO,
            newSet(M35, M122),
            newSet(M29, M37, M43), 35.1, 2602, 156, 212, 182, null, 0),
        P5 = new PokemonInfo(5, "Charmeleon", FIRE_INFO,
            newSet(M35, M94),
            newSet(M39, M40, M43), 20.5, 1557, 116, 160, 140, P6, 100),
        P4 = new PokemonInfo(4, "Charmander", FIRE_INFO,
            newSet(M35, M94),
            newSet(M40, M41, M43), 12.2, 955, 78, 128, 108, P5, 25),
        P3 = new PokemonInfo(3, "Venusaur", GRASS_INFO, POISON_INFO,
            newSet(M88, M119),
            newSet(M75, M100, M102), 34.8, 2580, 160, 198, 200, null, 0),
        P2 = new PokemonInfo(2, "Ivysaur", GRASS_INFO, POISON_INFO,
            newSet(M88, M119),
            newSet(M82, M100, M102), 21.6, 1632, 120, 156, 158, P3, 100),
        P1 = new PokemonInfo(1, "Bulbasaur", GRASS_INFO, POISON_INFO,
            newSet(M112, M119),
            newSet(M82, M95, M100), 13.8, 1071, 90, 126, 126, P2, 25);
    /**
     * Ordered by creature number, so index equals number minus one: P1 at index 0, Pikachu (P25)
     * at 24, P151 at 150. It must stay above the two search lists, whose builder methods read it.
     * Moved below them, it would still be null when they run, and addAll(null) would throw
     * NullPointerException during class loading.
     */
    public final static List<PokemonInfo> pokemonList = createPokemonList();
    /**
     * The same 151 entries in the same order, typed as SearchItem. A separate list is needed
     * because Java generics are invariant: a List<PokemonInfo> cannot be passed where a
     * List<SearchItem> is expected.
     */
    public final static List<SearchItem> searchItemsPokemonList = createSearchPokemonList();
    /**
     * Fixed-size list of all 123 moves in M-number order. Arrays.asList allows set() to replace a
     * slot, but add or remove throws UnsupportedOperationException. Both searchItemsList and the
     * static block read this field, so it has to be declared above them.
     */
    public final static List<Move> movesList = createMovesList();
    /**
     * All 18 TypeInfo constants in the order Bug, Grass, Dark, Ground and so on. That order is
     * neither alphabetical nor the order in which the constants are declared above.
     * searchItemsList ends with the types in this same order.
     */
    public final static List<TypeInfo> typesList = createTypeList();
    /**
     * Every search target in one list: 151 creatures, then 123 moves, then 18 types, 292 entries.
     * Because of that order, index 151 holds Acid and index 274 holds BUG_INFO.
     */
    public final static List<SearchItem> searchItemsList = createSearchItemsList();
    /**
     * Maps each Type to its TypeInfo, one entry per TypeInfo constant. Its iteration order is
     * whatever HashMap produces, so code that needs a stable order should walk typesList instead.
     */
    public final static Map<Type, TypeInfo> typesMap = createTypeMap();
    /**
     * 14 entries from createEggs2KM, in ascending creature number, as a fixed-size list.
     */
    public final static List<PokemonInfo> eggs2KM = createEggs2KM();
    /**
     * 39 entries from createEggs5KM, also ascending and fixed-size.
     */
    public final static List<PokemonInfo> eggs5KM = createEggs5KM();
    /**
     * 17 entries from createEggs10KM, ascending and fixed-size.
     */
    public final static List<PokemonInfo> eggs10KM = createEggs10KM();
    /**
     * Starts empty and is filled by the static block below. It is a growable ArrayList, unlike the
     * Arrays.asList lists, because the block calls add on it. It ends with 83 Charge moves,
     * beginning with Aerial Ace and Air Cutter.
     */
    public final static List<Move> chargeMoves = new ArrayList<>();
    /**
     * Filled the same way with the 40 Fast moves, in movesList order, beginning with Acid and
     * Bite.
     */
    public final static List<Move> fastMoves = new ArrayList<>();

    static {

        // Runs once, after every field above has its value, because static blocks and field
        // initialisers execute top to bottom. It must stay below the chargeMoves and fastMoves
        // declarations; reading them by simple name before that would be an illegal forward
        // reference and fail to compile.
        for (Move move : movesList) {
            // Enum constants are singletons, so == compares categories correctly. A move whose
            // category is neither Charge nor Fast would fall through both tests and appear in
            // neither list.
            if(move.category == Move.Category.Charge)
                chargeMoves.add(move);
            else
            if(move.category == Move.Category.Fast)
                fastMoves.add(move);
        }
    }

    /**
     * Returns a fixed-size list over a fresh varargs array, so each call yields a separate list.
     * Its entries are the same PokemonInfo objects that pokemonList holds, not copies.
     */
    private static List<PokemonInfo> createEggs2KM() {
        // Rows in ascending number from P1 to P129. set() on the result writes into the backing
        // array, while add or remove throws UnsupportedOperationException.
        List<PokemonInfo> list = Arrays.asList(
                P1, P4, P7,
                P10, P13,
                P16, P19, P21,
                P25,
                P35, P39,
                P41, P74,
                P129);
        // Returned without wrapping, so the caller's list is the Arrays.asList view itself.
        return list;
    }
    /**
     * Same shape as createEggs2KM: a new fixed-size view over shared PokemonInfo objects.
     */
    private static List<PokemonInfo> createEggs5KM() {
        // 39 rows in ascending number from P23 to P137. Adding a row means inserting it here; no
        // other list is derived from this one.
        List<PokemonInfo> list = Arrays.asList(
                P23, P27,
                P37,
                P43, P46, P48,
                P50, P52, P54,
                P56, P58,
                P60, P63, P66,
                P69, P72,
                P77, P79,
                P81, P84, P86,
                P88, P90,
                P92, P96, P98,
                P100, P102,
                P104, P108,
                P109, P111,
                P114, P115,
                P116, P118,
                P120, P128,
                P137);
        // Returned directly as the fixed-size view.
        return list;
    }
    /**
     * Same pattern again, for the third and shortest group.
     */
    private static List<PokemonInfo> createEggs10KM() {
        // 17 rows in ascending number from P95 to P147, including Eevee (P133), whose own row
        // carries three links.
        List<PokemonInfo> list = Arrays.asList(
                P95, P106, P107,
                P113, P122, P123,
                P124, P125, P126,
                P127, P131, P133,
                P138, P140, P142,
                P143, P147);
        // Returned directly as the fixed-size view.
        return list;
    }
    /**
     * Public, so calling it again builds a new fixed-size list over the same 18 TypeInfo objects.
     * That new list has its own backing array, so set() on it leaves typesList unchanged.
     */
    public static List<TypeInfo> createTypeList() {
        // Every TypeInfo constant appears exactly once. A new type must be added as a constant,
        // here and in createTypeMap, or the list and the map will disagree.
        List<TypeInfo> types = Arrays.asList(
                BUG_INFO, GRASS_INFO, DARK_INFO, GROUND_INFO,
                DRAGON_INFO, ICE_INFO, ELECTRIC_INFO,
                NORMAL_INFO, FAIRY_INFO, POISON_INFO,
                FIGHTING_INFO, PSYCHIC_INFO, FIRE_INFO,
                ROCK_INFO, FLYING_INFO, STEEL_INFO,
                GHOST_INFO, WATER_INFO);
        // Returned as the fixed-size Arrays.asList view.
        return types;
    }

    /**
     * Builds a fresh HashMap on every call. typesMap keeps the result of the call made during
     * class loading, so later calls do not affect it.
     */
    public static Map<Type, TypeInfo> createTypeMap() {
        // get with a Type that was never put here returns null, so readers of typesMap must handle
        // a missing entry.
        Map<Type, TypeInfo> typeMap = new HashMap<>();
        // Each key must match the Type passed first to the TypeInfo it maps to, as Bug does for
        // BUG_INFO. A wrong key would not fail, it would silently return the wrong TypeInfo. A
        // repeated key would overwrite the earlier entry and leave 17.
        typeMap.put(Type.Bug, BUG_INFO);
        typeMap.put(Type.Grass, GRASS_INFO);
        typeMap.put(Type.Dark, DARK_INFO);
        typeMap.put(Type.Ground, GROUND_INFO);
        typeMap.put(Type.Dragon, DRAGON_INFO);
        typeMap.put(Type.Ice, ICE_INFO);
        typeMap.put(Type.Electric, ELECTRIC_INFO);
        typeMap.put(Type.Normal, NORMAL_INFO);
        // Keys and values follow the typesList order, though HashMap does not keep insertion
        // order.
        typeMap.put(Type.Fairy, FAIRY_INFO);
        typeMap.put(Type.Poison, POISON_INFO);
        typeMap.put(Type.Fighting, FIGHTING_INFO);
        typeMap.put(Type.Psychic, PSYCHIC_INFO);
        typeMap.put(Type.Fire, FIRE_INFO);
        typeMap.put(Type.Rock, ROCK_INFO);
        typeMap.put(Type.Flying, FLYING_INFO);
        typeMap.put(Type.Steel, STEEL_INFO);
        typeMap.put(Type.Ghost, GHOST_INFO);
        // Last of 18 puts, one for each TypeInfo constant declared above.
        typeMap.put(Type.Water, WATER_INFO);
        // Returns a mutable HashMap, so put on typesMap changes the lookup for every reader.
        return typeMap;
    }

    /**
     * Public factory for the moves. The static movesList holds the result of the one call made
     * during class loading.
     */
    public static List<Move> createMovesList() {
        // Order follows the M numbers, which in turn fixes the order of fastMoves, chargeMoves and
        // the moves part of searchItemsList. Leaving a move out here also drops it from all three.
        List<Move> moves = Arrays.asList(
                M1, M2, M3,
                M4, M5,
                M6, M8, M9,
                M10, M11, M12,
                M13, M14, M15,
                M16, M17, M18,
                M19, M20,
                M21, M22, M23,
                M24, M25, M26,
                M27, M28,
                M29, M30, M31,
                M32, M33,
                M34, M35, M36,
                M37, M38,
                M39, M40,
                M41, M42,
                M43, M44, M45,
                M46, M47,
                M48, M49, M50,
                M51, M53,
                M54, M55, M56, M57,
                M58, M59,
                M60, M61, M62,
                M63, M64,
                M65, M66, M67, M68,
                M69, M70, M71,
                M72, M73,
                M74, M75, M76,
                M77, M78,
                M79, M80,
                M81, M82,
                M83, M84, M85, M86,
                M87, M88,
                M89, M90, M91,
                M92, M93,
                M94, M95,
                M96, M97, M98,
                M99, M100,
                M101, M102, M103,
                M104, M105,
                M106, M107, M108, M109,
                M110, M111,
                M112, M113, M114,
                M115, M116,
                M117, M118, M119,
                M120, M121,
                M122, M123,
                M124, M125
                );
        // Returned as the fixed-size view.
        return moves;
    }
    /**
     * Adds all 151 rows one by one in number order, so a row's list position is its number minus
     * one. Skipping or reordering an add shifts every later index.
     */
    public static List<PokemonInfo> createPokemonList() {
        // A growable ArrayList rather than Arrays.asList, so unlike the type, move and egg lists
        // it accepts add and remove. It grows on its own as the 151 entries go in.
        List<PokemonInfo> pokemons = new ArrayList<>();

        // Index 0.
        pokemons.add(P1);
        pokemons.add(P2);
        pokemons.add(P3);
        pokemons.add(P4);
        pokemons.add(P5);
        pokemons.add(P6);
        pokemons.add(P7);
        pokemons.add(P8);
        pokemons.add(P9);
        pokemons.add(P10);
        pokemons.add(P11);
        pokemons.add(P12);
        pokemons.add(P13);
        pokemons.add(P14);
        pokemons.add(P15);
        pokemons.add(P16);
        pokemons.add(P17);
        pokemons.add(P18);
        pokemons.add(P19);
        pokemons.add(P20);
        pokemons.add(P21);
        pokemons.add(P22);
        pokemons.add(P23);
        pokemons.add(P24);
        // P25 lands at index 24, the pattern every add here follows.
        pokemons.add(P25);
        pokemons.add(P26);
        pokemons.add(P27);
        pokemons.add(P28);
        pokemons.add(P29);
        pokemons.add(P30);
        pokemons.add(P31);
        pokemons.add(P32);
        pokemons.add(P33);
        pokemons.add(P34);
        pokemons.add(P35);
        pokemons.add(P36);
        pokemons.add(P37);
        pokemons.add(P38);
        pokemons.add(P39);
        pokemons.add(P40);
        pokemons.add(P41);
        pokemons.add(P42);
        pokemons.add(P43);
        pokemons.add(P44);
        pokemons.add(P45);
        pokemons.add(P46);
        pokemons.add(P47);
        pokemons.add(P48);
        pokemons.add(P49);
        pokemons.add(P50);
        pokemons.add(P51);
        pokemons.add(P52);
        pokemons.add(P53);
        pokemons.add(P54);
        pokemons.add(P55);
        pokemons.add(P56);
        pokemons.add(P57);
        pokemons.add(P58);
        pokemons.add(P59);
        pokemons.add(P60);
        pokemons.add(P61);
        pokemons.add(P62);
        pokemons.add(P63);
        pokemons.add(P64);
        pokemons.add(P65);
        pokemons.add(P66);
        pokemons.add(P67);
        pokemons.add(P68);
        pokemons.add(P69);
        pokemons.add(P70);
        pokemons.add(P71);
        pokemons.add(P72);
        pokemons.add(P73);
        pokemons.add(P74);
        pokemons.add(P75);
        pokemons.add(P76);
        pokemons.add(P77);
        pokemons.add(P78);
        pokemons.add(P79);
        pokemons.add(P80);
        pokemons.add(P81);
        pokemons.add(P82);
        pokemons.add(P83);
        pokemons.add(P84);
        pokemons.add(P85);
        pokemons.add(P86);
        pokemons.add(P87);
        pokemons.add(P88);
        pokemons.add(P89);
        pokemons.add(P90);
        pokemons.add(P91);
        pokemons.add(P92);
        pokemons.add(P93);
        pokemons.add(P94);
        pokemons.add(P95);
        pokemons.add(P96);
        pokemons.add(P97);
        pokemons.add(P98);
        pokemons.add(P99);
        pokemons.add(P100);
        pokemons.add(P101);
        pokemons.add(P102);
        pokemons.add(P103);
        pokemons.add(P104);
        pokemons.add(P105);
        pokemons.add(P106);
        pokemons.add(P107);
        pokemons.add(P108);
        pokemons.add(P109);
        pokemons.add(P110);
        pokemons.add(P111);
        pokemons.add(P112);
        pokemons.add(P113);
        pokemons.add(P114);
        pokemons.add(P115);
        pokemons.add(P116);
        pokemons.add(P117);
        pokemons.add(P118);
        pokemons.add(P119);
        pokemons.add(P120);
        pokemons.add(P121);
        pokemons.add(P122);
        pokemons.add(P123);
        pokemons.add(P124);
        pokemons.add(P125);
        pokemons.add(P126);
        pokemons.add(P127);
        pokemons.add(P128);
        pokemons.add(P129);
        pokemons.add(P130);
        pokemons.add(P131);
        pokemons.add(P132);
        // Eevee at index 132. Its three links add no extra entries; P134 to P136 get their own
        // adds just after.
        pokemons.add(P133);
        pokemons.add(P134);
        pokemons.add(P135);
        pokemons.add(P136);
        pokemons.add(P137);
        pokemons.add(P138);
        pokemons.add(P139);
        pokemons.add(P140);
        pokemons.add(P141);
        pokemons.add(P142);
        pokemons.add(P143);
        pokemons.add(P144);
        pokemons.add(P145);
        pokemons.add(P146);
        pokemons.add(P147);
        pokemons.add(P148);
        pokemons.add(P149);
        pokemons.add(P150);
        // Index 150, the last entry. pokemonList.size() is then 151, which createSearchPokemonList
        // uses as its starting capacity.
        pokemons.add(P151);
        // Returns the ArrayList itself, so pokemonList is the same mutable object this method
        // built.
        return pokemons;
    }

    /**
     * Copies the references from pokemonList into a List<SearchItem>. addAll compiles here only
     * because PokemonInfo is a SearchItem subtype.
     */
    private static List<SearchItem> createSearchPokemonList() {
        // Presized to 151 so addAll fills it without growing. It reads pokemonList, so it works
        // only because that field is set earlier in the declaration order.
        List<SearchItem> searchItemList = new ArrayList<>(pokemonList.size());
        // Keeps pokemonList order, so index i here and index i there hold the same object.
        searchItemList.addAll(pokemonList);
        // Returns the new list; changes to it do not affect pokemonList.
        return searchItemList;
    }
    /**
     * Joins creatures, moves and types into one growable list. addAll with the Move and TypeInfo
     * lists compiles only because both are SearchItem subtypes too.
     */
    private static List<SearchItem> createSearchItemsList() {
        // Not presized, unlike the creature-only list; it grows to hold all 292 entries.
        List<SearchItem> searchItemList = new ArrayList<>();
        // Creatures first, at indexes 0 to 150.
        searchItemList.addAll(pokemonList);
        // Moves at indexes 151 to 273. movesList must already be set, so searchItemsList has to
        // stay declared below movesList.
        searchItemList.addAll(movesList);
        // Types at indexes 274 to 291, in typesList order beginning with BUG_INFO. typesList must
        // also be declared above searchItemsList.
        searchItemList.addAll(typesList);
        // Returned as a mutable ArrayList held by the public final field searchItemsList; final
        // fixes only the reference, not the contents.
        return searchItemList;
    }
}
