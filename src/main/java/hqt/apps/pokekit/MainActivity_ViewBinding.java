/*
 * Looks up MainActivity's three views in the given source, stores them in its fields and routes
 * clicks on the two buttons to its handlers. unbind reverses all of this, and it can run only
 * once.
 */
package hqt.apps.pokekit;

import android.view.View;
import android.widget.Button;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

/** Binds MainActivity's views and click listeners; unbind() clears them. */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  private View launchButtonView;

  private View removeAdsButtonView;

  public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method when the id is absent from
    // the source, so a layout without the view stops binding here.
    view = finder.findRequiredView(source, R.id.launchButton, "field 'launchButton' and method 'onLaunchButtonClicked'");
    target.launchButton = finder.castView(view, R.id.launchButton, "field 'launchButton'", Button.class);
    launchButtonView = view;
    // DebouncingOnClickListener drops further clicks until the previous one has been handled, so
    // rapid taps do not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onLaunchButtonClicked(p0);
      }
    });
    target.autoSwitch = finder.findRequiredViewAsType(source, R.id.autoLaunchSwitch, "field 'autoSwitch'", Switch.class);
    view = finder.findRequiredView(source, R.id.removeAdsButton, "field 'removeAdsButton' and method 'onRemoveAdsButtonClicked'");
    target.removeAdsButton = finder.castView(view, R.id.removeAdsButton, "field 'removeAdsButton'", Button.class);
    removeAdsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onRemoveAdsButtonClicked(p0);
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.launchButton = null;
    target.autoSwitch = null;
    target.removeAdsButton = null;

    // Clearing the listeners drops the views' references to the anonymous listeners, which capture
    // target.
    launchButtonView.setOnClickListener(null);
    launchButtonView = null;
    removeAdsButtonView.setOnClickListener(null);
    removeAdsButtonView = null;

    this.target = null;
  }
}
