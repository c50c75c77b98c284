/*
 * Shows a layout of eighteen type buttons and reports which one was tapped. ButterKnife.bind in
 * init wires each @OnClick method to its button id. Every handler passes one fixed PokemonData
 * type-info constant to the DialogViewHelper stored by render(). No view fields are bound, only
 * click listeners, and the view keeps no selection of its own. render() must be called before any
 * button is tapped, because the handlers read dialogViewHelper without a null check.
 */
package hqt.apps.pokekit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import hqt.apps.pokekit.DialogViewHelper;
import hqt.apps.pokekit.R;
import hqt.apps.pokekit.data.PokemonData;

public class AllTypesView extends LinearLayout {

    /**
     * Set only by render(); null until then, and replaced by each later call, so clicks go to the
     * latest helper.
     */
    DialogViewHelper dialogViewHelper;

    public AllTypesView(Context context) {
        super(context);
        init();
    }

    public AllTypesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AllTypesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.types_all_view, this, true);
        // Attaches the click handlers below to buttons inside the inflated types_all_view layout;
        // an @OnClick id absent from that layout makes binding fail.
        ButterKnife.bind(this, root);
    }

    /**
     * Takes nothing to draw; it only supplies the callback target, so calling it again redirects
     * later clicks.
     */
    public void render(DialogViewHelper dialogViewHelper) {
        this.dialogViewHelper = dialogViewHelper;
    }

    /**
     * Each handler ignores its View argument; the annotation's id alone decides which type
     * constant is sent.
     */
    @OnClick(R.id.bugTypeBtn)
    public void onBugButtonClicked(View view) {
        dialogViewHelper.onTypeSelected(PokemonData.BUG_INFO);
    }

    @OnClick(R.id.grassTypeBtn)
    public void onGrassButtonClicked(View view) {
        dialogViewHelper.onTypeSelected(PokemonData.GRASS_INFO);
    }

    @OnClick(R.id.darkTypeBtn)
    public void onDarkButtonClicked(View view) {
        dialogViewHelper.onTypeSelected(PokemonData.DARK_INFO);
    }

    @OnClick(R.id.groundTypeBtn)
    public void onGroundButtonClicked(View view) {
        dialogViewHelper.onTypeSelected(PokemonData.GROUND_INFO);
    }

    @OnClick(R.id.dragonTypeBtn)
    public void onDragonButtonClicked(View view) {
        dialogViewHelper.onTypeSelected(PokemonData.DRAGON_INFO);
    }

    @OnClick(R.id.iceTypeBtn)
    public void onIceButtonClicked(View view) {
        dialogViewHelper.onTypeSelected(PokemonData.ICE_INFO);
    }

    @OnClick(R.id.electricTypeBtn)
    public void onElectricButtonClicked(View view) {
        dialogViewHelper.onTypeSelected(PokemonData.ELECTRIC_INFO);
    }

    @OnClick(R.id.normalTypeBtn)
    public void onNormalButtonClicked(View view) {
        dialogViewHelper.onTypeSelected(PokemonData.NORMAL_INFO);
    }

    @OnClick(R.id.fairyTypeBtn)
    public void onFairyButtonClicked(View view) {
        dialogViewHelper.onTypeSelected(PokemonData.FAIRY_INFO);
    }

    @OnClick(R.id.poisonTypeBtn)
    public void onPoisonButtonClicked(View view) {
        dialogViewHelper.onTypeSelected(PokemonData.POISON_INFO);
    }

    @OnClick(R.id.fightingTypeBtn)
    public void onFightingButtonClicked(View view) {
        dialogViewHelper.onTypeSelected(PokemonData.FIGHTING_INFO);
    }

    @OnClick(R.id.psychicTypeBtn)
    public void onPsychicButtonClicked(View view) {
        dialogViewHelper.onTypeSelected(PokemonData.PSYCHIC_INFO);
    }

    @OnClick(R.id.fireTypeBtn)
    public void onFireButtonClicked(View view) {
        dialogViewHelper.onTypeSelected(PokemonData.FIRE_INFO);
    }

    @OnClick(R.id.rockTypeBtn)
    public void onRockButtonClicked(View view) {
        dialogViewHelper.onTypeSelected(PokemonData.ROCK_INFO);
    }

    @OnClick(R.id.flyingTypeBtn)
    public void onFlyingButtonClicked(View view) {
        dialogViewHelper.onTypeSelected(PokemonData.FLYING_INFO);
    }

    @OnClick(R.id.steelTypeBtn)
    public void onSteelButtonClicked(View view) {
        dialogViewHelper.onTypeSelected(PokemonData.STEEL_INFO);
    }

    @OnClick(R.id.ghostTypeBtn)
    public void onGhostButtonClicked(View view) {
        dialogViewHelper.onTypeSelected(PokemonData.GHOST_INFO);
    }

    /**
     * The id-to-constant mapping is fixed here; a new type needs both a button in the layout and a
     * matching handler.
     */
    @OnClick(R.id.waterTypeBtn)
    public void onWaterButtonClicked(View view) {
        dialogViewHelper.onTypeSelected(PokemonData.WATER_INFO);
    }

}
