/*
 * Generated Butter Knife binding that finds the table and the radio group by id when constructed,
 * failing if either is missing or of another type, and sets both fields back to null on unbind.
 */
package hqt.apps.pokekit.view;

import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import de.codecrafters.tableview.SortableTableView;

import hqt.apps.pokekit.R;

// Generated code from Butter Knife. Do not modify!
public class AllPokemonView_ViewBinding<T extends AllPokemonView> implements Unbinder {
  protected T target;

  public AllPokemonView_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.sortableTableView = finder.findRequiredViewAsType(source, R.id.sortablePokemonTable, "field 'sortableTableView'", SortableTableView.class);
    target.radioGroup = finder.findRequiredViewAsType(source, R.id.allPokemonRadioGroup, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sortableTableView = null;
    target.radioGroup = null;

    this.target = null;
  }
}
