/*
 * Runs the app's main UI as a floating, title-less dialog pinned to the top of the screen, with a
 * search box and buttons on a home screen and a set of detail and list views. createDialog
 * inflates the layout and binds all view fields, so it must run in the constructor before the ad
 * banner is touched. Every navigation goes through loadDetailView, which hides every detail view,
 * moves the button panel and shows the home button before the caller reveals one view. The
 * onHomeScreen flag records whether any detail view is open, and showDialog reads it.
 */
package hqt.apps.pokekit;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import de.codecrafters.tableview.listeners.TableDataClickListener;

import hqt.apps.pokekit.data.PokemonData;
import hqt.apps.pokekit.model.Move;
import hqt.apps.pokekit.model.PokemonInfo;
import hqt.apps.pokekit.model.SearchItem;
import hqt.apps.pokekit.model.TypeInfo;
import hqt.apps.pokekit.utils.AppPrefs;
import hqt.apps.pokekit.view.AllEggsView;
import hqt.apps.pokekit.view.AllMovesView;
import hqt.apps.pokekit.view.AllPokemonView;
import hqt.apps.pokekit.view.AllTypesView;
import hqt.apps.pokekit.view.IVCalculatorView;
import hqt.apps.pokekit.view.MoveDetailsView;
import hqt.apps.pokekit.view.PokemonDetailsView;
import hqt.apps.pokekit.view.TypeDetailsView;
import hqt.apps.pokekit.view.adapter.PokemonAdapter;
import hqt.apps.pokekit.view.adapter.SearchAdapter;

public class DialogViewHelper {

    @BindView(R.id.pokemonDetailsView)
    PokemonDetailsView pokemonDetailsView;

    @BindView(R.id.typeDetailsView)
    TypeDetailsView typeDetailsView;

    @BindView(R.id.moveDetailsView)
    MoveDetailsView moveDetailsView;

    @BindView(R.id.pokemonNamesAutoComplete)
    AutoCompleteTextView autoCompleteTextView;

    @BindView(R.id.homeButton)
    ImageButton homeButton;

    @BindView(R.id.mainButtonPanel2)
    View mainButtonPanel2;

    @BindView(R.id.allPokemonButton)
    Button allPokemonButton;

    @BindView(R.id.allPokemonView)
    AllPokemonView allPokemonView;

    @BindView(R.id.allTypesView)
    AllTypesView allTypesView;

    @BindView(R.id.allMovesView)
    AllMovesView allMovesView;

    @BindView(R.id.allEggsView)
    AllEggsView allEggsView;

    @BindView(R.id.mainContainer)
    View mainContainer;

    @BindView(R.id.ivCalculatorView)
    IVCalculatorView ivCalculatorView;

    @BindView(R.id.adView)
    AdView adView;

    /**
     * True while no detail view is shown. hideDetailViews sets it to true and loadDetailView then
     * sets it to false, so after any navigation it ends up false.
     */
    private boolean onHomeScreen = true;

    Context context;

    private Dialog dialog;

    /**
     * Starts true and is overwritten in the constructor from the "ADS_REMOVED" preference. It also
     * decides which bottom-padding dimensions the padding getters return.
     */
    boolean showAds = true;

    public DialogViewHelper(Context context) {
        this.context = context;
        // Must come before the ad block, because createDialog binds adView; before that call
        // adView is still null.
        dialog = createDialog();
        showAds = !AppPrefs.getBoolPref("ADS_REMOVED", context);
        if(showAds) {
            // The ads SDK is initialized before the first ad request is built and loaded.
            MobileAds.initialize(context, context.getString(R.string.admob_app_id));
            adView.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adView.loadAd(adRequest);
        } else {
            adView.setVisibility(View.GONE);
        }
    }

    /**
     * Focuses the search box and asks for the keyboard only when the home screen is showing; on a
     * detail view the dialog just reappears.
     */
    public void showDialog() {
        dialog.show();
        if(onHomeScreen) {
            showKeyboard(autoCompleteTextView);
        }
    }

