/*
 * Robolectric tests of the dialog opened by tapping the floating icon. Before each test,
 * PokemonService is started, its icon tapped, and the newest dialog kept. Each test then drives
 * search, detail views, sortable lists, the type, egg and IV calculator screens, and home and
 * close, checking what they show. Views are looked up by id inside that dialog. Search suggestions
 * arrive asynchronously, so the typing helpers wait for an expected count before reading or
 * picking.
 */
package hqt.apps.pokekit;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Filterable;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import hqt.apps.pokekit.data.PokemonData;
import hqt.apps.pokekit.model.Move;
import hqt.apps.pokekit.model.PokemonInfo;
import hqt.apps.pokekit.model.Type;
import hqt.apps.pokekit.service.PokemonService;
import hqt.apps.pokekit.utils.AppPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static hqt.apps.pokekit.Drive.click;
import static hqt.apps.pokekit.Drive.icon;
import static hqt.apps.pokekit.Drive.idle;
import static hqt.apps.pokekit.Drive.startService;
import static hqt.apps.pokekit.Drive.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The dialog that a tap on PokeKit's icon opens. */
@RunWith(RobolectricTestRunner.class)
public class DialogTest {
    /**
     * Kept so a test can destroy the service before starting another one.
     */
    private ServiceController<PokemonService> service;
    private Dialog dialog;

    @Before
    public void tapTheIcon() {
        service = startService();
        click(icon());
        // ShadowDialog hands back the most recently shown dialog, which is the one the tap opened.
        dialog = ShadowDialog.getLatestDialog();
    }

