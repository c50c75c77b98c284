/*
 * Empty marker interface implemented by Move, PokemonInfo and TypeInfo.
 */
package hqt.apps.pokekit.model;

public interface SearchItem {
}
