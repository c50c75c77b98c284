/*
 * Holds a species' number, name, one or two TypeInfo entries, move sets, CP figures, base stats
 * and evolution targets. The constructors differ in whether a second type is given and whether
 * evolutions arrive as one PokemonInfo or as an array. hasOneType and hasEvolution only check
 * whether type2Info and evolvesInto are null.
 */
package hqt.apps.pokekit.model;

import java.util.Set;

public class PokemonInfo implements SearchItem {
    public int no;
    public String name;

    public TypeInfo type1Info;
    public TypeInfo type2Info;

    public Set<Move> fastMoves;

    public Set<Move> chargeMoves;

    // avg(max CP - min CP)/amount of powerup per IV line.
    public double avgCPPerPowerUp;

    public double maxCP;

    /**
     * Holds the evolution targets; null means none.
     */
    public PokemonInfo[] evolvesInto;

    public int candyRequired;

    //CP formula
    public int stamina;
    public int attack;
    public int defense;

    /**
     * Leaves moves, evolutions and all numeric stats at their defaults (null or 0), so
     * hasEvolution is false.
     */
    @Deprecated
    public PokemonInfo(int no, String name, TypeInfo type1Info, TypeInfo type2Info) {
        this.no = no;
        this.name = name;
        this.type1Info = type1Info;
        this.type2Info = type2Info;
    }

    public PokemonInfo(int no, String name, TypeInfo type1Info,TypeInfo type2Info, Set<Move> fastMoves, Set<Move> chargeMoves, double avgCPPerPowerUp,
                       double maxCP, int stamina, int attack, int defense, PokemonInfo evolvesInto, int candyRequired) {
        this.no = no;
        this.name = name;
        this.type1Info = type1Info;
        this.type2Info = type2Info;
        this.fastMoves = fastMoves;
        this.chargeMoves = chargeMoves;
        this.avgCPPerPowerUp = avgCPPerPowerUp;
        this.maxCP = maxCP;
        // A single evolution is wrapped in a one-element array, while null stays null so
        // hasEvolution reports false instead of seeing an empty array.
        this.evolvesInto = evolvesInto != null ? new PokemonInfo[]{evolvesInto} : null;
        this.candyRequired = candyRequired;
        this.stamina = stamina;
        this.attack = attack;
        this.defense = defense;
    }

    /**
     * Only the number, name and first type are set, so hasOneType and hasEvolution report true and
     * false.
     */
    @Deprecated
    public PokemonInfo(int no, String name, TypeInfo type1Info) {
        this.no = no;
        this.name = name;
        this.type1Info = type1Info;
    }

    /**
     * Without a type2 argument type2Info stays null, so hasOneType returns true.
     */
    public PokemonInfo(int no, String name, TypeInfo type1Info, Set<Move> fastMoves, Set<Move> chargeMoves, double avgCPPerPowerUp,
                       double maxCP, int stamina, int attack, int defense, PokemonInfo evolvesInto, int candyRequired) {
        this.no = no;
        this.name = name;
        this.type1Info = type1Info;
        this.fastMoves = fastMoves;
        this.chargeMoves = chargeMoves;
        this.avgCPPerPowerUp = avgCPPerPowerUp;
        this.maxCP = maxCP;
        this.evolvesInto = evolvesInto != null ? new PokemonInfo[]{evolvesInto} : null;
        this.candyRequired = candyRequired;
        this.stamina = stamina;
        this.attack = attack;
        this.defense = defense;
    }

    /**
     * Stores the caller's array as given, so an empty array still counts as having an evolution.
     */
    public PokemonInfo(int no, String name, TypeInfo type1Info, Set<Move> fastMoves, Set<Move> chargeMoves, double avgCPPerPowerUp,
                       double maxCP, int stamina, int attack, int defense, PokemonInfo[] evolvesInto, int candyRequired) {
        this.no = no;
        this.name = name;
        this.type1Info = type1Info;
        this.fastMoves = fastMoves;
        this.chargeMoves = chargeMoves;
        this.avgCPPerPowerUp = avgCPPerPowerUp;
        this.maxCP = maxCP;
        this.evolvesInto = evolvesInto;
        this.candyRequired = candyRequired;
        this.stamina = stamina;
        this.attack = attack;
        this.defense = defense;
    }

    public boolean hasOneType() {
        return type2Info == null;
    }

    public boolean hasEvolution() {
        return evolvesInto != null;
    }
}
