/*
 * Shows one Pokémon's full profile in a scrolling view. The constructors inflate a fixed layout
 * into the view and bind its child widgets to the annotated fields, and renderDetails then fills
 * those widgets from a single PokemonInfo. The same instance can be rendered again with another
 * Pokémon, so each render sets the visibility of optional rows in both directions instead of
 * relying on the layout's defaults. Type chips and move tables are drawn by TypesView and
 * MovesTableView.
 */
package hqt.apps.pokekit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import hqt.apps.pokekit.R;
import hqt.apps.pokekit.model.Move;
import hqt.apps.pokekit.model.PokemonInfo;
import hqt.apps.pokekit.model.Type;
import hqt.apps.pokekit.utils.Utils;
import hqt.apps.pokekit.view.util.MovesTableView;
import hqt.apps.pokekit.view.util.TypesView;

import java.util.HashSet;
import java.util.Set;

public class PokemonDetailsView extends ScrollView {
    /**
     * Fields are filled by ButterKnife.bind in init and are null before it runs. Names ending in 1
     * belong to the first type and names ending in 2 to the second type, whose rows are hidden for
     * single-type Pokémon.
     */
    @BindView(R.id.typeContent) TypesView typeContent;
    @BindView(R.id.defStrongAgainstTypes) TypesView defStrongAgainstTypes;
    @BindView(R.id.defWeakAgainstTypes) TypesView defWeakAgainstTypes;
    @BindView(R.id.attackStrong1) TextView attackStrong1;
    @BindView(R.id.attackStrong1Types) TypesView attackStrong1Types;
    @BindView(R.id.attackStrong2) TextView attackStrong2;
    @BindView(R.id.attackStrong2Types) TypesView attackStrong2Types;
    @BindView(R.id.attackWeak1Types) TypesView attackWeak1Types;
    @BindView(R.id.attackWeak1) TextView attackWeak1;
    @BindView(R.id.attackWeak2) TextView attackWeak2;
    @BindView(R.id.attackWeak2Types) TypesView attackWeak2Types;
    @BindView(R.id.pokemonName) TextView pokemonName;
    @BindView(R.id.pokedexLabel) TextView pokedexLabel;
    @BindView(R.id.fastMovesTable) MovesTableView fastMovesTable;
    @BindView(R.id.chargeMovesTable) MovesTableView chargeMovesTable;
    @BindView(R.id.maxCPLabel) TextView maxCPLabel;
    @BindView(R.id.avgCPIncrease) TextView avgCPIncrease;
    @BindView(R.id.staminaLabel) TextView staminaLabel;
    @BindView(R.id.attackLabel) TextView attackLabel;
    @BindView(R.id.defenseLabel) TextView defenseLabel;
    @BindView(R.id.evolvesLabel) TextView evolvesLabel;
    /**
     * This field is bound to the candiesLabel id, not to an id named candyLabel.
     */
    @BindView(R.id.candiesLabel) TextView candyLabel;
    @BindView(R.id.pokemonImg) ImageView pokemonImg;

    public PokemonDetailsView(Context context) {
        super(context);
        init(context);
    }

