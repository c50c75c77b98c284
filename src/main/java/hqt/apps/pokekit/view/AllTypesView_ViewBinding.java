/*
 * Connects each of the eighteen type buttons in an AllTypesView layout to its own click handler on
 * the target, and later detaches them. The constructor looks each button up by id in source,
 * stores the View in a field and installs a debouncing listener that passes the clicked view to
 * the matching target method. unbind reverses this: it clears every listener, drops the stored
 * views and nulls target. It is meant to run once, and a second call throws.
 */
package hqt.apps.pokekit.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import hqt.apps.pokekit.R;

/**
 * Binding object for one AllTypesView; the type parameter lets a subclass of AllTypesView reuse
 * the same binding. It keeps only the button views, because AllTypesView holds no bound fields
 * here, only click methods.
 */
public class AllTypesView_ViewBinding<T extends AllTypesView> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value is the only record that the
   * bindings are gone, and unbind checks it first.
   */
  protected T target;

  /**
   * Each button view is kept only so unbind can remove the listener that was installed on it.
   * Nothing else reads these fields.
   */
  private View bugTypeBtnView;

  private View grassTypeBtnView;

  private View darkTypeBtnView;

  private View groundTypeBtnView;

  private View dragonTypeBtnView;

  private View iceTypeBtnView;

  private View electricTypeBtnView;

  private View normalTypeBtnView;

  private View fairyTypeBtnView;

  private View poisonTypeBtnView;

  private View fightingTypeBtnView;

  private View psychicTypeBtnView;

  private View fireTypeBtnView;

  private View rockTypeBtnView;

  private View flyingTypeBtnView;

  private View steelTypeBtnView;

  private View ghostTypeBtnView;

  private View waterTypeBtnView;

  /**
   * Binds in the order the calls appear. If an id is missing, findRequiredView fails with an error
   * that includes the quoted description naming the handler. Any buttons bound before that point
   * keep their listeners, and no Unbinder is returned for them.
   */
  public AllTypesView_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // One local is reused for all eighteen lookups. Each result is copied to its own field right
    // away, before the next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.bugTypeBtn, "method 'onBugButtonClicked'");
    bugTypeBtnView = view;
    // The debouncing listener lets only the first of several clicks that arrive in quick
    // succession through. Fast repeated taps reach the handler once, not several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target. This is why unbind must clear the listener and
        // not just drop the field.
        target.onBugButtonClicked(p0);
      }
    });
    // Each remaining button repeats the same three steps: find by id, store the view, attach a
    // listener that calls that type's method.
    view = finder.findRequiredView(source, R.id.grassTypeBtn, "method 'onGrassButtonClicked'");
    grassTypeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGrassButtonClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.darkTypeBtn, "method 'onDarkButtonClicked'");
    darkTypeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDarkButtonClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.groundTypeBtn, "method 'onGroundButtonClicked'");
    groundTypeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGroundButtonClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dragonTypeBtn, "method 'onDragonButtonClicked'");
    dragonTypeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDragonButtonClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iceTypeBtn, "method 'onIceButtonClicked'");
    iceTypeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIceButtonClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.electricTypeBtn, "method 'onElectricButtonClicked'");
    electricTypeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onElectricButtonClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.normalTypeBtn, "method 'onNormalButtonClicked'");
    normalTypeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNormalButtonClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fairyTypeBtn, "method 'onFairyButtonClicked'");
    fairyTypeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFairyButtonClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.poisonTypeBtn, "method 'onPoisonButtonClicked'");
    poisonTypeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPoisonButtonClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fightingTypeBtn, "method 'onFightingButtonClicked'");
    fightingTypeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFightingButtonClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.psychicTypeBtn, "method 'onPsychicButtonClicked'");
    psychicTypeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPsychicButtonClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fireTypeBtn, "method 'onFireButtonClicked'");
    fireTypeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFireButtonClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rockTypeBtn, "method 'onRockButtonClicked'");
    rockTypeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRockButtonClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.flyingTypeBtn, "method 'onFlyingButtonClicked'");
    flyingTypeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFlyingButtonClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.steelTypeBtn, "method 'onSteelButtonClicked'");
    steelTypeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSteelButtonClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ghostTypeBtn, "method 'onGhostButtonClicked'");
    ghostTypeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGhostButtonClicked(p0);
      }
    });
    // Water is the last button bound. unbind clears the views in this same order.
    view = finder.findRequiredView(source, R.id.waterTypeBtn, "method 'onWaterButtonClicked'");
    waterTypeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWaterButtonClicked(p0);
      }
    });
  }

  /**
   * Clears every listener first, then nulls target. After this the views no longer point at the
   * target through their listeners.
   */
  @Override
  public void unbind() {
    // Guards against a second unbind. The views were already nulled, so going on would throw a
    // NullPointerException on the first setOnClickListener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Passing null removes the listener from the view. Nulling the field then lets the view go
    // even if this binding object is still held.
    bugTypeBtnView.setOnClickListener(null);
    bugTypeBtnView = null;
    grassTypeBtnView.setOnClickListener(null);
    grassTypeBtnView = null;
    darkTypeBtnView.setOnClickListener(null);
    darkTypeBtnView = null;
    groundTypeBtnView.setOnClickListener(null);
    groundTypeBtnView = null;
    dragonTypeBtnView.setOnClickListener(null);
    dragonTypeBtnView = null;
    iceTypeBtnView.setOnClickListener(null);
    iceTypeBtnView = null;
    electricTypeBtnView.setOnClickListener(null);
    electricTypeBtnView = null;
    normalTypeBtnView.setOnClickListener(null);
    normalTypeBtnView = null;
    fairyTypeBtnView.setOnClickListener(null);
    fairyTypeBtnView = null;
    poisonTypeBtnView.setOnClickListener(null);
    poisonTypeBtnView = null;
    fightingTypeBtnView.setOnClickListener(null);
    fightingTypeBtnView = null;
    psychicTypeBtnView.setOnClickListener(null);
    psychicTypeBtnView = null;
    fireTypeBtnView.setOnClickListener(null);
    fireTypeBtnView = null;
    rockTypeBtnView.setOnClickListener(null);
    rockTypeBtnView = null;
    flyingTypeBtnView.setOnClickListener(null);
    flyingTypeBtnView = null;
    steelTypeBtnView.setOnClickListener(null);
    steelTypeBtnView = null;
    ghostTypeBtnView.setOnClickListener(null);
    ghostTypeBtnView = null;
    waterTypeBtnView.setOnClickListener(null);
    waterTypeBtnView = null;

    // Done last, so that the earlier null check only fails after every listener has actually been
    // cleared.
    this.target = null;
  }
}
