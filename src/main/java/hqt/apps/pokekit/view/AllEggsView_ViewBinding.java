/*
 * Fills AllEggsView's radio group and recycler fields from the inflated hierarchy and clears them
 * again on unbind.
 */
package hqt.apps.pokekit.view;

import android.support.v7.widget.RecyclerView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import hqt.apps.pokekit.R;

public class AllEggsView_ViewBinding<T extends AllEggsView> implements Unbinder {
  protected T target;

  public AllEggsView_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup requires the id to exist with the given type and fails otherwise, instead of
    // leaving the field null.
    target.eggsRadioGroup = finder.findRequiredViewAsType(source, R.id.eggsRadioGroup, "field 'eggsRadioGroup'", RadioGroup.class);
    target.pokemonRecycler = finder.findRequiredViewAsType(source, R.id.pokemonRecycler, "field 'pokemonRecycler'", RecyclerView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Unbind works once; a second call throws because target has been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.eggsRadioGroup = null;
    target.pokemonRecycler = null;

    this.target = null;
  }
}
