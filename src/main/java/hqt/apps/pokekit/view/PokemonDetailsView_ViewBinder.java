/*
 * Gives ButterKnife a binding for PokemonDetailsView: bind constructs a
 * PokemonDetailsView_ViewBinding, which resolves the fields at once and is returned as the
 * Unbinder.
 */
package hqt.apps.pokekit.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PokemonDetailsView_ViewBinder implements ViewBinder<PokemonDetailsView> {
  @Override
  public Unbinder bind(Finder finder, PokemonDetailsView target, Object source) {
    return new PokemonDetailsView_ViewBinding<>(target, finder, source);
  }
}
