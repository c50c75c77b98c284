/*
 * Shows every Pokémon from PokemonData.pokemonList in a sortable table whose columns switch
 * between three layouts (types, CP and base stats), chosen with a radio group. Picking a layout
 * runs one toggle method. That method resets the table's header, column weights and per-column
 * comparators, then tells the nested adapter which layout to draw, so getCellView builds matching
 * cells. The chosen layout lives in a static field, so it is shared by all instances and restored
 * when the view is created again. Callers must invoke render() after construction, because init
 * only checks the radio button and never builds the header.
 */
package hqt.apps.pokekit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.codecrafters.tableview.SortableTableView;
import de.codecrafters.tableview.TableDataAdapter;
import de.codecrafters.tableview.listeners.TableDataClickListener;
import de.codecrafters.tableview.toolkit.SimpleTableHeaderAdapter;

import hqt.apps.pokekit.R;
import hqt.apps.pokekit.data.PokemonData;
import hqt.apps.pokekit.model.PokemonInfo;
import hqt.apps.pokekit.model.Type;
import hqt.apps.pokekit.utils.Utils;
import hqt.apps.pokekit.view.util.TypesView;

import java.util.Comparator;
import java.util.List;

public class AllPokemonView extends RelativeLayout {

    /**
     * Assigned by ButterKnife.bind in init through the generated AllPokemonView_ViewBinding; null
     * until then.
     */
    @BindView(R.id.sortablePokemonTable)
    SortableTableView<PokemonInfo> sortableTableView;
    @BindView(R.id.allPokemonRadioGroup)
    RadioGroup radioGroup;

    /**
     * Layout codes shared by currentToggle and the adapter's toggle; each one selects one toggle
     * method and one branch of getCellView.
     */
    public static final int TYPE = 1;
    public static final int CP = 2;
    public static final int STATS = 3;

    /**
     * Static, so the last chosen layout outlives this instance: a newly built view starts from
     * whatever layout was picked before, and from TYPE on first use.
     */
    private static int currentToggle = TYPE;

    /**
     * Created once in init over the shared pokemonList; its toggle is kept in step with
     * currentToggle because every toggle method ends by calling setToggle.
     */
    PokemonInfoTableAdapter adapter;

    public AllPokemonView(Context context) {
        super(context);
        init();
    }

    public AllPokemonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AllPokemonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // attachToRoot true puts the layout's children directly into this RelativeLayout, so the
        // ids bound next are found under this view.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.pokemon_all_view, this, true);
        ButterKnife.bind(this, root);

        // The adapter starts in TYPE mode whatever currentToggle holds; render() brings the two
        // into line.
        adapter = new PokemonInfoTableAdapter(getContext(), PokemonData.pokemonList);
        sortableTableView.setDataAdapter(adapter);
        // Lets the table take part in Android's saved view state across configuration changes.
        sortableTableView.setSaveEnabled(true);
        sortableTableView.setHeaderBackground(android.R.color.transparent);

        // The button is checked before the listener is attached below, so this restores only the
        // visible selection and runs no toggle; header and comparators wait for render() or a
        // later user choice.
        switch (currentToggle) {
            case TYPE:
                radioGroup.check(R.id.radio_types);
                break;
            case CP:
                radioGroup.check(R.id.radio_cp);
                break;
            case STATS:
                radioGroup.check(R.id.radio_stats);
                break;
            default:
                break;
        }

        // Each later selection rebuilds the header, comparators and cells for the chosen layout
        // and stores it in currentToggle.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_types:
                        toggleType();
                        break;
                    case R.id.radio_cp:
                        toggleCP();
                        break;
                    case R.id.radio_stats:
                        toggleStats();
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * Registers the listener on the table so the caller receives the PokemonInfo of a clicked row.
     */
    public void setDataClickListener(TableDataClickListener<PokemonInfo> onClickListener) {
        sortableTableView.addDataClickListener(onClickListener);
    }

    /**
     * Reapplies the stored layout to header, comparators and adapter; needed once after
     * construction because init does not do it.
     */
    public void render() {
        switch (currentToggle) {
            case TYPE:
                toggleType();
                break;
            case CP:
                toggleCP();
                break;
            case STATS:
                toggleStats();
                break;
            default:
                break;
        }
    }

    /**
     * Column order must match the STATS branch of getCellView: image, name, stamina, attack,
     * defense. Weights 1,2,1,1,1 sum to 6, so the name column gets two sixths of the width.
     */
    private void toggleStats() {
        currentToggle = STATS;
        createHeader(5, "Pokedex", "Name", "Stamina", "Attack", "Defense");
        sortableTableView.setColumnWeight(0, 1);
        sortableTableView.setColumnWeight(1, 2);
        sortableTableView.setColumnWeight(2, 1);
        sortableTableView.setColumnWeight(3, 1);
        sortableTableView.setColumnWeight(4, 1);
        sortableTableView.setColumnComparator(0, numberComp);
        sortableTableView.setColumnComparator(1, nameComp);
        sortableTableView.setColumnComparator(2, staminaComp);
        sortableTableView.setColumnComparator(3, attackComp);
        sortableTableView.setColumnComparator(4, defenseComp);
        adapter.setToggle(STATS);
    }


