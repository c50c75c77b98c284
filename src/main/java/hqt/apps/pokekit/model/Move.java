/*
 * Holds one move's type, category, power, cooldown and energy figures. Both constructors also
 * derive dps from power and cooldown, so changing either field later leaves dps stale.
 */
package hqt.apps.pokekit.model;

import hqt.apps.pokekit.utils.Utils;

public class Move implements SearchItem {
    public enum Category {
        Fast,
        Charge
    }

    public String name;

    public Type type;

    public Category category;
    //Max damage of move without factoring in STAB
    public int power;
    //cool down per move (sec)
    public double cooldown;
    //damage per second (per active move)
    public double dps;

    //energy cost  per move
    public int energy;
    //Energy-per-second (per move)
    public double eps;

    public int criticalPercentage;

    /**
     * Leaves criticalPercentage at its default of 0.
     */
    @Deprecated
    public Move(String name, Type type, Category category, int basePower, double cooldown, int energy, double eps) {
        this.name = name;
        this.type = type;
        this.category = category;
        this.power = basePower;
        this.cooldown = cooldown;
        // Dividing the int power by the double cooldown is floating division, e.g. 12 / 1.1 ≈
        // 10.909, which is passed to Utils.round with 2; a zero cooldown gives Infinity.
        this.dps = Utils.round(basePower  / cooldown, 2);
        this.energy = energy;
        this.eps = eps;
    }

    public Move(String name, Type type, Category category, int basePower, double cooldownInSec, int energyPerMove,
                double energyPerSecond, int criticalPercentage) {
        this.name = name;
        this.type = type;
        this.category = category;
        this.power = basePower;
        this.cooldown = cooldownInSec;
        this.dps = Utils.round(basePower  / cooldownInSec, 2);
        this.energy = energyPerMove;
        this.eps = energyPerSecond;
        this.criticalPercentage = criticalPercentage;
    }
}
