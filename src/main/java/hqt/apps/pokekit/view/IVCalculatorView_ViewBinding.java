/*
 * Assigns the nine widget fields of an IVCalculatorView from source, checking each one's type, and
 * connects the reset and calculate buttons to their handlers. unbind nulls those fields, removes
 * both listeners and clears target, and throws if it is called again.
 */
package hqt.apps.pokekit.view;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import hqt.apps.pokekit.R;
import hqt.apps.pokekit.view.util.IVsTable;

public class IVCalculatorView_ViewBinding<T extends IVCalculatorView> implements Unbinder {
  protected T target;

  /**
   * These two button views are stored only so unbind can detach their listeners. The widget fields
   * live on the target instead.
   */
  private View ivResetButtonView;

  private View ivCalculateButtonView;

  public IVCalculatorView_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks the view up by id and casts it to the given class. A missing id
    // or a view of the wrong type fails here, and the quoted field name appears in the error.
    target.autoCompleteTextView = finder.findRequiredViewAsType(source, R.id.ivCalcPokemonAutoComplete, "field 'autoCompleteTextView'", AutoCompleteTextView.class);
    target.cpEditText = finder.findRequiredViewAsType(source, R.id.cpEditText, "field 'cpEditText'", EditText.class);
    target.hpEditText = finder.findRequiredViewAsType(source, R.id.hpEditText, "field 'hpEditText'", EditText.class);
    target.starDustSpinner = finder.findRequiredViewAsType(source, R.id.stardustSpinner, "field 'starDustSpinner'", Spinner.class);
    target.poweredUpCheckBox = finder.findRequiredViewAsType(source, R.id.poweredUpCheckBox, "field 'poweredUpCheckBox'", CheckBox.class);
    target.ratingTitle = finder.findRequiredViewAsType(source, R.id.ivPerfectionTextTitle, "field 'ratingTitle'", TextView.class);
    target.iVsTable = finder.findRequiredViewAsType(source, R.id.ivsTable, "field 'iVsTable'", IVsTable.class);
    target.ratingText = finder.findRequiredViewAsType(source, R.id.ivRatingText, "field 'ratingText'", TextView.class);
    target.possibleIvsTitle = finder.findRequiredViewAsType(source, R.id.possibleIVsTitle, "field 'possibleIvsTitle'", TextView.class);
    // The buttons use the untyped lookup, since only setOnClickListener is needed. Their
    // debouncing listeners pass the clicked view to the target's handlers.
    view = finder.findRequiredView(source, R.id.ivResetButton, "method 'onResetClick'");
    ivResetButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivCalculateButton, "method 'onCalculateClick'");
    ivCalculateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCalculateClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy is checked once and then used for all the field clears. A second call throws
    // before touching anything.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the target's fields means any later use of them on that view throws a
    // NullPointerException until it is bound again.
    target.autoCompleteTextView = null;
    target.cpEditText = null;
    target.hpEditText = null;
    target.starDustSpinner = null;
    target.poweredUpCheckBox = null;
    target.ratingTitle = null;
    target.iVsTable = null;
    target.ratingText = null;
    target.possibleIvsTitle = null;

    ivResetButtonView.setOnClickListener(null);
    ivResetButtonView = null;
    ivCalculateButtonView.setOnClickListener(null);
    ivCalculateButtonView = null;

    this.target = null;
  }
}