    public PokemonDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PokemonDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor calls this, so the fields are bound before renderDetails can run. The
     * layout is inflated with attachToRoot true, which makes its root this ScrollView's child, and
     * bind then looks the ids up in that inflated tree.
     */
    private void init(Context context) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.pokemon_details_view, this, true);
        ButterKnife.bind(this, view);
    }

    public void renderDetails(PokemonInfo pokemonInfo) {
        // A failure to find or set the image is only logged and leaves the previous image in
        // place, so the rest of the details still render.
        try {
            pokemonImg.setImageResource(Utils.getResource(getContext(), pokemonInfo.no));
        } catch (Exception e) {
            e.printStackTrace();
        }

        pokemonName.setText(pokemonInfo.name);
        pokedexLabel.setText("Pokedex: " + pokemonInfo.no);
        maxCPLabel.setText("Max CP: " + pokemonInfo.maxCP);
        avgCPIncrease.setText("Avg CP Increase: " + pokemonInfo.avgCPPerPowerUp);
        staminaLabel.setText("Stamina: " + pokemonInfo.stamina);
        attackLabel.setText("Attack: " + pokemonInfo.attack);
        defenseLabel.setText("Defense: " + pokemonInfo.defense);

        // The evolution rows are hidden when there is no evolution, so text from an earlier render
        // is not left showing.
        if(pokemonInfo.hasEvolution()) {
            evolvesLabel.setVisibility(VISIBLE);
            candyLabel.setVisibility(VISIBLE);
            // Several evolutions are joined with ", " and the trailing separator is cut off. For
            // evolutions A and B the builder holds "Evolves to: A, B, ", and the substring drops
            // the last two characters to give "Evolves to: A, B".
            if(pokemonInfo.evolvesInto.length == 1) {
                evolvesLabel.setText("Evolves to: " + pokemonInfo.evolvesInto[0].name);
            } else {
                StringBuilder evolutionStr = new StringBuilder();
                evolutionStr.append("Evolves to: ");
                for(PokemonInfo evolution : pokemonInfo.evolvesInto) {
                    evolutionStr.append(evolution.name + ", ");
                }
                evolvesLabel.setText(evolutionStr.substring(0, evolutionStr.length() - 2));
            }
            candyLabel.setText("Candy required: " + pokemonInfo.candyRequired);
        } else {
            evolvesLabel.setVisibility(GONE);
            candyLabel.setVisibility(GONE);
        }

        //One type
        if(pokemonInfo.hasOneType()) {
            typeContent.renderTypes(new Type[]{pokemonInfo.type1Info.type});
            // The second type's attack rows are hidden here and shown again in the other branch,
            // because the view may be reused for another Pokémon.
            attackStrong2Types.setVisibility(GONE);
            attackStrong2.setVisibility(GONE);
            attackWeak2.setVisibility(GONE);
            attackWeak2Types.setVisibility(GONE);
            defStrongAgainstTypes.renderTypes(pokemonInfo.type1Info.strongDefense);
            defWeakAgainstTypes.renderTypes(pokemonInfo.type1Info.weakDefense);
        } else { //2 types
            typeContent.renderTypes(new Type[]{pokemonInfo.type1Info.type, pokemonInfo.type2Info.type});
            attackStrong2Types.setVisibility(VISIBLE);
            attackStrong2.setVisibility(VISIBLE);
            attackWeak2.setVisibility(VISIBLE);
            attackWeak2Types.setVisibility(VISIBLE);
            attackStrong2.setText(pokemonInfo.type2Info.type.name() + " Strong agst: ");
            attackWeak2.setText(pokemonInfo.type2Info.type.name() + " Weak agst: ");
            attackStrong2Types.renderTypes(pokemonInfo.type2Info.strongAttack);
            attackWeak2Types.renderTypes(pokemonInfo.type2Info.weakAttack);

            // The defensive strengths of both types are merged into one set, so a type listed by
            // both appears once. HashSet order is unspecified, so the rendered order need not
            // follow either type's array.
            Set<Type> strongDefSet = new HashSet<>();
            for(Type t : pokemonInfo.type1Info.strongDefense) {
                strongDefSet.add(t);
            }

            for(Type t : pokemonInfo.type2Info.strongDefense) {
                strongDefSet.add(t);
            }

            defStrongAgainstTypes.renderTypes(strongDefSet.toArray(new Type[strongDefSet.size()]));

            // The weaknesses get the same union. The two sets are built independently, so one type
            // can appear in both the strong and the weak lists.
            Set<Type> weakDefSet = new HashSet<>();
            for(Type t : pokemonInfo.type1Info.weakDefense) {
                weakDefSet.add(t);
            }

            for(Type t : pokemonInfo.type2Info.weakDefense) {
                weakDefSet.add(t);
            }

            defWeakAgainstTypes.renderTypes(weakDefSet.toArray(new Type[weakDefSet.size()]));
        }
        // The first type's attack rows are filled for one-type and two-type Pokémon alike, which
        // is why they come after the branch.
        attackStrong1.setText(pokemonInfo.type1Info.type.name() + " Strong agst: ");
        attackWeak1.setText(pokemonInfo.type1Info.type.name() + " Weak agst: ");
        attackStrong1Types.renderTypes(pokemonInfo.type1Info.strongAttack);
        attackWeak1Types.renderTypes(pokemonInfo.type1Info.weakAttack);

        // Both tables get the same flags and the Pokémon itself; only the move list and the
        // category differ.
        fastMovesTable.render(pokemonInfo.fastMoves, Move.Category.Fast, false, true, pokemonInfo);
        chargeMovesTable.render(pokemonInfo.chargeMoves, Move.Category.Charge, false, true, pokemonInfo);
    }
}