    /**
     * Image and number are separate columns here, both sorted by pokedex number; weights 1,1,2,2
     * give name and types a third of the width each.
     */
    private void toggleType() {
        currentToggle = TYPE;
        createHeader(4, "Pokedex", "No", "Name", "Type");
        sortableTableView.setColumnWeight(0, 1);
        sortableTableView.setColumnWeight(1, 1);
        sortableTableView.setColumnWeight(2, 2);
        sortableTableView.setColumnWeight(3, 2);
        sortableTableView.setColumnComparator(0, numberComp);
        sortableTableView.setColumnComparator(1, numberComp);
        sortableTableView.setColumnComparator(2, nameComp);
        sortableTableView.setColumnComparator(3, typeComp);
        adapter.setToggle(TYPE);
    }

    /**
     * The last two columns sort by maxCP and avgCPPerPowerUp through Double.compare; order must
     * match the CP branch of getCellView.
     */
    private void toggleCP() {
        currentToggle = CP;
        createHeader(4, "Pokedex", "Name", "Max CP", "CPGain");
        sortableTableView.setColumnWeight(0, 1);
        sortableTableView.setColumnWeight(1, 2);
        sortableTableView.setColumnWeight(2, 1);
        sortableTableView.setColumnWeight(3, 1);
        sortableTableView.setColumnComparator(0, numberComp);
        sortableTableView.setColumnComparator(1, nameComp);
        sortableTableView.setColumnComparator(2, maxCPComp);
        sortableTableView.setColumnComparator(3, avgCPComp);
        adapter.setToggle(CP);
    }

    /**
     * numOfColumns is passed apart from the labels; every caller keeps it equal to the label count
     * and to the column indices getCellView handles. A new header adapter is built on each switch.
     */
    private void createHeader(int numOfColumns, String... header) {
        sortableTableView.setColumnCount(numOfColumns);
        SimpleTableHeaderAdapter simpleHeaderAdapter = new SimpleTableHeaderAdapter(getContext(), header);
        simpleHeaderAdapter.setTextSize(8);
        sortableTableView.setHeaderAdapter(simpleHeaderAdapter);
    }

    final Comparator<PokemonInfo> numberComp = new Comparator<PokemonInfo>() {
        @Override
        public int compare(PokemonInfo lhs, PokemonInfo rhs) {
            // Negative when lhs has the lower number, e.g. 4 against 7 gives -3, so lower numbers
            // sort first.
            return lhs.no - rhs.no;
        }
    };

    final Comparator<PokemonInfo> nameComp = new Comparator<PokemonInfo>() {
        @Override
        public int compare(PokemonInfo lhs, PokemonInfo rhs) {
            // Uses String.compareTo, so ordering is case-sensitive by character code.
            return lhs.name.compareTo(rhs.name);
        }
    };

    final Comparator<PokemonInfo> maxCPComp = new Comparator<PokemonInfo>() {
        @Override
        public int compare(PokemonInfo lhs, PokemonInfo rhs) {
            return Double.compare(lhs.maxCP, rhs.maxCP);
        }
    };

    final Comparator<PokemonInfo> avgCPComp = new Comparator<PokemonInfo>() {
        @Override
        public int compare(PokemonInfo lhs, PokemonInfo rhs) {
            return Double.compare(lhs.avgCPPerPowerUp, rhs.avgCPPerPowerUp);
        }
    };

    final Comparator<PokemonInfo> typeComp = new Comparator<PokemonInfo>() {
        @Override
        public int compare(PokemonInfo lhs, PokemonInfo rhs) {
            // The primary type decides first, using Type's own compareTo ordering.
            int comparedType = lhs.type1Info.type.compareTo(rhs.type1Info.type);
            // On a primary tie, two dual-type entries are ordered by secondary type, and two
            // single-type entries stay equal at 0; e.g. Fire against Fire/Flying returns -1 below.
            if (comparedType == 0) {
                if (!lhs.hasOneType() && !rhs.hasOneType()) {
                    comparedType = lhs.type2Info.type.compareTo(rhs.type2Info.type);
                } else {
                    // Single-type pokemon sort before dual-type ones with the same primary type
                    if (lhs.hasOneType() && !rhs.hasOneType()) {
                        return -1;
                    } else if (rhs.hasOneType() && !lhs.hasOneType()) {
                        return 1;
                    }
                }
            }
            return comparedType;
        }
    };

    final Comparator<PokemonInfo> staminaComp = new Comparator<PokemonInfo>() {
        @Override
        public int compare(PokemonInfo lhs, PokemonInfo rhs) {
            // Ascending by raw difference, e.g. stamina 90 against 100 gives -10; attack and
            // defense below follow the same pattern.
            return lhs.stamina - rhs.stamina;
        }
    };

    final Comparator<PokemonInfo> attackComp = new Comparator<PokemonInfo>() {
        @Override
        public int compare(PokemonInfo lhs, PokemonInfo rhs) {
            return lhs.attack - rhs.attack;
        }
    };

