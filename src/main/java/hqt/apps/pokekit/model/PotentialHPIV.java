/*
 * Pairs a LevelInfo with one iv value, both stored as given.
 */
package hqt.apps.pokekit.model;

public class PotentialHPIV {
    public LevelInfo levelInfo;
    public int iv;

    public PotentialHPIV(LevelInfo levelInfo, int iv) {
        this.levelInfo = levelInfo;
        this.iv = iv;
    }
}
