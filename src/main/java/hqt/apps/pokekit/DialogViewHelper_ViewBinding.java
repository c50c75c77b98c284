/*
 * Connects a DialogViewHelper to its layout. It looks up fourteen views by id in the source,
 * stores them in the helper's package-visible fields, and attaches click listeners on seven
 * buttons that call the matching helper methods. DebouncingOnClickListener drops repeat taps that
 * arrive in quick succession. unbind undoes all of this: it nulls the helper's fields, removes the
 * listeners and forgets the target, so a second call fails.
 */
package hqt.apps.pokekit;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.google.android.gms.ads.AdView;

import hqt.apps.pokekit.view.AllEggsView;
import hqt.apps.pokekit.view.AllMovesView;
import hqt.apps.pokekit.view.AllPokemonView;
import hqt.apps.pokekit.view.AllTypesView;
import hqt.apps.pokekit.view.IVCalculatorView;
import hqt.apps.pokekit.view.MoveDetailsView;
import hqt.apps.pokekit.view.PokemonDetailsView;
import hqt.apps.pokekit.view.TypeDetailsView;

public class DialogViewHelper_ViewBinding<T extends DialogViewHelper> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here means the bindings were
   * already released.
   */
  protected T target;

  /**
   * Holds each button that got a listener so that unbind can detach it. Some of these buttons,
   * such as eggs and close, have no field in the helper at all.
   */
  private View homeButtonView;
  private View allPokemonButtonView;
  private View allEggsButtonView;
  private View allMovesButtonView;
  private View allTypesButtonView;
  private View ivCalculatorButtonView;
  private View closeButtonView;

  /**
   * Every lookup is required, so an id missing from the source makes the constructor fail. The
   * quoted description names the field or method in that failure message.
   */
  public DialogViewHelper_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.pokemonDetailsView = finder.findRequiredViewAsType(source, R.id.pokemonDetailsView, "field 'pokemonDetailsView'", PokemonDetailsView.class);
    target.typeDetailsView = finder.findRequiredViewAsType(source, R.id.typeDetailsView, "field 'typeDetailsView'", TypeDetailsView.class);
    target.moveDetailsView = finder.findRequiredViewAsType(source, R.id.moveDetailsView, "field 'moveDetailsView'", MoveDetailsView.class);
    target.autoCompleteTextView = finder.findRequiredViewAsType(source, R.id.pokemonNamesAutoComplete, "field 'autoCompleteTextView'", AutoCompleteTextView.class);
    // A single lookup serves as both the homeButton field (cast to ImageButton) and the view that
    // gets the home click handler.
    view = finder.findRequiredView(source, R.id.homeButton, "field 'homeButton' and method 'onHomeButtonClicked'");
    target.homeButton = finder.castView(view, R.id.homeButton, "field 'homeButton'", ImageButton.class);
    homeButtonView = view;
    // p0 is the clicked view, passed straight through to the helper method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeButtonClicked(p0);
      }
    });
    target.mainButtonPanel2 = finder.findRequiredView(source, R.id.mainButtonPanel2, "field 'mainButtonPanel2'");
    view = finder.findRequiredView(source, R.id.allPokemonButton, "field 'allPokemonButton' and method 'onAllPokemonButtonClicked'");
    target.allPokemonButton = finder.castView(view, R.id.allPokemonButton, "field 'allPokemonButton'", Button.class);
    allPokemonButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllPokemonButtonClicked(p0);
      }
    });
    target.allPokemonView = finder.findRequiredViewAsType(source, R.id.allPokemonView, "field 'allPokemonView'", AllPokemonView.class);
    target.allTypesView = finder.findRequiredViewAsType(source, R.id.allTypesView, "field 'allTypesView'", AllTypesView.class);
    target.allMovesView = finder.findRequiredViewAsType(source, R.id.allMovesView, "field 'allMovesView'", AllMovesView.class);
    target.allEggsView = finder.findRequiredViewAsType(source, R.id.allEggsView, "field 'allEggsView'", AllEggsView.class);
    target.mainContainer = finder.findRequiredView(source, R.id.mainContainer, "field 'mainContainer'");
    target.ivCalculatorView = finder.findRequiredViewAsType(source, R.id.ivCalculatorView, "field 'ivCalculatorView'", IVCalculatorView.class);
    target.adView = finder.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    // This button is only wired to a method and never stored in the helper, so the local field is
    // its sole reference.
    view = finder.findRequiredView(source, R.id.allEggsButton, "method 'onAllEggsButtonClicked'");
    allEggsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllEggsButtonClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.allMovesButton, "method 'onAllMovesButtonClicked'");
    allMovesButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllMovesButtonClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.allTypesButton, "method 'onAllTypesButtonClicked'");
    allTypesButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllTypesButtonClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivCalculatorButton, "method 'onIVCalcButtonClicked'");
    ivCalculatorButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIVCalcButtonClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.closeButton, "method 'onCloseButtonClicked'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClicked(p0);
      }
    });
  }

  /**
   * Intended to run at most once. After this, every bound field of the helper is null and the
   * buttons no longer react to taps.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of dereferencing the cleared
    // button fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pokemonDetailsView = null;
    target.typeDetailsView = null;
    target.moveDetailsView = null;
    target.autoCompleteTextView = null;
    target.homeButton = null;
    target.mainButtonPanel2 = null;
    target.allPokemonButton = null;
    target.allPokemonView = null;
    target.allTypesView = null;
    target.allMovesView = null;
    target.allEggsView = null;
    target.mainContainer = null;
    target.ivCalculatorView = null;
    target.adView = null;

    // Listeners are removed before the references are dropped, so the buttons stop calling into
    // the helper.
    homeButtonView.setOnClickListener(null);
    homeButtonView = null;
    allPokemonButtonView.setOnClickListener(null);
    allPokemonButtonView = null;
    allEggsButtonView.setOnClickListener(null);
    allEggsButtonView = null;
    allMovesButtonView.setOnClickListener(null);
    allMovesButtonView = null;
    allTypesButtonView.setOnClickListener(null);
    allTypesButtonView = null;
    ivCalculatorButtonView.setOnClickListener(null);
    ivCalculatorButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;

    // Cleared last, which is what makes a repeated unbind throw.
    this.target = null;
  }
}