    final Comparator<PokemonInfo> defenseComp = new Comparator<PokemonInfo>() {
        @Override
        public int compare(PokemonInfo lhs, PokemonInfo rhs) {
            return lhs.defense - rhs.defense;
        }
    };

    /**
     * Static nested, so it holds no reference to the outer view and learns the layout only through
     * setToggle.
     */
    public static class PokemonInfoTableAdapter extends TableDataAdapter<PokemonInfo> {

        private int toggle;

        public PokemonInfoTableAdapter(Context context, List<PokemonInfo> data) {
            super(context, data);
            toggle = TYPE;
        }

        public void setToggle(int type) {
            toggle = type;
            // Makes the table rebuild its cells so they match the header just installed.
            notifyDataSetChanged();
        }

        @Override
        public View getCellView(int rowIndex, int columnIndex, ViewGroup parentView) {
            // Every call inflates a new cell view; parentView supplies layout params only, since
            // attachToRoot is false in each render helper.
            PokemonInfo pokemonInfo = getRowData(rowIndex);
            View renderedView = null;

            // A column outside the current layout, or an unknown toggle, yields null; the column
            // count set in createHeader keeps indices within the handled cases.
            switch (toggle) {
                case TYPE:
                    switch (columnIndex) {
                        case 0:
                            renderedView = renderImg(parentView, pokemonInfo);
                            break;
                        case 1:
                            renderedView = renderNumber(parentView, pokemonInfo);
                            break;
                        case 2:
                            renderedView = renderName(parentView, pokemonInfo);
                            break;
                        case 3:
                            renderedView = renderTypes(parentView, pokemonInfo);
                            break;
                        default:
                            break;
                    }
                    break;
                case CP:
                    switch (columnIndex) {
                        case 0:
                            renderedView = renderImg(parentView, pokemonInfo);
                            break;
                        case 1:
                            renderedView = renderName(parentView, pokemonInfo);
                            break;
                        case 2:
                            renderedView = renderText(parentView, Double.toString(pokemonInfo.maxCP));
                            break;
                        case 3:
                            renderedView = renderText(parentView, Double.toString(pokemonInfo.avgCPPerPowerUp));
                            break;
                        default:
                            break;
                    }
                    break;
                case STATS:
                    switch (columnIndex) {
                        case 0:
                            renderedView = renderImg(parentView, pokemonInfo);
                            break;
                        case 1:
                            renderedView = renderName(parentView, pokemonInfo);
                            break;
                        case 2:
                            renderedView = renderText(parentView, Double.toString(pokemonInfo.stamina));
                            break;
                        case 3:
                            renderedView = renderText(parentView, Double.toString(pokemonInfo.attack));
                            break;
                        case 4:
                            renderedView = renderText(parentView, Double.toString(pokemonInfo.defense));
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }

            return renderedView;
        }

        View renderImg(ViewGroup parentView, PokemonInfo pokemonInfo) {
            View renderedView = LayoutInflater.from(getContext()).inflate(R.layout.pokemon_img_table_cell, parentView, false);
            ImageView imageView = (ImageView) renderedView.findViewById(R.id.pokemonImg);
            // The image resource is looked up from the pokedex number through Utils.getResource.
            imageView.setImageResource(Utils.getResource(getContext(), pokemonInfo.no));
            return renderedView;
        }

        View renderNumber(ViewGroup parentView, PokemonInfo pokemonInfo) {
            TextView pokemonNo = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.table_content_text_view, parentView, false);
            pokemonNo.setGravity(Gravity.LEFT);
            // Only the number cell gets left padding, spacing_medium converted to pixels.
            int padding = getResources().getDimensionPixelSize(R.dimen.spacing_medium);
            pokemonNo.setPadding(padding, 0, 0, 0);
            pokemonNo.setText(Integer.toString(pokemonInfo.no));
            return pokemonNo;
        }

        View renderName(ViewGroup parentView, PokemonInfo pokemonInfo) {
            // Name cells and renderText cells share the pokemon_link_textview layout,
            // left-aligned.
            TextView pokemonName = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.pokemon_link_textview, parentView, false);
            pokemonName.setGravity(Gravity.LEFT);
            pokemonName.setText(pokemonInfo.name);
            return pokemonName;
        }

        View renderText(ViewGroup parentView, String text) {
            TextView cell = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.pokemon_link_textview, parentView, false);
            cell.setGravity(Gravity.LEFT);
            cell.setText(text);
            return cell;
        }

        View renderTypes(ViewGroup parentView, PokemonInfo pokemonInfo) {
            TypesView typeView = new TypesView(getContext());
            // A one-element array for single-type entries; type2Info is read only when
            // hasOneType() is false.
            typeView.renderTypes(pokemonInfo.hasOneType() ? new Type[]{pokemonInfo.type1Info.type} : new Type[]{pokemonInfo.type1Info.type, pokemonInfo.type2Info.type});
            return typeView;
        }
    }

}
