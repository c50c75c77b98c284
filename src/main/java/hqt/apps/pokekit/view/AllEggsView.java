/*
 * Shows the PokemonInfo entries for 2 km, 5 km or 10 km eggs in a RecyclerView, with a radio group
 * choosing the distance. The constructors inflate the layout and restore the last chosen distance
 * from a static toggle. render must then be called to attach the list adapter and the item click
 * listener. Changing the radio button swaps the adapter's list and records the choice, so a later
 * instance of this view reopens on the same distance.
 */
package hqt.apps.pokekit.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import hqt.apps.pokekit.R;
import hqt.apps.pokekit.data.PokemonData;
import hqt.apps.pokekit.model.PokemonInfo;
import hqt.apps.pokekit.view.adapter.PokemonAdapter;

import java.util.List;

public class AllEggsView extends ScrollView {

  /**
   * Codes kept in currentToggle for the selected egg distance; they are separate from the layout's
   * radio button ids.
   */
  public static final int KM2 = 1;
  public static final int KM5 = 2;
  public static final int KM10 = 3;

  /**
   * Static, so the choice outlives any one view and is shared by all instances in the process; it
   * starts at KM2.
   */
  private static int currentToggle = KM2;

  /**
   * Created in render; the radio listener then changes its list in place.
   */
  PokemonAdapter adapter;

  @BindView(R.id.eggsRadioGroup)
  RadioGroup eggsRadioGroup;
  @BindView(R.id.pokemonRecycler)
  RecyclerView pokemonRecycler;

  public AllEggsView(Context context) {
    super(context);
    init();
  }

  public AllEggsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public AllEggsView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    View view = LayoutInflater.from(getContext()).inflate(R.layout.eggs_all_view, this, true);
    ButterKnife.bind(this, view);

    // The saved choice is checked before the listener is registered, so restoring it does not run
    // the listener, whose adapter only exists after render.
    switch (currentToggle) {
      case KM2:
        eggsRadioGroup.check(R.id.radio_2km);
        break;
      case KM5:
        eggsRadioGroup.check(R.id.radio_5km);
        break;
      case KM10:
        eggsRadioGroup.check(R.id.radio_10km);
        break;
      default:
        break;
    }

    eggsRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
          case R.id.radio_2km:
            adapter.setPokemonInfoList(PokemonData.eggs2KM);
            adapter.notifyDataSetChanged();
            currentToggle = KM2;
            break;
          case R.id.radio_5km:
            adapter.setPokemonInfoList(PokemonData.eggs5KM);
            adapter.notifyDataSetChanged();
            currentToggle = KM5;
            break;
          case R.id.radio_10km:
            adapter.setPokemonInfoList(PokemonData.eggs10KM);
            adapter.notifyDataSetChanged();
            currentToggle = KM10;
            break;
          default:
            break;
        }
      }
    });
  }

  public void render(PokemonAdapter.OnItemClickListener onItemClickListener) {
    pokemonRecycler.setLayoutManager(new LinearLayoutManager(getContext()));

    List<PokemonInfo> eggList;
    // Any value other than KM5 or KM10 falls back to 2 km; after the user picks 10 km, a new view
    // renders PokemonData.eggs10KM here.
    switch (currentToggle) {
      case KM5:
        eggList = PokemonData.eggs5KM;
        break;
      case KM10:
        eggList = PokemonData.eggs10KM;
        break;
      default:
        eggList = PokemonData.eggs2KM;
    }

    adapter = new PokemonAdapter(eggList);
    pokemonRecycler.setAdapter(adapter);

    adapter.setOnItemClickListener(onItemClickListener);
  }
}
