/*
 * A plain holder for one level's four public, mutable values, each set once by the constructor.
 */
package hqt.apps.pokekit.model;

public class LevelInfo {
    public double level;
    public int dust;
    public int candy;
    public double cpScalar;

    public LevelInfo(double level, int dust, int candy, double cpScalar) {
        this.level = level;
        this.dust = dust;
        this.candy = candy;
        this.cpScalar = cpScalar;
    }
}
