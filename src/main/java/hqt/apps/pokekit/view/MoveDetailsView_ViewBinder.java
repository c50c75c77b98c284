/*
 * Factory that makes the field binding for a MoveDetailsView on the given source.
 */
package hqt.apps.pokekit.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MoveDetailsView_ViewBinder implements ViewBinder<MoveDetailsView> {
  @Override
  public Unbinder bind(Finder finder, MoveDetailsView target, Object source) {
    return new MoveDetailsView_ViewBinding<>(target, finder, source);
  }
}
