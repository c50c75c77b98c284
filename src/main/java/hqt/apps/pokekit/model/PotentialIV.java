/*
 * Holds one candidate combination of attack, defense and stamina IVs at a level; the constructor
 * never sets perfection, so it stays 0.0 until assigned.
 */
package hqt.apps.pokekit.model;

public class PotentialIV {
    public double perfection;
    public int attackIV;
    public int defenseIV;
    public int staminaIV;
    public double level;

    public PotentialIV(int attackIV, int defenseIV, int staminaIV, double level) {
        this.attackIV = attackIV;
        this.defenseIV = defenseIV;
        this.staminaIV = staminaIV;
        this.level = level;
    }
}
