package hqt.apps.pokekit.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class AllPokemonView_ViewBinder implements ViewBinder<AllPokemonView> {
  /**
   * Builds the binding that fills sortableTableView and radioGroup; unbinding clears them.
   */
  @Override
  public Unbinder bind(Finder finder, AllPokemonView target, Object source) {
    return new AllPokemonView_ViewBinding<>(target, finder, source);
  }
}
