/*
 * Lists the eighteen types used by Move and TypeInfo.
 */
package hqt.apps.pokekit.model;

public enum Type {
    Bug, Grass, Dark, Ground, Dragon, Ice, Electric, Normal, Fairy, Poison, Fighting, Psychic, Fire, Rock, Flying, Steel, Ghost, Water

}
