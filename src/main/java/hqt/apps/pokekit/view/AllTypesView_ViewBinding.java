package hqt.apps.pokekit.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import hqt.apps.pokekit.R;

public class AllTypesView_ViewBinding<T extends AllTypesView> implements Unbinder {
  protected T target;

  private View view2131361850;

  private View view2131361919;

  private View view2131361929;

  private View view2131361931;

  private View view2131361933;

  private View view2131361935;

  private View view2131361937;

  private View view2131361939;

  private View view2131361941;

  private View view2131361943;

  private View view2131361945;

  private View view2131361948;

  private View view2131361950;

  private View view2131361952;

  private View view2131361954;

  private View view2131361956;

  private View view2131361958;

  private View view2131493101;

  public AllTypesView_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.bugTypeBtn, "method 'onBugButtonClicked'");
    view2131361850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBugButtonClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.grassTypeBtn, "method 'onGrassButtonClicked'");
    view2131361919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGrassButtonClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.darkTypeBtn, "method 'onDarkButtonClicked'");
    view2131361929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDarkButtonClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.groundTypeBtn, "method 'onGroundButtonClicked'");
    view2131361931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGroundButtonClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dragonTypeBtn, "method 'onDragonButtonClicked'");
    view2131361933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDragonButtonClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iceTypeBtn, "method 'onIceButtonClicked'");
    view2131361935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIceButtonClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.electricTypeBtn, "method 'onElectricButtonClicked'");
    view2131361937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onElectricButtonClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.normalTypeBtn, "method 'onNormalButtonClicked'");
    view2131361939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNormalButtonClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fairyTypeBtn, "method 'onFairyButtonClicked'");
    view2131361941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFairyButtonClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.poisonTypeBtn, "method 'onPoisonButtonClicked'");
    view2131361943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPoisonButtonClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fightingTypeBtn, "method 'onFightingButtonClicked'");
    view2131361945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFightingButtonClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.psychicTypeBtn, "method 'onPsychicButtonClicked'");
    view2131361948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPsychicButtonClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fireTypeBtn, "method 'onFireButtonClicked'");
    view2131361950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFireButtonClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rockTypeBtn, "method 'onRockButtonClicked'");
    view2131361952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRockButtonClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.flyingTypeBtn, "method 'onFlyingButtonClicked'");
    view2131361954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFlyingButtonClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.steelTypeBtn, "method 'onSteelButtonClicked'");
    view2131361956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSteelButtonClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ghostTypeBtn, "method 'onGhostButtonClicked'");
    view2131361958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGhostButtonClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.waterTypeBtn, "method 'onWaterButtonClicked'");
    view2131493101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWaterButtonClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131361850.setOnClickListener(null);
    view2131361850 = null;
    view2131361919.setOnClickListener(null);
    view2131361919 = null;
    view2131361929.setOnClickListener(null);
    view2131361929 = null;
    view2131361931.setOnClickListener(null);
    view2131361931 = null;
    view2131361933.setOnClickListener(null);
    view2131361933 = null;
    view2131361935.setOnClickListener(null);
    view2131361935 = null;
    view2131361937.setOnClickListener(null);
    view2131361937 = null;
    view2131361939.setOnClickListener(null);
    view2131361939 = null;
    view2131361941.setOnClickListener(null);
    view2131361941 = null;
    view2131361943.setOnClickListener(null);
    view2131361943 = null;
    view2131361945.setOnClickListener(null);
    view2131361945 = null;
    view2131361948.setOnClickListener(null);
    view2131361948 = null;
    view2131361950.setOnClickListener(null);
    view2131361950 = null;
    view2131361952.setOnClickListener(null);
    view2131361952 = null;
    view2131361954.setOnClickListener(null);
    view2131361954 = null;
    view2131361956.setOnClickListener(null);
    view2131361956 = null;
    view2131361958.setOnClickListener(null);
    view2131361958 = null;
    view2131493101.setOnClickListener(null);
    view2131493101 = null;

    this.target = null;
  }
}