    private Dialog createDialog() {
        // Wraps its content and sits at the top of the screen on a transparent background with no
        // dimming, so whatever is behind stays visible and undarkened. The system-alert window
        // type lets it appear above other applications' windows.
        Dialog dialog = new Dialog(context, R.style.AppTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        wmlp.gravity = Gravity.TOP;
        wmlp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        wmlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(wmlp);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // The content view must be set before ButterKnife.bind, because binding looks up every
        // field's id inside this dialog.
        dialog.setContentView(R.layout.dialog_view);

        ButterKnife.bind(this, dialog);
        // Row taps in the Pokémon and move tables go to the same handlers that search results use.
        allPokemonView.setDataClickListener(new TableDataClickListener<PokemonInfo>() {
            @Override
            public void onDataClicked(int rowIndex, PokemonInfo clickedData) {
                onPokemonSelected(clickedData);
            }
        });
        allMovesView.setDataClickListener(new TableDataClickListener<Move>() {
            @Override
            public void onDataClicked(int rowIndex, Move clickedData) {
                onMoveSelected(clickedData);
            }
        });
        pokemonDetailsView.setVisibility(View.GONE);
        final SearchAdapter adapter = new SearchAdapter(context, PokemonData.searchItemsList);
        autoCompleteTextView.setAdapter(adapter);
        // Dispatches on the runtime type of the chosen suggestion. An item of any other type opens
        // nothing but still clears the text and shows the home button.
        autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SearchItem searchItem = adapter.getItem(position);

                if (searchItem instanceof PokemonInfo) {
                    PokemonInfo pokemonInfo = (PokemonInfo) searchItem;
                    onPokemonSelected(pokemonInfo);
                } else if (searchItem instanceof TypeInfo) {
                    TypeInfo typeInfo = (TypeInfo) searchItem;
                    onTypeSelected(typeInfo);
                } else if (searchItem instanceof Move) {
                    Move move = (Move) searchItem;
                    onMoveSelected(move);
                }
                // Clears the query so the box is empty for the next search, then closes the
                // keyboard.
                autoCompleteTextView.setText("");
                hideKeyboard();
                homeButton.setVisibility(View.VISIBLE);
            }
        });
        dialog.setCancelable(true);
        return dialog;
    }


    /**
     * Uses the "with_ad_view" dimension while ads are shown, so the bottom padding depends on the
     * banner setting.
     */
    public int getBottomPadding() {
        return showAds ? context.getResources().getDimensionPixelSize(R.dimen.bottom_panel_with_ad_view_margin) : context.getResources().getDimensionPixelSize(R.dimen.bottom_panel_view_margin);
    }

    public int getBottomPaddingForIVCal() {
        return showAds ? context.getResources().getDimensionPixelSize(R.dimen.bottom_panel_with_ad_view_margin_iv_cal) : context.getResources().getDimensionPixelSize(R.dimen.bottom_panel_view_margin_iv_cal);
    }

    /**
     * Replaces only the bottom padding and keeps the other three sides. A null view is ignored.
     */
    public void setBottomPaddingForIVCal(View view) {
        if(view != null) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), getBottomPaddingForIVCal());
        }
    }

    public void setBottomPadding(View view) {
        if(view != null) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), getBottomPadding());
        }
    }

    /**
     * Each button handler follows one pattern: loadDetailView hides every detail view first, then
     * exactly one view is padded, made visible and rendered.
     */
    @OnClick(R.id.allEggsButton)
    public void onAllEggsButtonClicked(View view) {
        loadDetailView();
        allEggsView.setVisibility(View.VISIBLE);
        setBottomPadding(allEggsView);
        // Tapping a Pokémon in the egg list opens that Pokémon's details, replacing the egg list.
        allEggsView.render(new PokemonAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(PokemonInfo pokemonInfo) {
                onPokemonSelected(pokemonInfo);
            }
        });
    }

    @OnClick(R.id.allMovesButton)
    public void onAllMovesButtonClicked(View view) {
        loadDetailView();
        setBottomPadding(allMovesView);
        allMovesView.setVisibility(View.VISIBLE);
        allMovesView.render();
    }

    @OnClick(R.id.allTypesButton)
    public void onAllTypesButtonClicked(View view) {
        loadDetailView();
        setBottomPadding(allTypesView);
        allTypesView.setVisibility(View.VISIBLE);
        // The types view gets this helper itself rather than a click listener.
        allTypesView.render(this);
    }

    @OnClick(R.id.allPokemonButton)
    public void onAllPokemonButtonClicked(View view) {
        loadDetailView();
        allPokemonView.setVisibility(View.VISIBLE);
        allPokemonView.render();
        setBottomPadding(allPokemonView);
    }

    /**
     * Public, unlike the other selection handlers. It renders the type against the full Pokémon
     * list, and tapping a listed Pokémon opens its details.
     */
    public void onTypeSelected(TypeInfo typeInfo) {
        loadDetailView();
        setBottomPadding(typeDetailsView);
        typeDetailsView.setVisibility(View.VISIBLE);
        typeDetailsView.render(typeInfo, PokemonData.pokemonList, new PokemonAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(PokemonInfo pokemonInfo) {
                onPokemonSelected(pokemonInfo);
            }
        });
    }

    private void onPokemonSelected(PokemonInfo pokemonInfo) {
        loadDetailView();
        setBottomPadding(pokemonDetailsView);
        pokemonDetailsView.setVisibility(View.VISIBLE);
        pokemonDetailsView.renderDetails(pokemonInfo);
    }

    private void onMoveSelected(Move move) {
        loadDetailView();
        setBottomPadding(moveDetailsView);
        // Passes the types map and the Pokémon list to the move view, and only makes the view
        // visible after rendering it.
        moveDetailsView.render(move, PokemonData.typesMap, PokemonData.pokemonList, new PokemonAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(PokemonInfo pokemonInfo) {
                onPokemonSelected(pokemonInfo);
            }
        });
        moveDetailsView.setVisibility(View.VISIBLE);
    }

    /**
     * Order matters: hideDetailViews resets the panel margin to its home value and sets
     * onHomeScreen to true, then this method overrides the margin with the details value and sets
     * the flag to false.
     */
    private void loadDetailView() {
        hideDetailViews();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mainButtonPanel2.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, context.getResources().getDimensionPixelSize(R.dimen.main_button_panel_margin_bottom_details));
        mainButtonPanel2.setLayoutParams(layoutParams);
        hideKeyboard();
        showHomeButton();
        onHomeScreen = false;
    }

    /**
     * Hides all eight detail and list views. mainContainer's visibility is left as it is; only
     * onHomeButtonClicked shows it again after the IV calculator hides it.
     */
    private void hideDetailViews() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mainButtonPanel2.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, context.getResources().getDimensionPixelSize(R.dimen.main_button_panel_margin_bottom_home));
        mainButtonPanel2.setLayoutParams(layoutParams);
        pokemonDetailsView.setVisibility(View.GONE);
        typeDetailsView.setVisibility(View.GONE);
        moveDetailsView.setVisibility(View.GONE);
        allPokemonView.setVisibility(View.GONE);
        allTypesView.setVisibility(View.GONE);
        allMovesView.setVisibility(View.GONE);
        allEggsView.setVisibility(View.GONE);
        ivCalculatorView.setVisibility(View.GONE);
        onHomeScreen = true;
    }

    /**
     * The IV calculator uses its own padding dimension and hides the whole main container. The
     * view then shows its own keyboard.
     */
    @OnClick(R.id.ivCalculatorButton)
    public void onIVCalcButtonClicked(View view) {
        loadDetailView();
        setBottomPaddingForIVCal(ivCalculatorView);
        ivCalculatorView.setVisibility(View.VISIBLE);
        mainContainer.setVisibility(View.GONE);
        ivCalculatorView.showKeyboard();
    }

    /**
     * Only dismisses the dialog. Fields, the open view and onHomeScreen stay as they are for the
     * next showDialog.
     */
    @OnClick(R.id.closeButton)
    public void onCloseButtonClicked(View view) {
        dialog.dismiss();
    }

    /**
     * Returns to the home layout: hides all detail views, restores the main container and hides
     * the home button again.
     */
    @OnClick(R.id.homeButton)
    public void onHomeButtonClicked(View view) {
        hideDetailViews();
        mainContainer.setVisibility(View.VISIBLE);
        homeButton.setVisibility(View.GONE);
    }

    private void showHomeButton() {
        homeButton.setVisibility(View.VISIBLE);
    }

    /**
     * Takes the window token from whichever view has focus; if nothing in the dialog is focused,
     * the keyboard is left alone.
     */
    private void hideKeyboard() {
        View view = dialog.getCurrentFocus();

        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Focus is requested at once, but the keyboard request is posted to the view's queue and runs
     * 50 ms later instead of immediately.
     */
    public void showKeyboard(final View view) {
        view.requestFocus();
        view.postDelayed(new Runnable()
                         {

                             @Override
                             public void run()
                             {
                                 InputMethodManager keyboard = (InputMethodManager)
                                         context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                 keyboard.showSoftInput(view, 0);
                             }
                         },
                50);
    }
}
