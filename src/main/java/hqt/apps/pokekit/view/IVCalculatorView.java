/*
 * Screen for working out possible IVs from a chosen Pokemon, its CP, its HP, a stardust cost and a
 * powered-up flag. init inflates the layout into this ScrollView, binds the widgets and wires the
 * search adapter, the stardust spinner and the underline tint. Picking a search result stores it
 * in selectedPokemon. The calculate click checks that the stored choice still matches the typed
 * name, passes the inputs to IVCalculator.evaluate, and shows either a perfection range with a
 * table or a message. The reset click clears the inputs, the selection and the results.
 */
package hqt.apps.pokekit.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import hqt.apps.pokekit.IVCalculator;
import hqt.apps.pokekit.R;
import hqt.apps.pokekit.data.PokemonData;
import hqt.apps.pokekit.model.PokemonInfo;
import hqt.apps.pokekit.model.PotentialIV;
import hqt.apps.pokekit.model.SearchItem;
import hqt.apps.pokekit.view.adapter.SearchAdapter;
import hqt.apps.pokekit.view.util.IVsTable;

import java.util.List;

public class IVCalculatorView extends ScrollView {
  /**
   * Filled in by ButterKnife.bind in init. They are null until then, so init must not touch them
   * before the bind call.
   */
  @BindView(R.id.ivCalcPokemonAutoComplete) AutoCompleteTextView autoCompleteTextView;
  @BindView(R.id.cpEditText) EditText cpEditText;
  @BindView(R.id.hpEditText) EditText hpEditText;
  @BindView(R.id.stardustSpinner) Spinner starDustSpinner;
  @BindView(R.id.poweredUpCheckBox) CheckBox poweredUpCheckBox;
  @BindView(R.id.ivPerfectionTextTitle) TextView ratingTitle;
  @BindView(R.id.ivsTable) IVsTable iVsTable;
  @BindView(R.id.ivRatingText) TextView ratingText;
  @BindView(R.id.possibleIVsTitle) TextView possibleIvsTitle;

  /**
   * Set only when a search result that is a PokemonInfo is picked, and cleared by reset or by
   * picking any other kind of item. Typing alone never changes it.
   */
  PokemonInfo selectedPokemon;

  public IVCalculatorView(Context context) {
    super(context);
    init();
  }

