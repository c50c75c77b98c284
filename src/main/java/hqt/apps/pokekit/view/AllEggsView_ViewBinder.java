/*
 * ButterKnife entry point for AllEggsView: bind just creates an AllEggsView_ViewBinding, which
 * looks up the views at once.
 */
package hqt.apps.pokekit.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AllEggsView_ViewBinder implements ViewBinder<AllEggsView> {
  @Override public Unbinder bind(Finder finder, AllEggsView target, Object source) {
    return new AllEggsView_ViewBinding<>(target, finder, source);
  }
}
