/*
 * Checks IVCalculator.evaluate on one reading (CP 566, HP 61, 2500 dust) by turning each candidate
 * into a "level:attack/defense/stamina=perfection" string. The same reading is evaluated with and
 * without the powered-up flag, so the two expected lists differ only by the half levels.
 */
package hqt.apps.pokekit;

import hqt.apps.pokekit.data.PokemonData;
import hqt.apps.pokekit.model.PotentialIV;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class IVCalculatorTest {
    // Bulbasaur at level 19.5 with IVs 10/12/14 shows CP 566 and HP 61; its power-ups cost 2500 dust

    private static List<String> evaluate(boolean poweredUp) {
        List<String> described = new ArrayList<>();
        // P1 is passed as the species data along with CP, HP and dust cost; the returned order is
        // kept, so the expected lists also pin the ordering.
        for (PotentialIV iv : IVCalculator.evaluate(PokemonData.P1, 566, 61, 2500, poweredUp)) {
            described.add(iv.level + ":" + iv.attackIV + "/" + iv.defenseIV + "/" + iv.staminaIV + "=" + iv.perfection);
        }
        return described;
    }

    @Test
    public void halfLevelsCountOnlyForAPoweredUpPokemon() {
        // Without a power-up only whole levels remain: both 20.0 candidates survive while every
        // 19.5 and 20.5 one drops.
        assertEquals(Arrays.asList("20.0:8/10/13=68.9", "20.0:9/8/13=66.7"), evaluate(false));
    }

    @Test
    public void eachLevelKeepsTheStaminasThatGiveTheHpAndThePairsThatGiveTheCpBestFirst() {
        // Candidates are grouped by ascending level and, within a level, by falling perfection,
        // which is the IV sum over 45: 9+14+14 = 37 gives 82.2 and 14+4+14 = 32 gives 71.1.
        assertEquals(Arrays.asList("19.5:9/14/14=82.2", "19.5:10/12/14=80.0", "19.5:11/10/14=77.8",
                "19.5:12/8/14=75.6", "19.5:13/6/14=73.3", "19.5:14/4/14=71.1", "19.5:14/3/15=71.1",
                "19.5:15/2/14=68.9", "19.5:15/1/15=68.9", "20.0:8/10/13=68.9", "20.0:9/8/13=66.7",
                "20.5:4/13/12=64.4", "20.5:5/11/12=62.2", "20.5:6/9/12=60.0", "20.5:7/7/12=57.8",
                "20.5:8/5/12=55.6", "20.5:9/3/12=53.3", "20.5:10/1/12=51.1"), evaluate(true));
    }
}
