/*
 * Factory that makes the field-and-click binding for an IVCalculatorView on the given source.
 */
package hqt.apps.pokekit.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IVCalculatorView_ViewBinder implements ViewBinder<IVCalculatorView> {
  @Override
  public Unbinder bind(Finder finder, IVCalculatorView target, Object source) {
    return new IVCalculatorView_ViewBinding<>(target, finder, source);
  }
}
