/*
 * Shows fast or charge moves in a sortable four-column table (Move, Type, Power, DPS), with a
 * radio group choosing the list. init inflates the layout and sets up the header, column widths
 * and per-column comparators. It then restores the radio choice from a static toggle and only
 * afterwards registers the listener. render fills the table for that choice. Each switch installs
 * a new MoveTableAdapter over PokemonData.fastMoves or chargeMoves and records the choice for
 * later instances. Cells come from the nested adapter, and sorting a column uses the matching
 * comparator field.
 */
package hqt.apps.pokekit.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import hqt.apps.pokekit.model.Move;
import hqt.apps.pokekit.model.Type;
import hqt.apps.pokekit.utils.TypesDrawableUtil;

import java.util.Comparator;
import java.util.List;

public class AllMovesView extends RelativeLayout {

  public static final int FAST_MOVES = 1;
  public static final int CHARGE_MOVES = 2;

  /**
   * Static, so the last chosen list is shared by every instance and survives the view being
   * recreated.
   */
  private static int currentToggle = FAST_MOVES;

  @BindView(R.id.sortableMovesTable)
  SortableTableView<Move> movesTableView;
  @BindView(R.id.allMovesRadioGroup)
  RadioGroup allMovesRadioGroup;

  public AllMovesView(Context context) {
    super(context);
    init();
  }

  public AllMovesView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public AllMovesView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    View view = LayoutInflater.from(getContext()).inflate(R.layout.moves_all_view, this, true);
    ButterKnife.bind(this, view);

    movesTableView.setSaveEnabled(true);
    movesTableView.setHeaderBackground(android.R.color.transparent);
    // Header labels, weights and comparators all use the same indexes 0 to 3, so changing a column
    // means changing all three. The weights 2:2:1:1 give Move and Type a third of the width each.
    createHeader(4, "Move", "Type", "Power", "DPS");

    // Weight the columns
    movesTableView.setColumnWeight(0, 2);
    movesTableView.setColumnWeight(1, 2);
    movesTableView.setColumnWeight(2, 1);
    movesTableView.setColumnWeight(3, 1);

    // Sorting compares Move objects through these comparators, not the rendered cell views.
    movesTableView.setColumnComparator(0, nameComp);
    movesTableView.setColumnComparator(1, typeComp);
    movesTableView.setColumnComparator(2, powerComp);
    movesTableView.setColumnComparator(3, dpsComp);

    // Restored before the listener is set, so this check does not load any data; render does that.
    switch (currentToggle) {
      case FAST_MOVES:
        allMovesRadioGroup.check(R.id.radioFast);
        break;
      case CHARGE_MOVES:
        allMovesRadioGroup.check(R.id.radioCharge);
        break;
      default:
        break;
    }

    allMovesRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
          case R.id.radioFast:
            // Each switch builds a fresh adapter instead of updating the old one's data.
            movesTableView
                .setDataAdapter(new MoveTableAdapter(getContext(), PokemonData.fastMoves));
            currentToggle = FAST_MOVES;
            break;
          case R.id.radioCharge:
            movesTableView
                .setDataAdapter(new MoveTableAdapter(getContext(), PokemonData.chargeMoves));
            currentToggle = CHARGE_MOVES;
            break;
          default:
            break;
        }
      }
    });
  }

  /**
   * Passes row clicks on the table to the caller's listener, which receives the clicked Move.
   */
  public void setDataClickListener(TableDataClickListener<Move> tableDataClickListener) {
    movesTableView.addDataClickListener(tableDataClickListener);
  }

  public void render() {
    // Unlike init, this loads the data; a toggle value other than the two codes leaves the table
    // without an adapter.
    switch (currentToggle) {
      case FAST_MOVES:
        movesTableView.setDataAdapter(new MoveTableAdapter(getContext(), PokemonData.fastMoves));
        break;
      case CHARGE_MOVES:
        movesTableView.setDataAdapter(new MoveTableAdapter(getContext(), PokemonData.chargeMoves));
        break;
      default:
        break;
    }
  }

  /**
   * columns sets the column count independently of how many labels are passed in cols; header text
   * is size 8.
   */
  private void createHeader(int columns, String... cols) {
    movesTableView.setColumnCount(columns);
    SimpleTableHeaderAdapter simpleTableHeaderAdapter =
        new SimpleTableHeaderAdapter(getContext(), cols);
    simpleTableHeaderAdapter.setTextSize(8);
    movesTableView.setHeaderAdapter(simpleTableHeaderAdapter);
  }

  /**
   * Builds one cell view for each row and column of a list of Move objects; column indexes outside
   * 0 to 4 yield null.
   */
  public static class MoveTableAdapter extends TableDataAdapter<Move> {

    public MoveTableAdapter(Context context, List<Move> data) {
      super(context, data);
    }

    @Override
    public View getCellView(int rowIndex, int columnIndex, ViewGroup parentView) {
      Move move = getItem(rowIndex);
      View renderedView = null;
      switch (columnIndex) {
        case 0:
          renderedView = renderBoldText(parentView, move.name);
          break;
        case 1:
          renderedView = renderType(move.type);
          break;
        case 2:
          renderedView = renderNumber(parentView, Integer.toString(move.power));
          break;
        case 3:
          // One decimal in the default locale, e.g. a dps of 12.36 shows as 12.4.
          renderedView = renderNumber(parentView, String.format("%.1f", move.dps));
          break;
        case 4:
          // Positive energy gets an explicit plus sign: 20 shows as +20, while -33 and 0 print
          // unchanged.
          renderedView = renderNumber(parentView,
              move.energy > 0 ? "+" + Integer.toString(move.energy) : Integer.toString(move.energy));
          break;
        default:
          break;
      }
      return renderedView;
    }

    private View renderType(Type type) {
      TextView tv = new TextView(getContext());
      SpannableStringBuilder ssb = new SpannableStringBuilder();
      // The cell text is the spannable made from the type's drawable from TypesDrawableUtil.
      ssb.append(TypesDrawableUtil.getDrawable(type, getContext()).toSpannable());
      tv.setText(ssb);
      return tv;
    }

    private View renderText(ViewGroup parentView, String text) {
      TextView cell = (TextView) LayoutInflater.from(getContext())
          .inflate(R.layout.table_content_text_view, parentView, false);
      cell.setGravity(Gravity.LEFT);
      cell.setText(text);
      return cell;
    }

    private View renderNumber(ViewGroup parentView, String text) {
      TextView cell = (TextView) LayoutInflater.from(getContext())
          .inflate(R.layout.table_content_text_view, parentView, false);
      cell.setGravity(Gravity.LEFT);
      // Number cells get spacing_small padding above and below, with no horizontal padding.
      cell.setPadding(0, getResources().getDimensionPixelSize(R.dimen.spacing_small), 0,
          getResources().getDimensionPixelSize(R.dimen.spacing_small));
      cell.setText(text);
      return cell;
    }

    private View renderBoldText(ViewGroup parentView, String text) {
      // Names use the pokemon_link_textview layout instead of the plain table text layout.
      TextView cell = (TextView) LayoutInflater.from(getContext())
          .inflate(R.layout.pokemon_link_textview, parentView, false);
      cell.setGravity(Gravity.LEFT);
      cell.setText(text);
      return cell;
    }
  }

  final Comparator<Move> nameComp = new Comparator<Move>() {
    @Override
    public int compare(Move lhs, Move rhs) {
      // Case-sensitive String order, so uppercase letters sort before lowercase.
      return lhs.name.compareTo(rhs.name);
    }
  };
  final Comparator<Move> typeComp = new Comparator<Move>() {
    @Override
    public int compare(Move lhs, Move rhs) {
      // Types sort alphabetically by enum constant name, not by declaration order.
      return lhs.type.name().compareTo(rhs.type.name());
    }
  };
  final Comparator<Move> powerComp = new Comparator<Move>() {
    @Override
    public int compare(Move lhs, Move rhs) {
      // The sign of the difference orders by ascending power: 40 against 55 gives -15, so 40 comes
      // first.
      return lhs.power - rhs.power;
    }
  };
  final Comparator<Move> dpsComp = new Comparator<Move>() {
    @Override
    public int compare(Move lhs, Move rhs) {
      // Double.compare gives ascending dps order, with NaN after all other values.
      return Double.compare(lhs.dps, rhs.dps);
    }
  };
}
