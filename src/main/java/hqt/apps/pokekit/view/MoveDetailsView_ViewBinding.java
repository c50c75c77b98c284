/*
 * Assigns the six view fields of a MoveDetailsView from source, and nulls them again in unbind.
 * There are no click listeners, so no views are stored here.
 */
package hqt.apps.pokekit.view;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import hqt.apps.pokekit.R;
import hqt.apps.pokekit.view.util.MovesTableView;
import hqt.apps.pokekit.view.util.TypesView;

public class MoveDetailsView_ViewBinding<T extends MoveDetailsView> implements Unbinder {
  protected T target;

  public MoveDetailsView_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.moveName = finder.findRequiredViewAsType(source, R.id.moveName, "field 'moveName'", TextView.class);
    target.movesTableView = finder.findRequiredViewAsType(source, R.id.movesTable, "field 'movesTableView'", MovesTableView.class);
    target.strongAgainst = finder.findRequiredViewAsType(source, R.id.strongAgainstTypes, "field 'strongAgainst'", TypesView.class);
    target.weakAgainst = finder.findRequiredViewAsType(source, R.id.weakAgainstTypes, "field 'weakAgainst'", TypesView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.pokemonRecycler, "field 'recyclerView'", RecyclerView.class);
    // The empty-message field is a plain View, so the untyped lookup is enough here; the other
    // fields are cast to their class.
    target.emptyMsg = finder.findRequiredView(source, R.id.pokemonEmpty, "field 'emptyMsg'");
  }

  @Override
  public void unbind() {
    // Checks the local copy once. A second unbind throws instead of clearing the fields again.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.moveName = null;
    target.movesTableView = null;
    target.strongAgainst = null;
    target.weakAgainst = null;
    target.recyclerView = null;
    target.emptyMsg = null;

    this.target = null;
  }
}
