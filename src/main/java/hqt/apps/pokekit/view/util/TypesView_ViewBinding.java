/*
 * Holds the binding for one TypesView. The constructor looks up each of the four required text
 * views by id in the source and assigns them to the target's fields, and unbind clears those
 * fields again. Calling unbind a second time throws, because the first call drops the target
 * reference.
 */
package hqt.apps.pokekit.view.util;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import hqt.apps.pokekit.R;

public class TypesView_ViewBinding<T extends TypesView> implements Unbinder
{
    protected T target;

    public TypesView_ViewBinding(T target, Finder finder, Object source)
    {
        this.target = target;

        target.typeContent1 = finder.findRequiredViewAsType(source, R.id.typeContent1, "field 'typeContent1'", TextView.class);
        target.typeContent2 = finder.findRequiredViewAsType(source, R.id.typeContent2, "field 'typeContent2'", TextView.class);
        target.typeContent3 = finder.findRequiredViewAsType(source, R.id.typeContent3, "field 'typeContent3'", TextView.class);
        target.typeContent4 = finder.findRequiredViewAsType(source, R.id.typeContent4, "field 'typeContent4'", TextView.class);
    }

    @Override
    public void unbind()
    {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.typeContent1 = null;
        target.typeContent2 = null;
        target.typeContent3 = null;
        target.typeContent4 = null;
        this.target = null;
    }
}
