/*
 * Shows one move: its name, a single-row moves table, the types it is strong and weak against, and
 * a list of the Pokemon that can learn it. init inflates and binds once. Each render call fills
 * the widgets from the given move, type map and Pokemon list. A click on a list entry is passed to
 * the listener the caller supplies.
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
import hqt.apps.pokekit.model.Move;
import hqt.apps.pokekit.model.PokemonInfo;
import hqt.apps.pokekit.model.Type;
import hqt.apps.pokekit.model.TypeInfo;
import hqt.apps.pokekit.utils.Utils;
import hqt.apps.pokekit.view.adapter.PokemonAdapter;
import hqt.apps.pokekit.view.util.MovesTableView;
import hqt.apps.pokekit.view.util.TypesView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MoveDetailsView extends ScrollView {
  @BindView(R.id.moveName) TextView moveName;
  @BindView(R.id.movesTable) MovesTableView movesTableView;
  @BindView(R.id.strongAgainstTypes) TypesView strongAgainst;
  @BindView(R.id.weakAgainstTypes) TypesView weakAgainst;
  @BindView(R.id.pokemonRecycler) RecyclerView recyclerView;
  @BindView(R.id.pokemonEmpty) View emptyMsg;

  public MoveDetailsView(Context context) {
    super(context);
    init();
  }

  public MoveDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public MoveDetailsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    LayoutInflater inflater = LayoutInflater.from(getContext());
    View view = inflater.inflate(R.layout.move_details_view, this, true);
    ButterKnife.bind(this, view);
  }

  /**
   * typesMap must have an entry for move.type, or the lookups below throw a NullPointerException.
   * The Pokemon list is filtered here rather than passed through whole.
   */
  public void render(Move move, Map<Type, TypeInfo> typesMap, List<PokemonInfo> pokemonInfoList,
                     PokemonAdapter.OnItemClickListener onItemClickListener) {
    moveName.setText(move.name + " (Move)");
    // Wraps the one move in a set so the table shows a single row, using the move's own category.
    movesTableView.render(Utils.newSet(move), move.category, true, false, null);
    strongAgainst.renderTypes(typesMap.get(move.type).strongAttack);
    weakAgainst.renderTypes(typesMap.get(move.type).weakAttack);
    List<PokemonInfo> pokemonWithMove = new ArrayList<>();
    for (PokemonInfo pokemonInfo: pokemonInfoList) {
      // Keeps a Pokemon if the move appears among its fast moves or its charge moves. The contains
      // checks depend on how Move defines equality.
      if (pokemonInfo.fastMoves.contains(move) || pokemonInfo.chargeMoves.contains(move)) {
        pokemonWithMove.add(pokemonInfo);
      }
    }

    // With no matches, the list is hidden and the method returns early, so the previous adapter is
    // left attached but not shown.
    if (pokemonWithMove.isEmpty()) {
      emptyMsg.setVisibility(VISIBLE);
      recyclerView.setVisibility(GONE);
      return;
    }
    // A new layout manager and adapter are created on every render that has matches. The adapter
    // only ever holds the filtered list.
    recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
    PokemonAdapter adapter = new PokemonAdapter(pokemonWithMove);
    adapter.setOnItemClickListener(onItemClickListener);
    recyclerView.setAdapter(adapter);
    emptyMsg.setVisibility(GONE);
    recyclerView.setVisibility(VISIBLE);
  }
}
