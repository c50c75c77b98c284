/*
 * Gives ButterKnife a binding for TypeDetailsView: bind constructs a TypeDetailsView_ViewBinding,
 * which resolves the fields at once and is returned as the Unbinder.
 */
package hqt.apps.pokekit.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TypeDetailsView_ViewBinder implements ViewBinder<TypeDetailsView> {
  @Override
  public Unbinder bind(Finder finder, TypeDetailsView target, Object source) {
    return new TypeDetailsView_ViewBinding<>(target, finder, source);
  }
}
