/*
 * ButterKnife entry point for AllMovesView; bind creates an AllMovesView_ViewBinding, which looks
 * up the views immediately.
 */
package hqt.apps.pokekit.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AllMovesView_ViewBinder implements ViewBinder<AllMovesView> {
  @Override public Unbinder bind(Finder finder, AllMovesView target, Object source) {
    return new AllMovesView_ViewBinding<>(target, finder, source);
  }
}
