/*
 * Connects PokemonDetailsView's annotated fields to widgets in its inflated layout and later
 * disconnects them. The constructor looks up each field's id in source, checks the widget's class
 * and assigns the widget straight onto the target. unbind clears the same fields and drops the
 * target reference. The stored target also acts as the flag for whether unbinding has already
 * happened, so a binding can be unbound only once.
 */
package hqt.apps.pokekit.view;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import hqt.apps.pokekit.R;
import hqt.apps.pokekit.view.util.MovesTableView;
import hqt.apps.pokekit.view.util.TypesView;

public class PokemonDetailsView_ViewBinding<T extends PokemonDetailsView> implements Unbinder {
  /**
   * This is non-null from construction until unbind, and unbind uses null to detect a second call.
   */
  protected T target;

  public PokemonDetailsView_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from source or the widget is not of the
    // given class. The quoted field description is what the resulting error names, so it must
    // match the field assigned on the left.
    target.typeContent = finder.findRequiredViewAsType(source, R.id.typeContent, "field 'typeContent'", TypesView.class);
    target.defStrongAgainstTypes = finder.findRequiredViewAsType(source, R.id.defStrongAgainstTypes, "field 'defStrongAgainstTypes'", TypesView.class);
    target.defWeakAgainstTypes = finder.findRequiredViewAsType(source, R.id.defWeakAgainstTypes, "field 'defWeakAgainstTypes'", TypesView.class);
    target.attackStrong1 = finder.findRequiredViewAsType(source, R.id.attackStrong1, "field 'attackStrong1'", TextView.class);
    target.attackStrong1Types = finder.findRequiredViewAsType(source, R.id.attackStrong1Types, "field 'attackStrong1Types'", TypesView.class);
    target.attackStrong2 = finder.findRequiredViewAsType(source, R.id.attackStrong2, "field 'attackStrong2'", TextView.class);
    target.attackStrong2Types = finder.findRequiredViewAsType(source, R.id.attackStrong2Types, "field 'attackStrong2Types'", TypesView.class);
    target.attackWeak1Types = finder.findRequiredViewAsType(source, R.id.attackWeak1Types, "field 'attackWeak1Types'", TypesView.class);
    target.attackWeak1 = finder.findRequiredViewAsType(source, R.id.attackWeak1, "field 'attackWeak1'", TextView.class);
    target.attackWeak2 = finder.findRequiredViewAsType(source, R.id.attackWeak2, "field 'attackWeak2'", TextView.class);
    target.attackWeak2Types = finder.findRequiredViewAsType(source, R.id.attackWeak2Types, "field 'attackWeak2Types'", TypesView.class);
    target.pokemonName = finder.findRequiredViewAsType(source, R.id.pokemonName, "field 'pokemonName'", TextView.class);
    target.pokedexLabel = finder.findRequiredViewAsType(source, R.id.pokedexLabel, "field 'pokedexLabel'", TextView.class);
    target.fastMovesTable = finder.findRequiredViewAsType(source, R.id.fastMovesTable, "field 'fastMovesTable'", MovesTableView.class);
    target.chargeMovesTable = finder.findRequiredViewAsType(source, R.id.chargeMovesTable, "field 'chargeMovesTable'", MovesTableView.class);
    target.maxCPLabel = finder.findRequiredViewAsType(source, R.id.maxCPLabel, "field 'maxCPLabel'", TextView.class);
    target.avgCPIncrease = finder.findRequiredViewAsType(source, R.id.avgCPIncrease, "field 'avgCPIncrease'", TextView.class);
    target.staminaLabel = finder.findRequiredViewAsType(source, R.id.staminaLabel, "field 'staminaLabel'", TextView.class);
    target.attackLabel = finder.findRequiredViewAsType(source, R.id.attackLabel, "field 'attackLabel'", TextView.class);
    target.defenseLabel = finder.findRequiredViewAsType(source, R.id.defenseLabel, "field 'defenseLabel'", TextView.class);
    target.evolvesLabel = finder.findRequiredViewAsType(source, R.id.evolvesLabel, "field 'evolvesLabel'", TextView.class);
    // The candyLabel field is looked up under the candiesLabel id, so renaming either the field or
    // the layout id means updating this line.
    target.candyLabel = finder.findRequiredViewAsType(source, R.id.candiesLabel, "field 'candyLabel'", TextView.class);
    target.pokemonImg = finder.findRequiredViewAsType(source, R.id.pokemonImg, "field 'pokemonImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local once and then checked, so all the clearing below works on
    // that one captured reference.
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field assigned in the constructor is reset here, so the view no longer holds its child
    // widgets after unbinding. Any later renderDetails call would then meet null fields.
    target.typeContent = null;
    target.defStrongAgainstTypes = null;
    target.defWeakAgainstTypes = null;
    target.attackStrong1 = null;
    target.attackStrong1Types = null;
    target.attackStrong2 = null;
    target.attackStrong2Types = null;
    target.attackWeak1Types = null;
    target.attackWeak1 = null;
    target.attackWeak2 = null;
    target.attackWeak2Types = null;
    target.pokemonName = null;
    target.pokedexLabel = null;
    target.fastMovesTable = null;
    target.chargeMovesTable = null;
    target.maxCPLabel = null;
    target.avgCPIncrease = null;
    target.staminaLabel = null;
    target.attackLabel = null;
    target.defenseLabel = null;
    target.evolvesLabel = null;
    target.candyLabel = null;
    target.pokemonImg = null;

    this.target = null;
  }
}