  public IVCalculatorView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public IVCalculatorView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  /**
   * Inflates with this as the attached root and then binds. Every later widget call in init
   * depends on that bind having run.
   */
  private void init() {
    LayoutInflater inflater = LayoutInflater.from(getContext());
    View view = inflater.inflate(R.layout.iv_calculator_view, this, true);
    ButterKnife.bind(this, view);
    final SearchAdapter adapter = new SearchAdapter(this.getContext(), PokemonData.searchItemsPokemonList);
    autoCompleteTextView.setAdapter(adapter);
    autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        SearchItem searchItem = adapter.getItem(position);
        // The search list can hold items that are not PokemonInfo. Picking one clears the
        // selection, so calculate will reject it.
        if (searchItem instanceof PokemonInfo) {
          selectedPokemon = (PokemonInfo) searchItem;
        } else {
          selectedPokemon = null;
        }
      }
    });

    ArrayAdapter<CharSequence> spinnerAdapter = ArrayAdapter.createFromResource(this.getContext(),
        R.array.stardust_array, R.layout.spinner_item);
    spinnerAdapter.setDropDownViewResource(R.layout.spinner_item);
    starDustSpinner.setAdapter(spinnerAdapter);
    starDustSpinner.setOnTouchListener(new OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        InputMethodManager imm = (InputMethodManager)getContext().getSystemService(
            Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        // Returning false lets the spinner handle the touch as usual. The keyboard is hidden only
        // as a side effect.
        return false;
      }
    });

    // SRC_IN recolours each widget's background drawable with line_color while keeping its shape,
    // so the underline takes the new colour.
    autoCompleteTextView.getBackground().setColorFilter(ContextCompat.getColor(getContext(), R.color.line_color), PorterDuff.Mode.SRC_IN);
    hpEditText.getBackground().setColorFilter(ContextCompat.getColor(getContext(), R.color.line_color), PorterDuff.Mode.SRC_IN);
    cpEditText.getBackground().setColorFilter(ContextCompat.getColor(getContext(), R.color.line_color), PorterDuff.Mode.SRC_IN);
    starDustSpinner.getBackground().setColorFilter(ContextCompat.getColor(getContext(), R.color.line_color), PorterDuff.Mode.SRC_IN);
  }

  public void showKeyboard() {
    showKeyboard(autoCompleteTextView);
  }

  /**
   * Requests focus at once. The request for the soft keyboard is posted to run 50 ms later on the
   * view's queue instead of immediately.
   */
  public void showKeyboard(View view) {
    view.requestFocus();
    view.postDelayed(new Runnable() {
      @Override
      public void run() {
        InputMethodManager keyboard = (InputMethodManager)
            getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(view, 0);
      }
    }, 50);
  }

  /**
   * Puts every input back to its starting value, including spinner position 0, and hides all four
   * result widgets so no old result stays on screen.
   */
  @OnClick(R.id.ivResetButton)
  public void onResetClick(View view) {
    hpEditText.setText("");
    cpEditText.setText("");
    starDustSpinner.setSelection(0);
    poweredUpCheckBox.setChecked(false);
    autoCompleteTextView.setText("");
    selectedPokemon = null;
    ratingTitle.setVisibility(GONE);
    ratingText.setVisibility(GONE);
    iVsTable.setVisibility(GONE);
    possibleIvsTitle.setVisibility(GONE);
  }

  /**
   * An empty or non-numeric HP, CP or stardust value makes parseInt throw. That lands in the catch
   * block below, which hides the results and asks for all inputs.
   */
  @OnClick(R.id.ivCalculateButton)
  public void onCalculateClick(View view) {
    try {
      int hp = Integer.parseInt(hpEditText.getText().toString());
      int cp = Integer.parseInt(cpEditText.getText().toString());
      int stardust = Integer.parseInt(starDustSpinner.getSelectedItem().toString());
      boolean poweredUp = poweredUpCheckBox.isChecked();
      // The stored choice must match the current text exactly. For example, picking a name from
      // the list and then editing one letter causes a rejection.
      if (selectedPokemon == null || !selectedPokemon.name.equals(autoCompleteTextView.getText().toString())) {
        Toast.makeText(getContext(), "Please enter a valid Pokemon", Toast.LENGTH_SHORT).show();
        return;
      }
      List<PotentialIV> potentialIVs = IVCalculator.evaluate(selectedPokemon, cp, hp, stardust, poweredUp);
      ratingTitle.setVisibility(VISIBLE);
      if (potentialIVs.isEmpty()) {
        iVsTable.setVisibility(GONE);
        possibleIvsTitle.setVisibility(GONE);
        ratingText.setVisibility(VISIBLE);
        ratingText.setText("No possible combinations found. Your pokemon may be too low level.");
      } else {
        // Shows the last entry's perfection first, then the first entry's. Perfections 95.6, 88.9
        // and 80.0 in that order give "80.0% - 95.6%". A single entry shows one value.
        if (potentialIVs.size() > 1) {
          ratingText.setText(Double.toString(potentialIVs.get(potentialIVs.size() - 1).perfection) + "% - " +
              Double.toString(potentialIVs.get(0).perfection) + "%");
        } else if (potentialIVs.size() == 1) {
          ratingText.setText(Double.toString(potentialIVs.get(0).perfection) + "%");
        }
        ratingTitle.setVisibility(VISIBLE);
        ratingText.setVisibility(VISIBLE);
        possibleIvsTitle.setVisibility(VISIBLE);
        iVsTable.render(potentialIVs);
        iVsTable.setVisibility(VISIBLE);
      }
    } catch (Exception e) {
      ratingTitle.setVisibility(GONE);
      ratingText.setVisibility(GONE);
      iVsTable.setVisibility(GONE);
      possibleIvsTitle.setVisibility(GONE);
      Toast.makeText(getContext(), "Please enter all inputs.", Toast.LENGTH_SHORT).show();
    }
  }
}
