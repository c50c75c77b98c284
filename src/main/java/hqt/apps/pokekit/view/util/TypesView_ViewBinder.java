/*
 * bind connects a TypesView to a new TypesView_ViewBinding, which fills the view's fields and can
 * clear them again.
 */
package hqt.apps.pokekit.view.util;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TypesView_ViewBinder implements ViewBinder<TypesView>
{
    @Override
    public Unbinder bind(Finder finder, TypesView target, Object source) { return new TypesView_ViewBinding<>(target, finder, source); }
}
