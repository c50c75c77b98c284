/*
 * Finds every IV combination consistent with an observed CP, HP and stardust cost by brute force.
 * Candidate levels come from the dust table; a Pokémon that was never powered up keeps only whole
 * levels. For each level, stamina IVs 0 to 15 are tested against HP, and each surviving pair then
 * tries all 256 attack and defense pairs against CP. Matches get a perfection percentage and are
 * sorted best first.
 */
package hqt.apps.pokekit;

import hqt.apps.pokekit.data.IVData;
import hqt.apps.pokekit.model.LevelInfo;
import hqt.apps.pokekit.model.PokemonInfo;
import hqt.apps.pokekit.model.PotentialHPIV;
import hqt.apps.pokekit.model.PotentialIV;
import hqt.apps.pokekit.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class IVCalculator {

    /**
     * Exact match of HP against floor((base stamina + IV) × cpScalar). For example, stamina 90, IV
     * 10 and scalar 0.5 give floor(50.0) = 50.
     */
    public static boolean testHp(double hp, double iv, LevelInfo levelInfo, PokemonInfo pokemonInfo) {
        return hp == Math.floor(((pokemonInfo.stamina + iv) * levelInfo.cpScalar));
    }

    /**
     * CP equals floor(attack × √defense × √stamina × scalar² / 10), with each base stat plus its
     * IV. For example, 100 × √100 × √100 × 0.25 / 10 = 250.
     */
    public static boolean testCP(double cp, double attackIV, double defenseIV, double staminaIV, LevelInfo levelInfo, PokemonInfo pokemonInfo) {
        double attackFactor = pokemonInfo.attack + attackIV;
        double defenseFactor = Math.pow(pokemonInfo.defense + defenseIV, 0.5);
        double staminaFactor = Math.pow(pokemonInfo.stamina + staminaIV, 0.5);
        double scalarFactor = Math.pow(levelInfo.cpScalar, 2);
        return cp == Math.floor((attackFactor * defenseFactor * staminaFactor * scalarFactor) / 10);
    }

    /**
     * Perfection is filled in before sorting, because the comparator orders by it. t2 is compared
     * before t1, so the highest perfection comes first.
     */
    public static List<PotentialIV> evaluate(PokemonInfo pokemon, int cp, int hp, int dustCost, boolean poweredUp) {
        List<PotentialIV> potentialIVs = determinePossibleIVs(pokemon, cp, hp, dustCost, poweredUp);
        for(PotentialIV potentialIV : potentialIVs) {
            potentialIV.perfection = determinePerfection(potentialIV);
        }
        Collections.sort(potentialIVs, new Comparator<PotentialIV>() {
            @Override
            public int compare(PotentialIV t1, PotentialIV t2) {
                return Double.compare(t2.perfection, t1.perfection);
            }
        });
        return potentialIVs;
    }

    public static double determinePerfection(PotentialIV ivs) {
        // The sum of the three IVs out of a maximum of 45. For example, 10 + 12 + 8 = 30 gives
        // 0.667, which becomes 66.7 after the 100× rounding to one decimal.
        double perfection = ((double) ivs.attackIV + ivs.defenseIV + ivs.staminaIV) / 45;
        return Utils.round(100 * perfection, 1);
    }

    public static List<PotentialIV> determinePossibleIVs(PokemonInfo pokemon, int cp, int hp, int dust, boolean poweredUp) {
        List<LevelInfo> potentialLevels = IVData.dustMap.get(dust);
        // Sorts the level list from the dust map in place into ascending level order, so results
        // come out grouped by level.
        Collections.sort(potentialLevels, new Comparator<LevelInfo>() {
            @Override
            public int compare(LevelInfo l1, LevelInfo l2) {
                return Double.compare(l1.level, l2.level);
            }
        });
        // Without a power-up only whole levels qualify: 20.0 passes the integer-cast test, while
        // 20.5 is dropped.
        if(!poweredUp) {
            List<LevelInfo> powerupLevels = new ArrayList<>();
            for(LevelInfo levelInfo : potentialLevels) {
                if((int) levelInfo.level == levelInfo.level) {
                    powerupLevels.add(levelInfo);
                }
            }
            potentialLevels = powerupLevels;
        }
        List<PotentialHPIV> potentialHPIVs = new ArrayList<>();
        for(LevelInfo levelInfo : potentialLevels) {
            // Only stamina is tested at this stage. It narrows the levels before the costlier 16 ×
            // 16 attack and defense search.
            for(int hpIV = 0; hpIV <= 15; hpIV++) {
                if(testHp(hp, hpIV, levelInfo, pokemon)) {
                    potentialHPIVs.add(new PotentialHPIV(levelInfo, hpIV));
                }
            }
        }
        List<PotentialIV> potentialIVs = new ArrayList<>();
        // Each surviving level and stamina pair can yield several attack and defense pairs, and
        // all of them are kept.
        for(int i = 0; i < potentialHPIVs.size(); i++) {
            int hpIV = potentialHPIVs.get(i).iv;
            LevelInfo levelData = potentialHPIVs.get(i).levelInfo;
            for(int attackIV = 0; attackIV <= 15; attackIV++) {
                for(int defenseIV = 0; defenseIV <= 15; defenseIV++) {
                    if(testCP(cp, attackIV, defenseIV, hpIV, levelData, pokemon)) {
                        potentialIVs.add(new PotentialIV(attackIV, defenseIV, hpIV, levelData.level));
                    }
                }
            }
        }

        return potentialIVs;
    }
}
