/*
 * Factory that creates a DialogViewHelper_ViewBinding for a given helper and view source when the
 * helper is bound.
 */
package hqt.apps.pokekit;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DialogViewHelper_ViewBinder implements ViewBinder<DialogViewHelper> {
  @Override public Unbinder bind(final Finder finder, final DialogViewHelper target, Object source) {
    return new DialogViewHelper_ViewBinding<>(target, finder, source);
  }
}
