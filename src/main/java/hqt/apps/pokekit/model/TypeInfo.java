/*
 * Groups one Type with four arrays of types it relates to when attacking and defending. The
 * constructor stores the arrays by reference.
 */
package hqt.apps.pokekit.model;

public class TypeInfo implements SearchItem{
    public Type type;

    public Type[] strongAttack;

    public Type[] weakAttack;

    public Type[] strongDefense;

    public Type[] weakDefense;

    public TypeInfo(Type type, Type[] strongAttack, Type[] weakAttack, Type[] strongDefense, Type[] weakDefense) {
        this.type = type;
        this.strongAttack = strongAttack;
        this.weakAttack = weakAttack;
        this.strongDefense = strongDefense;
        this.weakDefense = weakDefense;
    }
}
