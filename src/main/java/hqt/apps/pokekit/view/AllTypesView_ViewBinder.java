package hqt.apps.pokekit.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class AllTypesView_ViewBinder implements ViewBinder<AllTypesView> {
  @Override
  public Unbinder bind(Finder finder, AllTypesView target, Object source) {
    return new AllTypesView_ViewBinding<>(target, finder, source);
  }
}