    /**
     * The unchecked cast lets callers assign to whatever view type they expect. A wrong type fails
     * with a ClassCastException at that assignment.
     */
    @SuppressWarnings("unchecked")
    private <T extends View> T find(int id) {
        return (T) dialog.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) find(id)).getText().toString();
    }

    /**
     * Overload for views that have no id of their own, such as table cells.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Types into a search field, waits for its suggestions, then picks one from the drop-down. */
    private void choose(AutoCompleteTextView field, String typed, int suggestions, int position) {
        type(field, typed, suggestions);
        field.showDropDown();
        idle();
        field.setListSelection(position);
        field.performCompletion();
        idle();
    }

    private void type(AutoCompleteTextView field, String typed, int suggestions) {
        // The field is focused before the text is set, as it would be when a user types.
        field.requestFocus();
        field.setText(typed);
        // Waits for the exact count, so a stale list from earlier text is not read by mistake.
        waitFor("suggestions for " + typed, () -> field.getAdapter().getCount() == suggestions);
    }

    private static void clickRow(RecyclerView list, int position) {
        // Idling first lets the list lay out its rows, since findViewHolderForAdapterPosition
        // gives null for a row that is not laid out.
        idle();
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private static List<String> headers(ViewGroup table) {
        // A sortable table's first child is its header row and its second child is the list of
        // rows.
        ViewGroup header = (ViewGroup) table.getChildAt(0);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < header.getChildCount(); i++) texts.add(text(header.getChildAt(i)));
        return texts;
    }

    private static ListView rows(ViewGroup table) {
        return (ListView) table.getChildAt(1);
    }

    private static void clickRow(ListView rows, int position) {
        // performItemClick needs a row view, so one is built from the adapter, and the position is
        // passed as the id too.
        rows.performItemClick(rows.getAdapter().getView(position, null, rows), position, position);
        idle();
    }

    @Test
    public void searchListsMatchingPokemonMovesAndTypesAndOpensThePick() {
        AutoCompleteTextView search = find(R.id.pokemonNamesAutoComplete);
        type(search, "fl", 7);
        ListAdapter suggestions = search.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < suggestions.getCount(); i++) {
            // Each suggestion row is built with the content view as its parent, and its name is
            // read from searchItemName.
            names.add(text(suggestions.getView(i, null, search.getRootView().findViewById(android.R.id.content))
                    .findViewById(R.id.searchItemName)));
        }
        // Pokemon come first, then moves, then types, each group in alphabetical order.
        assertEquals(Arrays.asList("Flareon", "Flame Burst (Move)", "Flame Charge (Move)", "Flame Wheel (Move)",
                "Flamethrower (Move)", "Flash Cannon (Move)", "Flying (Type)"), names);

        // Filtering runs on a worker thread: the list shown changes only once its results reach the main thread
        ReflectionHelpers.callInstanceMethod(((Filterable) suggestions).getFilter(), "performFiltering",
                ReflectionHelpers.ClassParameter.from(CharSequence.class, "flame"));
        // Called directly, performFiltering computes results without publishing them, so the
        // adapter still shows the seven "fl" matches.
        assertEquals(7, suggestions.getCount());

        // Position 6 is the last of the seven, "Flying (Type)".
        choose(search, "fl", 7, 6);
        assertEquals(VISIBLE, find(R.id.typeDetailsView).getVisibility());
        assertEquals("Flying (Type)", text(R.id.typeName));
        assertEquals(VISIBLE, find(R.id.homeButton).getVisibility());
        // Picking a suggestion clears the search field and brings up the home button.
        assertEquals("", search.getText().toString());
    }

    @Test
    public void pokemonDetailsShowStatsEvolutionSecondTypeAndMovesWithTheSameTypeBonus() {
        choose(find(R.id.pokemonNamesAutoComplete), "bulb", 1, 0);
        assertEquals(VISIBLE, find(R.id.pokemonDetailsView).getVisibility());
        assertEquals("Bulbasaur", text(R.id.pokemonName));
        assertEquals("Pokedex: 1", text(R.id.pokedexLabel));
        // Max CP is shown as a decimal number, here 1071.0.
        assertEquals("Max CP: 1071.0", text(R.id.maxCPLabel));
        assertEquals("Evolves to: Ivysaur", text(R.id.evolvesLabel));
        assertEquals("Candy required: 25", text(R.id.candiesLabel));
        // Bulbasaur's second type, Poison, gets its own label.
        assertEquals("Poison Strong agst: ", text(R.id.attackStrong2));
        // Tackle, then Vine Whip with the 25% bonus of a Grass move on a Grass Pokemon
        TableRow dpsRow = (TableRow) ((TableLayout) find(R.id.fastMovesTable)).getChildAt(5);
        // Row 5 of the fast moves table is the DPS row: column 1 is Tackle and column 2 is Vine
        // Whip.
        assertEquals("DPS:", text(dpsRow.getChildAt(0)));
        assertEquals("10.91", text(dpsRow.getChildAt(1)));
        assertEquals("13.5", text(dpsRow.getChildAt(2)));

        // "mew" matches two entries, and position 1 is Mew.
        choose(find(R.id.pokemonNamesAutoComplete), "mew", 2, 1);
        assertEquals("Mew", text(R.id.pokemonName));
        // Mew has no evolution and a single type, so both labels are hidden.
        assertEquals(GONE, find(R.id.evolvesLabel).getVisibility());
        assertEquals(GONE, find(R.id.attackStrong2).getVisibility());
    }

    @Test
    public void typeDetailsListItsPokemonAndARowOpensOne() {
        choose(find(R.id.pokemonNamesAutoComplete), "ghost", 1, 0);
        assertEquals("Ghost (Type)", text(R.id.typeName));
        assertEquals("Ghost Type Pokemon", text(R.id.pokemonLabel));
        RecyclerView pokemon = find(R.id.typeDetailsView).findViewById(R.id.pokemonRecycler);
        // Three Pokemon are listed for Ghost, and the first row opens Gastly.
        assertEquals(3, pokemon.getAdapter().getItemCount());
        clickRow(pokemon, 0);
        assertEquals(VISIBLE, find(R.id.pokemonDetailsView).getVisibility());
        assertEquals("Gastly", text(R.id.pokemonName));
    }

    @Test
    public void moveDetailsListThePokemonWithItAndARowOpensOne() {
        choose(find(R.id.pokemonNamesAutoComplete), "flamethrower", 1, 0);
        assertEquals(VISIBLE, find(R.id.moveDetailsView).getVisibility());
        assertEquals("Flamethrower (Move)", text(R.id.moveName));
        RecyclerView pokemon = find(R.id.moveDetailsView).findViewById(R.id.pokemonRecycler);
        // Ten Pokemon can learn Flamethrower, and the first row opens Charmander.
        assertEquals(10, pokemon.getAdapter().getItemCount());
        clickRow(pokemon, 0);
        assertEquals("Charmander", text(R.id.pokemonName));
    }

    @Test
    public void allPokemonTogglesItsColumnsSortsByAColumnAndARowOpensDetails() {
        click(find(R.id.allPokemonButton));
        assertEquals(VISIBLE, find(R.id.allPokemonView).getVisibility());
        RadioGroup toggles = find(R.id.allPokemonRadioGroup);
        ViewGroup table = find(R.id.sortablePokemonTable);
        toggles.check(R.id.radio_stats);
        // Each radio button swaps the header set. Only the types layout has a "No" column.
        assertEquals(Arrays.asList("Pokedex", "Name", "Stamina", "Attack", "Defense"), headers(table));
        toggles.check(R.id.radio_cp);
        assertEquals(Arrays.asList("Pokedex", "Name", "Max CP", "CPGain"), headers(table));
        toggles.check(R.id.radio_types);
        assertEquals(Arrays.asList("Pokedex", "No", "Name", "Type"), headers(table));

        ListView rows = rows(table);
        assertEquals(151, rows.getCount());
        // In the types layout the name cell is child 2, after Pokedex and No.
        assertEquals("Bulbasaur", text(((ViewGroup) rows.getAdapter().getView(0, null, rows)).getChildAt(2)));
        ViewGroup header = (ViewGroup) table.getChildAt(0);
        // Child 2 of the header is Name. The first click sorts ascending, so Abra leads, and the
        // second reverses it, so Zubat leads.
        click(header.getChildAt(2));
        assertEquals("Abra", ((PokemonInfo) rows.getItemAtPosition(0)).name);
        click(header.getChildAt(2));
        assertEquals("Zubat", ((PokemonInfo) rows.getItemAtPosition(0)).name);

        clickRow(rows, 0);
        assertEquals(VISIBLE, find(R.id.pokemonDetailsView).getVisibility());
        // Opening a row replaces the list with the details view.
        assertEquals(GONE, find(R.id.allPokemonView).getVisibility());
        assertEquals("Zubat", text(R.id.pokemonName));
    }

    @Test
    public void eachAllTypesButtonOpensItsType() {
        // Each Type constant needs a button id made of its lowercased name plus "TypeBtn". If one
        // is missing, getIdentifier gives 0, find returns null and the click throws.
        for (Type type : Type.values()) {
            // All Types is opened again each round, because opening a type leaves that view.
            click(find(R.id.allTypesButton));
            int button = dialog.getContext().getResources()
                    .getIdentifier(type.name().toLowerCase() + "TypeBtn", "id", dialog.getContext().getPackageName());
            click(find(button));
            assertEquals(VISIBLE, find(R.id.typeDetailsView).getVisibility());
            assertEquals(type.name() + " (Type)", text(R.id.typeName));
        }
    }

    @Test
    public void allMovesListFastAndChargeMovesSortsByAColumnAndARowOpensTheMove() {
        click(find(R.id.allMovesButton));
        RadioGroup toggles = find(R.id.allMovesRadioGroup);
        ViewGroup table = find(R.id.sortableMovesTable);
        toggles.check(R.id.radioCharge);
        // Fast is checked last, so the rows used below list fast moves.
        assertEquals(PokemonData.chargeMoves.size(), rows(table).getCount());
        toggles.check(R.id.radioFast);
        ListView rows = rows(table);
        assertEquals(PokemonData.fastMoves.size(), rows.getCount());
        assertEquals(Arrays.asList("Move", "Type", "Power", "DPS"), headers(table));

        // Child 2 of the moves header is Power.
        View powerHeader = ((ViewGroup) table.getChildAt(0)).getChildAt(2);
        click(powerHeader);
        int first = ((Move) rows.getItemAtPosition(0)).power, last = ((Move) rows.getItemAtPosition(rows.getCount() - 1)).power;
        // The first click sorts by power ascending. The strict check needs the fast moves to
        // differ in power.
        assertEquals(true, first < last);
        click(powerHeader);
        // The second click reverses the order, so the largest power now leads.
        assertEquals(last, ((Move) rows.getItemAtPosition(0)).power);

        Move move = (Move) rows.getItemAtPosition(0);
        clickRow(rows, 0);
        assertEquals(VISIBLE, find(R.id.moveDetailsView).getVisibility());
        assertEquals(move.name + " (Move)", text(R.id.moveName));
    }

    @Test
    public void eggsList2To10KmHatchesAndAnItemOpensIt() {
        click(find(R.id.allEggsButton));
        RadioGroup toggles = find(R.id.eggsRadioGroup);
        RecyclerView hatches = find(R.id.allEggsView).findViewById(R.id.pokemonRecycler);
        toggles.check(R.id.radio_5km);
        // 5 km lists 39 hatches and 10 km lists 17. 2 km, with 14, is checked last, and its row 1
        // opens Charmander.
        assertEquals(39, hatches.getAdapter().getItemCount());
        toggles.check(R.id.radio_10km);
        assertEquals(17, hatches.getAdapter().getItemCount());
        toggles.check(R.id.radio_2km);
        assertEquals(14, hatches.getAdapter().getItemCount());
        clickRow(hatches, 1);
        assertEquals(VISIBLE, find(R.id.pokemonDetailsView).getVisibility());
        assertEquals("Charmander", text(R.id.pokemonName));
    }

    @Test
    public void ivCalculatorRatesTheIvsThatFitAndResets() {
        click(find(R.id.ivCalculatorButton));
        assertEquals(GONE, find(R.id.mainContainer).getVisibility());
        assertEquals(VISIBLE, find(R.id.ivCalculatorView).getVisibility());
        click(find(R.id.ivCalculateButton));
        // With every field empty, calculating only shows the missing-input toast.
        assertEquals("Please enter all inputs.", ShadowToast.getTextOfLatestToast());

        // Bulbasaur at level 20 with perfect IVs: CP 612, HP 62, 2500 dust a power-up
        ((EditText) find(R.id.cpEditText)).setText("612");
        ((EditText) find(R.id.hpEditText)).setText("62");
        ((Spinner) find(R.id.stardustSpinner)).setSelection(9);
        ((CheckBox) find(R.id.poweredUpCheckBox)).setChecked(true);
        click(find(R.id.ivCalculateButton));
        // The numbers are filled in but no Pokemon is picked yet, so the Pokemon is what gets
        // rejected.
        assertEquals("Please enter a valid Pokemon", ShadowToast.getTextOfLatestToast());

        choose(find(R.id.ivCalcPokemonAutoComplete), "bulb", 1, 0);
        click(find(R.id.ivCalculateButton));
        // Powered up, these inputs fit a range of IVs rated from 86.7% to 100.0%, and the table
        // holds five rows.
        assertEquals("86.7% - 100.0%", text(R.id.ivRatingText));
        TableLayout table = find(R.id.ivsTable);
        assertEquals(VISIBLE, table.getVisibility());
        assertEquals(5, table.getChildCount());
        ((CheckBox) find(R.id.poweredUpCheckBox)).setChecked(false);
        click(find(R.id.ivCalculateButton));
        // Unchecking powered up narrows the fit to a single rating, 100.0%.
        assertEquals("100.0%", text(R.id.ivRatingText));

        ((EditText) find(R.id.cpEditText)).setText("10");
        click(find(R.id.ivCalculateButton));
        // CP 10 with the same HP and dust matches nothing, and the table is hidden.
        assertEquals("No possible combinations found. Your pokemon may be too low level.", text(R.id.ivRatingText));
        assertEquals(GONE, table.getVisibility());

        // Another name typed over the pick, and not picked, is no Pokemon chosen
        ((AutoCompleteTextView) find(R.id.ivCalcPokemonAutoComplete)).setText("Ivysaur");
        // The toast count proves a new toast appeared, since its text equals the earlier one.
        int toasts = ShadowToast.shownToastCount();
        click(find(R.id.ivCalculateButton));
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("Please enter a valid Pokemon", ShadowToast.getTextOfLatestToast());

        click(find(R.id.ivResetButton));
        assertEquals("", text(R.id.cpEditText));
        assertEquals("", text(R.id.ivCalcPokemonAutoComplete));
        assertEquals(GONE, find(R.id.ivRatingText).getVisibility());
        click(find(R.id.ivCalculateButton));
        // Reset also forgets the picked Pokemon and spinner choices, so calculating reports empty
        // inputs again.
        assertEquals("Please enter all inputs.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAdShowsOnlyWhileAdsAreNotRemoved() {
        assertEquals(VISIBLE, find(R.id.adView).getVisibility());
        // The ads flag is read when a dialog opens. So the service is stopped, the flag saved, and
        // setup rerun to open a new dialog.
        service.destroy();
        AppPrefs.saveBoolPref("ADS_REMOVED", true, dialog.getContext());
        tapTheIcon();
        assertEquals(GONE, find(R.id.adView).getVisibility());
    }

    @Test
    public void homeReturnsToTheSearchAndCloseShutsTheDialog() {
        click(find(R.id.ivCalculatorButton));
        // Home, pressed from the IV calculator, brings back the main container and hides the home
        // button itself.
        click(find(R.id.homeButton));
        assertEquals(VISIBLE, find(R.id.mainContainer).getVisibility());
        assertEquals(GONE, find(R.id.ivCalculatorView).getVisibility());
        assertEquals(GONE, find(R.id.homeButton).getVisibility());
        click(find(R.id.closeButton));
        // Close dismisses the dialog rather than just hiding its views.
        assertFalse(dialog.isShowing());
    }
}
