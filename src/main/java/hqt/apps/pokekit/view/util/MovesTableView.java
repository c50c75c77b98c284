/*
 * Lays out a comparison table of moves with one row per attribute and one column per move, after a
 * left-hand label column. render clears the table and builds every row up front. It then walks the
 * set, adding one cell per move to each row, and only afterwards attaches the rows, so the columns
 * follow the set's iteration order. DPS gets a same-type bonus when the given Pokemon shares the
 * move's type, and boosted values are drawn in bold.
 */
package hqt.apps.pokekit.view.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import hqt.apps.pokekit.R;
import hqt.apps.pokekit.model.Move;
import hqt.apps.pokekit.model.PokemonInfo;
import hqt.apps.pokekit.utils.TypesDrawableUtil;
import hqt.apps.pokekit.utils.Utils;

import java.util.Set;

public class MovesTableView extends TableLayout
{
	public MovesTableView(Context context)
	{
		super(context);
	}

	public MovesTableView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

    public void render(Set<Move> moves, Move.Category category, boolean showCategory, boolean showTopHeader, PokemonInfo pokemonInfo)
    {
        removeAllViews();
        TableRow.LayoutParams lp = new TableRow.LayoutParams(LayoutParams.WRAP_CONTENT);
        // A null or empty set renders a single label row reading "Currently Unknown" and nothing
        // else.
        if(moves == null || moves.isEmpty())
        {
            TableRow emptyRow = createRow("Currently Unknown",lp);
            this.addView(emptyRow);
            return;
        }
        TableRow headerRow = new TableRow(getContext());
        headerRow.setLayoutParams(lp);

        // A blank placeholder sits above the label column so the move names in the header line up
        // with their data columns.
        View emptyHeader = new View(getContext());
        headerRow.addView(emptyHeader);
        TableRow typeRow = createRow("Type:", lp);
        // Stays null when categories are hidden. Every later use of it is guarded by the same
        // showCategory flag.
        TableRow categoryRow = null;
        if (showCategory)
        {
            categoryRow = createRow("Category:", lp);
        }
        TableRow powerRow = createRow("Power:", lp);
        TableRow cooldownRow = createRow("Duration:", lp);
        TableRow energyRow = createRow("Energy:", lp);
        TableRow dpsRow = createRow("DPS:", lp);
        TableRow epsRow = createRow("EPS:", lp);

        for (Move move : moves)
        {
            // The header row is always built, but it is only filled and attached when
            // showTopHeader is set.
            if (showTopHeader)
            {
                TextView headerCell = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.table_header_top_text_view, headerRow, false);
                headerCell.setText(move.name);
                headerRow.addView(headerCell);
            }

            //Show types icon only
            TextView typeView = new TextView(getContext());
            typeView.setGravity(Gravity.RIGHT);
            int paddingPixels = getResources().getDimensionPixelSize(R.dimen.spacing_xxsmall);
            typeView.setPadding(paddingPixels, paddingPixels, paddingPixels, paddingPixels);
            typeView.setText(TypesDrawableUtil.getDrawable(move.type, getContext()).toSpannable());
            typeRow.addView(typeView);
            if (showCategory)
            {
                addCell(move.category.name(), categoryRow);
            }
            addCell(Integer.toString(move.power), powerRow);
            addCell(Double.toString(move.cooldown), cooldownRow);
            // Positive energy gets an explicit plus sign: 20 shows as "+20", while -33 and 0 print
            // as they are.
            addCell(move.energy > 0 ? "+" + Integer.toString(move.energy) : Integer.toString(move.energy), energyRow);
            addCell(Double.toString(move.eps), epsRow);

            // Same-type moves get a 25% DPS bonus
            boolean applyBonus=false;
            // With no Pokemon given, no bonus applies. For a single-type Pokemon only its first
            // type is compared; otherwise a match on either type counts.
            if(pokemonInfo!=null){
                if(pokemonInfo.hasOneType()){
                    if(pokemonInfo.type1Info.type==move.type){
                        applyBonus=true;
                    }
                    else applyBonus=false;
                }else if(pokemonInfo.type1Info.type==move.type || pokemonInfo.type2Info.type==move.type){
                    applyBonus=true;
                }
            }
            double dps=move.dps;
            if (applyBonus)
                dps=Utils.round(move.dps * 1.25,1);
            addDpsCell(Double.toString(dps), dpsRow, applyBonus);
        }
        // Rows are attached in a fixed order after the loop, header first, so each row already
        // holds a cell for every move.
        if (showTopHeader)
        {
            this.addView(headerRow);
        }

        this.addView(typeRow);
        if (showCategory)
        {
            this.addView(categoryRow);
        }
        this.addView(powerRow);
        this.addView(cooldownRow);
        this.addView(energyRow);
        this.addView(dpsRow);
        this.addView(epsRow);
    }

	private void addCell(String text, TableRow row)
	{
        TextView cell = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.table_content_text_view, row, false);
        cell.setText(text);
        row.addView(cell);
	}

	private void addDpsCell(String text, TableRow row, boolean applyBonus)
	{
        TextView cell;
        if(applyBonus){
         cell = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.table_content_bold, row, false);
        }else
        {

            cell = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.table_content_text_view, row, false);
        }
		cell.setText(text);
		row.addView(cell);
	}

	/**
	 * Each attribute row starts with its label cell, and the cells added later follow it in move
	 * order.
	 */
	private TableRow createRow(String headerText, TableRow.LayoutParams lp){
        TableRow row = new TableRow(getContext());
        row.setLayoutParams(lp);
        TextView header = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.table_header_left_text_view, row, false);
        header.setText(headerText);
        row.addView(header);
        return row;
    }
}
