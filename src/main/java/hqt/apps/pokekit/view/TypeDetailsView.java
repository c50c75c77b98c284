/*
 * Shows one type's matchups and the Pokémon that have that type. The constructors inflate the
 * layout into this ScrollView and bind the fields. render fills the four matchup rows from a
 * TypeInfo and filters the supplied list down to Pokémon whose first or second type matches. It
 * then shows them in a RecyclerView wired to the caller's click listener, or shows an empty-list
 * message instead.
 */
package hqt.apps.pokekit.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import hqt.apps.pokekit.R;
import hqt.apps.pokekit.model.PokemonInfo;
import hqt.apps.pokekit.model.TypeInfo;
import hqt.apps.pokekit.view.adapter.PokemonAdapter;
import hqt.apps.pokekit.view.util.TypesView;

import java.util.ArrayList;
import java.util.List;

public class TypeDetailsView extends ScrollView {

    @BindView(R.id.defStrongAgainstTypes) TypesView defStrongAgainstTypes;
    @BindView(R.id.typeName) TextView typeName;
    @BindView(R.id.defWeakAgainstTypes) TypesView defWeakAgainstTypes;
    /**
     * These fields reuse the attackStrong1Types and attackWeak1Types ids under names without the
     * 1.
     */
    @BindView(R.id.attackStrong1Types) TypesView attackStrongTypes;
    @BindView(R.id.attackWeak1Types) TypesView attackWeakTypes;
    @BindView(R.id.pokemonLabel) TextView pokemonLabel;
    @BindView(R.id.pokemonRecycler) RecyclerView recyclerView;
    @BindView(R.id.pokemonEmpty) TextView pokemonEmpty;

    public TypeDetailsView(Context context) {
        super(context);
        init();
    }

    public TypeDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TypeDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.type_details_view, this, true);
        ButterKnife.bind(this, view);
    }

    public void render(TypeInfo typeInfo, List<PokemonInfo> pokemonInfoList, PokemonAdapter.OnItemClickListener onItemClickListener) {
        typeName.setText(typeInfo.type.name() + " (Type)");
        defStrongAgainstTypes.renderTypes(typeInfo.strongDefense);
        defWeakAgainstTypes.renderTypes(typeInfo.weakDefense);
        attackStrongTypes.renderTypes(typeInfo.strongAttack);
        attackWeakTypes.renderTypes(typeInfo.weakAttack);

        pokemonLabel.setText(typeInfo.type.name() + " Type Pokemon");
        // A new layout manager, and further down a new adapter, are created on every render, so a
        // repeated call replaces whatever the list showed before.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        List<PokemonInfo> pokemonForType = new ArrayList<>();
        for(PokemonInfo pokemonInfo : pokemonInfoList) {
            // type2Info is null for single-type Pokémon, so it is checked before its type is read.
            // A Pokémon that matches on either slot is added once, and the input order is kept.
            if(pokemonInfo.type1Info.type == typeInfo.type || (pokemonInfo.type2Info != null && pokemonInfo.type2Info.type == typeInfo.type)) {
                pokemonForType.add(pokemonInfo);
            }
        }

        // After each render exactly one of the list and the empty message is visible.
        if(pokemonForType.isEmpty()) {
            recyclerView.setVisibility(GONE);
            pokemonEmpty.setVisibility(VISIBLE);
        } else {
            recyclerView.setVisibility(VISIBLE);
            pokemonEmpty.setVisibility(GONE);
            PokemonAdapter adapter = new PokemonAdapter(pokemonForType);
            adapter.setOnItemClickListener(onItemClickListener);
            recyclerView.setAdapter(adapter);
        }
    }
}
