/*
 * Assigns AllMovesView's table and radio group fields from the inflated views and sets them to
 * null on unbind.
 */
package hqt.apps.pokekit.view;

import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import de.codecrafters.tableview.SortableTableView;

import hqt.apps.pokekit.R;

public class AllMovesView_ViewBinding<T extends AllMovesView> implements Unbinder {
  protected T target;

  public AllMovesView_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The raw SortableTableView class is passed for the generic field; a missing or differently
    // typed view makes the lookup fail.
    target.movesTableView = finder.findRequiredViewAsType(source, R.id.sortableMovesTable, "field 'movesTableView'", SortableTableView.class);
    target.allMovesRadioGroup = finder.findRequiredViewAsType(source, R.id.allMovesRadioGroup, "field 'allMovesRadioGroup'", RadioGroup.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Only one unbind is allowed; the cleared target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.movesTableView = null;
    target.allMovesRadioGroup = null;

    this.target = null;
  }
}
