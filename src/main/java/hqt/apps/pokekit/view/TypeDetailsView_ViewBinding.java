/*
 * Connects TypeDetailsView's annotated fields to widgets in its inflated layout and clears them
 * again. The constructor resolves each field by id and class and assigns it onto the target.
 * unbind nulls the same fields and then the target, so a second unbind throws
 * IllegalStateException.
 */
package hqt.apps.pokekit.view;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import hqt.apps.pokekit.R;
import hqt.apps.pokekit.view.util.TypesView;

public class TypeDetailsView_ViewBinding<T extends TypeDetailsView> implements Unbinder {
  protected T target;

  public TypeDetailsView_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.defStrongAgainstTypes = finder.findRequiredViewAsType(source, R.id.defStrongAgainstTypes, "field 'defStrongAgainstTypes'", TypesView.class);
    target.typeName = finder.findRequiredViewAsType(source, R.id.typeName, "field 'typeName'", TextView.class);
    target.defWeakAgainstTypes = finder.findRequiredViewAsType(source, R.id.defWeakAgainstTypes, "field 'defWeakAgainstTypes'", TypesView.class);
    // Field and id names differ here: attackStrongTypes and attackWeakTypes read the
    // attackStrong1Types and attackWeak1Types ids, and recyclerView reads pokemonRecycler.
    target.attackStrongTypes = finder.findRequiredViewAsType(source, R.id.attackStrong1Types, "field 'attackStrongTypes'", TypesView.class);
    target.attackWeakTypes = finder.findRequiredViewAsType(source, R.id.attackWeak1Types, "field 'attackWeakTypes'", TypesView.class);
    target.pokemonLabel = finder.findRequiredViewAsType(source, R.id.pokemonLabel, "field 'pokemonLabel'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.pokemonRecycler, "field 'recyclerView'", RecyclerView.class);
    target.pokemonEmpty = finder.findRequiredViewAsType(source, R.id.pokemonEmpty, "field 'pokemonEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.defStrongAgainstTypes = null;
    target.typeName = null;
    target.defWeakAgainstTypes = null;
    target.attackStrongTypes = null;
    target.attackWeakTypes = null;
    target.pokemonLabel = null;
    // After this, render would fail on the null list and labels until the view is bound again.
    target.recyclerView = null;
    target.pokemonEmpty = null;

    this.target = null;
  }
}
